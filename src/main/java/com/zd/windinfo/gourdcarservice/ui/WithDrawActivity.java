/*
 * Withdraws wallet money. The driver types an amount, picks Alipay (1) or WeChat (0), and payBtn
 * posts the amount, driver id and method to the withdrawal endpoint. A separate row starts a
 * WeChat login request to bind the account. On code 0 driver info is refreshed and the screen
 * closes after 500 ms. Code 300 calls showDialogOut, and other codes show the server's message.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityWithDrawBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;
import com.zd.windinfo.gourdcarservice.utils.WeChatApiUtil;

import okhttp3.Call;

import org.json.JSONObject;

public class WithDrawActivity extends BaseActivity implements View.OnClickListener {
    ActivityWithDrawBinding binding;
    /**
     * -1 means no method chosen yet; payBtn will not submit until a row sets 1 or 0.
     */
    private int select = -1;

    @Override
    protected void setLayout() {
        binding = ActivityWithDrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.rechargeTitle.setOnClickLeftListener(this);
        binding.payBtn.setOnClickListener(this);
        binding.lineBandWx.setOnClickListener(this);
        binding.lineBandAli.setOnClickListener(this);
        binding.payAliLine.setOnClickListener(this);
        binding.payWxLine.setOnClickListener(this);
        // Both account labels get the same fixed prefix; nothing in this file fills in an account
        // name.
        binding.wxName.setText("提现账户:");
        binding.aliName.setText("提现账户:");
    }

    @Override
    protected void setUpView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lineBandWx:
                //绑定微信
                WeChatApiUtil.requestWeChatLogin();
                break;
            case R.id.payBtn:
                // The checks run in order: empty amount first, then method. For example, with 50
                // typed and no method tapped, only the method toast shows. The amount is sent as
                // the typed text.
                String moneyPrice = binding.inputPrice.getText().toString();
                if (TextUtils.isEmpty(moneyPrice)) {
                    MyToastUtils.showCenter("请输入提现金额");
                    return;
                }
                if (select == -1) {
                    MyToastUtils.showCenter("请选择提现方式");
                    return;
                }
                showProgressWaite(true);
                sendPost(moneyPrice, getDriverId(), select);
                break;
            case R.id.pay_ali_line:
                // Picking a row only sets select; unlike the recharge screen, no icon changes
                // here.
                select = 1;
                break;
            case R.id.pay_wx_line:
                select = 0;
                break;
        }
    }

    private void sendPost(String moneyPrice, int driverId, int select) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MONEYTIXIAN), UrlParams.buildTxMoney(driverId, moneyPrice, select), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("提现 " + result);
                JSONObject object = JsonUtils.pareJsonObject(result);
                if (object.optInt("code") == 0) {
                    MyToastUtils.showCenter("提现成功");
                    getDriverInfoNet();
                    // Progress is not dismissed on this path. The screen finishes 500 ms after the
                    // refresh call is made.
                    new Handler().postDelayed(() -> {
                        finish();
                    }, 500);
                } else if (object.optInt("code") == 300) {
                    showDialogOut();
                    dissProgressWaite();
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                    dissProgressWaite();
                }
            }

            @Override
            public void onFilure(Call call) {
                // A network failure only hides progress and shows no message.
                dissProgressWaite();
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
