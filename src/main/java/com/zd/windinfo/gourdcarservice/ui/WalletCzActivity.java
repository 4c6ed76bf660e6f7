/*
 * Tops up the driver's wallet with either a preset amount of 20, 50 or 100 chosen by radio
 * buttons, or a typed amount, paid through Alipay or WeChat Pay. A non-empty typed amount wins
 * over the preset. Typing clears the radios, and emptying the field checks the first one again. On
 * pay, showPay posts the amount, driver id and payment type to the recharge endpoint. It then
 * hands the returned order string to the SDK matching selectType. A successful payment triggers a
 * driver-info refresh.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.tsy.sdk.pay.weixin.WXPay;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityWalletCzBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.Alipay;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class WalletCzActivity extends BaseActivity implements View.OnClickListener {
    ActivityWalletCzBinding binding;
    /**
     * Matches the first radio, so paying without touching anything sends "20".
     */
    private String payMoney = "20";
    /**
     * 1 means Alipay and 0 means WeChat. The value is sent to the server and also picks the SDK
     * when the order comes back.
     */
    private int selectType = 1;

    @Override
    protected void setLayout() {
        binding = ActivityWalletCzBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.rechargeTitle.setOnClickLeftListener(this);
        binding.payBtn.setOnClickListener(this);
        binding.payAliLine.setOnClickListener(this);
        binding.payWxLine.setOnClickListener(this);
        binding.inputPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The group listener has no case for other ids, so payMoney keeps its last preset
                // here. onClick ignores payMoney while the field has text.
                if (s.toString().length() > 0) {
                    binding.radio.setChecked(false);
                    binding.radiot.setChecked(false);
                    binding.radioth.setChecked(false);
                } else {
                    // Emptying the field checks the first preset again, which the group listener
                    // maps to "20".
                    binding.radio.setChecked(true);
                }
            }
        });
    }

    @Override
    protected void setUpView() {
        // Maps each radio to its amount string; for example, checking radiot sets payMoney to
        // "50".
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio:
                    payMoney = "20";
                    break;
                case R.id.radiot:
                    payMoney = "50";
                    break;
                case R.id.radioth:
                    payMoney = "100";
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payBtn:
                // A non-empty typed amount is sent exactly as typed and takes priority. For
                // example, typing 35 after checking the 50 radio pays 35.
                String price = binding.inputPrice.getText().toString();
                if (!TextUtils.isEmpty(price)) {
                    showProgressWaite(true);
                    showPay(price);
                } else {
                    if (TextUtils.isEmpty(payMoney)) {
                        MyToastUtils.showCenter("选择充值金额");
                        return;
                    }
                    showProgressWaite(true);
                    showPay(payMoney);
                }
                break;
            case R.id.pay_ali_line:
                binding.payAliImg.setBackgroundResource(R.drawable.work_pay_select);
                binding.payWxImg.setBackgroundResource(R.drawable.work_pay_un_select);
                // Changing the method only swaps the icons and sets the type used by the next
                // request.
                selectType = 1;
                break;
            case R.id.pay_wx_line:
                binding.payWxImg.setBackgroundResource(R.drawable.work_pay_select);
                binding.payAliImg.setBackgroundResource(R.drawable.work_pay_un_select);
                selectType = 0;
                break;
        }
    }

    private void showPay(String payMoney) {
        // The callback reads selectType again when the response arrives. Switching method while
        // the request is pending therefore changes which SDK receives the order string.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PAYCZ), UrlParams.buildCz(getDriverId(), payMoney, selectType), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("支付 " + result);
                JSONObject object = JsonUtils.pareJsonObject(result);
                // Code 0 carries the order string, code 300 calls showDialogOut, and any other
                // code shows the server's msg.
                if (object.optInt("code") == 0) {
                    String orderSting = object.optString("orderString");
                    if (selectType == 1) {
                        showPayAli(orderSting);
                    } else {
                        showPayWx(orderSting);
                    }
                } else if (object.optInt("code") == 300) {
                    showDialogOut();
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
                // Progress is hidden once the order is handed to the SDK, before the payment
                // result comes back.
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }

    private void showPayWx(String orderSting) {
        // The SDK is initialised on each WeChat payment before getInstance is used for doPay.
        WXPay.init(this, "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(orderSting, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                MyToastUtils.showCenter("支付成功");
                // Only success calls getDriverInfoNet; error and cancel just show a toast.
                getDriverInfoNet();
            }

            @Override
            public void onError(int i) {
                MyToastUtils.showCenter("支付有误");
            }

            @Override
            public void onCancel() {
                MyToastUtils.showCenter("支付取消");
            }
        });
    }

    private void showPayAli(String orderSting) {
        // onDealing is left empty, so that outcome shows no toast; doPay starts the payment once
        // the callbacks are attached.
        new Alipay(this, orderSting, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                MyToastUtils.showCenter("支付成功");
                getDriverInfoNet();
            }

            @Override
            public void onDealing() {

            }

            @Override
            public void onError(int i) {
                MyToastUtils.showCenter("支付错误");

            }

            @Override
            public void onCancel() {
                MyToastUtils.showCenter("支付取消");

            }
        }).doPay();
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
