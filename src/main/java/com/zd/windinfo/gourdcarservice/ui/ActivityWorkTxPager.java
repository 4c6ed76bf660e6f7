/*
 * Lets the driver withdraw balance to WeChat or Alipay. The select field holds the chosen channel
 * (0 WeChat, 1 Alipay). onResume reloads login info, replays a click on the current channel to
 * redraw its label and the bind-account button, and shows the withdrawable amount. Submitting
 * checks the amount and the channel binding, then after 500 ms posts driver id, amount and select.
 * On success it refreshes driver info and closes one second later.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarservice.databinding.ActivityTxPagerBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.ConstantUtils;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;
import com.zd.windinfo.gourdcarservice.utils.WeChatApiUtil;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * @Describe 提现
 */
public class ActivityWorkTxPager extends BaseActivity implements View.OnClickListener {


    ActivityTxPagerBinding binding;
    /**
     * 0 means WeChat and 1 means Alipay. The value is sent as-is in the withdrawal request and is
     * kept across onResume.
     */
    private int select = 0;
    /**
     * Reloaded on every onResume, so returning from a bind screen shows the new state; it may be
     * null.
     */
    private LoginInfoBean infoBean;
    @Override
    protected void setLayout() {

        binding = ActivityTxPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.txTitle.setOnClickLeftListener(this);
        binding.selectAcc.setOnClickListener(this);
        binding.payAli.setOnClickListener(this);
        binding.payWx.setOnClickListener(this);
        binding.txBtn.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {

    }


    @Override
    protected void onResume() {
        super.onResume();
         infoBean = getLoginInfo();

        // Reuses onClick to redraw the current channel. For example, after binding Alipay and
        // returning, select is 1, so pay_ali is replayed and shows the bound name.
        onClick(select == 0 ? binding.payWx : binding.payAli);
        if (infoBean!=null) {
            binding.txPrice.setText("可提现："+infoBean.getUserMoney());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_acc:
                // Opens the bind flow for the current channel: WeChat calls the login request
                // directly, while Alipay opens ActivityWorkBandAliPager.
                if (select == 0) {
                    WeChatApiUtil.requestWeChatLogin();
                } else {
                    MyActivityUtil.jumpActivity(this, ActivityWorkBandAliPager.class);
                }
                break;
            case R.id.pay_wx:
                binding.payWx.setBackgroundResource(R.drawable.shape_pay_select);
                binding.payAli.setBackgroundResource(R.drawable.shape_pay_unselect);
                binding.bandName.setText("提现至微信");
                if (infoBean!=null) {
                    // The bind button is shown only when no openId is stored. If infoBean is null,
                    // its visibility is left unchanged.
                    if (!TextUtils.isEmpty(infoBean.getOpenId())){
                        binding.selectAcc.setVisibility(View.INVISIBLE);
                    }else {
                        binding.selectAcc.setVisibility(View.VISIBLE);
                    }
                }
                select = 0;

                break;
            case R.id.pay_ali:

                binding.payWx.setBackgroundResource(R.drawable.shape_pay_unselect);
                binding.payAli.setBackgroundResource(R.drawable.shape_pay_select);
                if (infoBean!=null) {
                    // For the label and button, Alipay counts as bound by zfbname; the submit
                    // check below uses zfbno.
                    if (TextUtils.isEmpty(infoBean.getZfbname())) {
                        binding.bandName.setText("提现至支付宝:");
                        binding.selectAcc.setVisibility(View.VISIBLE);
                    }else {
                        binding.selectAcc.setVisibility(View.INVISIBLE);
                        binding.bandName.setText("提现至支付宝:" +infoBean.getZfbname());
                    }
                }else {
                    binding.bandName.setText("提现至支付宝:");
                }

                select = 1;
                break;
            case R.id.tx_btn:
                String price = binding.txPriceInput.getText().toString();
                // Only emptiness is checked here; the amount's format and limits are left to the
                // server.
                if (TextUtils.isEmpty(price)) {
                    MyToastUtils.showCenter("请输入提现金额");
                    return;
                }

                if (select==0){
                    // The binding checks run only when infoBean is non-null. If login info is
                    // missing, the request is sent without them.
                    if (infoBean!=null&&TextUtils.isEmpty(infoBean.getOpenId())){
                        MyToastUtils.showCenter("请先绑定微信");
                        return;
                    }
                }else {
                    if (infoBean!=null&&TextUtils.isEmpty(infoBean.getZfbno())){
                        MyToastUtils.showCenter("请先绑定支付宝");
                        return;
                    }
                }

                // The progress dialog stays up through the 500 ms delay and is dismissed inside
                // sendTxComit.
                showProgressWaite(true);
                new Handler().postDelayed(() -> {
                    sendTxComit(price);

                }, 500);

                break;
            default:
                break;
        }
    }

    private void sendTxComit(String price) {

        // select is passed as the channel indicator, 0 for WeChat and 1 for Alipay.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MONEYTIXIAN), UrlParams.buildTxMoney(ConstantUtils.getDriverId(), price,select), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("提现 " + response);
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject.optInt("code") == 0) {
                    getDriverInfoNet();
                    // The toast, finish and dialog dismissal wait 1000 ms, while the progress
                    // dialog stays visible.
                    new Handler().postDelayed(()->{
                        MyToastUtils.showCenter("提现成功");
                        finish();
                        dissProgressWaite();
                    },1000);

                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                    // On the error branch the dialog is closed at once, and the screen stays open
                    // so the user can retry.
                    dissProgressWaite();
                }
            }

            @Override
            public void onFilure(Call call) {

                dissProgressWaite();
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
