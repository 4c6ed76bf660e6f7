/*
 * Binds an Alipay account to the current driver after a phone check against a code fetched from
 * the server. The get-code button validates the phone number and posts it to the send-code
 * endpoint. When the reply's code is 0, the reply's msg is kept as the expected code, the number
 * it was sent to is recorded, and the countdown starts. The bind button checks the typed phone and
 * code against those stored values, then after 300 ms posts name, phone and driver id. Success
 * refreshes driver info and closes the screen.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityWorkBandAliPagerBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.ConstantUtils;
import com.zd.windinfo.gourdcarservice.utils.CountDownTimerUtils;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.PwdCheckUtil;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 绑定支付宝
 */
public class ActivityWorkBandAliPager extends BaseActivity implements View.OnClickListener {


    ActivityWorkBandAliPagerBinding binding;
    /**
     * Countdown attached to the get-code button; it is created in initView and started only after
     * the server accepts a send.
     */
    private CountDownTimerUtils timerUtils;
    private String phone;
    /**
     * Code taken from the msg field of a successful send reply. It stays null until the first
     * success, and binding is refused while it is empty.
     */
    private String netCode;
    /**
     * Phone number the stored code was sent to, so a code fetched for one number cannot be used
     * with another.
     */
    private String codeSentTo;
    private String aliName;

    @Override
    protected void setLayout() {
        binding = ActivityWorkBandAliPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 60000 ms total with a 1000 ms step gives 60 ticks on the get-code button.
        timerUtils = new CountDownTimerUtils(binding.bandGetCode, 60000, 1000, this);
        binding.bandAliTitle.setOnClickLeftListener(this);
        binding.bandGetCode.setOnClickListener(this);
        binding.bandBtn.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.band_get_code:
                // The phone field is read again on bind, because the user may edit it after
                // requesting a code.
                phone = binding.bandAliPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToastUtils.showCenter("请输入手机号");
                    return;
                }
                if (!PwdCheckUtil.isChinaPhoneLegal(phone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                sendGetCode(phone);
                break;
            case R.id.band_btn:
                phone = binding.bandAliPhone.getText().toString();
                aliName = binding.bandAliName.getText().toString();
                String bandCode = binding.bandAliCode.getText().toString();

                // Covers both "no code yet" and "number changed". For example, request a code for
                // number A, then edit the field to B: phone.equals(codeSentTo) is false, so the
                // user is asked to fetch a new code.
                if (TextUtils.isEmpty(netCode) || !phone.equals(codeSentTo)) {
                    ToastUtils.showShort("请先获取验证码");
                    return;
                }
                if (TextUtils.isEmpty(bandCode)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                // Exact string comparison, so a typed code with extra spaces or other characters
                // fails.
                if (!netCode.equals(bandCode)) {
                    ToastUtils.showShort("验证码有误");
                    return;
                }
                // The progress dialog shown here is dismissed by startAli's callbacks, not by this
                // method.
                showProgressWaite(true);
                new Handler().postDelayed(() -> {
                    startAli();
                }, 300);


                break;
            default:
                break;
        }
    }

    private void startAli() {
        // Sends aliName and phone as captured in onClick, together with the driver id from
        // ConstantUtils, to the URL of type DRIVERUPAVATAR.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DRIVERUPAVATAR), UrlParams.buildBandAli(aliName, phone, ConstantUtils.getDriverId())
                , new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                        // A code of 0 means success; any other value shows the server's msg text.
                        if (jsonObject.optInt("code") == 0) {
                            ToastUtils.showShort("绑定成功");
                            // Driver info is refreshed before the screen closes, so later reads
                            // can pick up the new binding.
                            getDriverInfoNet();
                            finish();
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }

                        // Runs after either branch, so the dialog closes whether or not the bind
                        // succeeded.
                        dissProgressWaite();

                    }

                    @Override
                    public void onFilure(Call call) {

                        // A network failure only closes the dialog; no message is shown.
                        dissProgressWaite();
                    }
                });
    }

    private void sendGetCode(String s) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SENDCODE), UrlParams.buildGetCode(s),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        AppLog.e("获取验证码 " + response);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                        if (jsonObject.optInt("code") == 0) {
                            // The countdown starts only on success, so a rejected send leaves the
                            // button usable for another try.
                            timerUtils.start();
                            netCode = jsonObject.optString("msg");
                            codeSentTo = s;
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                    }

                    // Failure is ignored: no code is stored and the countdown does not start.
                    @Override
                    public void onFilure(Call call) {

                    }
                });
    }

    @Override
    protected boolean isSetStatusBar() {
        // Returning false here tells BaseActivity not to apply its own status bar setup.
        return false;
    }
}
