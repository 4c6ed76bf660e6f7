/*
 * First step of registration. The driver enters a phone number, requests a code for it, types the
 * code and ticks the agreement box before going on. A send-code response with code 0 starts a
 * 60-second countdown on codeGet, saves the returned "msg" in netCode, and saves the number the
 * code was sent to in codeSentTo. The next-step click needs the current phone field to equal
 * codeSentTo and the typed code to equal netCode, and then passes the number to
 * RegisterNextActivity. The agreement links open WebViewActivity with a "title" extra, as on the
 * login screen.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityRegisterBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.CountDownTimerUtils;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.PwdCheckUtil;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 注册第一步
 */

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    ActivityRegisterBinding binding;
    private CountDownTimerUtils utils;
    /**
     * netCode and codeSentTo are written together, only in the send-code success callback, so they
     * always describe the same request. A later successful send replaces both.
     */
    private String netCode;
    /**
     * Compared with the phone field when the user submits. If the user requests a code for number
     * A and then changes the field to number B, the next step shows the "get code first" toast
     * until a code is requested for B.
     */
    private String codeSentTo;
    /**
     * Copy of the agreement checkbox, set by the listener in initView. It is checked last in the
     * next-step branch.
     */
    private boolean isCheck;

    @Override
    protected void setLayout() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Counts 60 * 1000 = 60000 ms in 1000 ms ticks, one second longer than the login code
        // screen.
        utils = new CountDownTimerUtils(binding.codeGet, 60 * 1000, 1000, this);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.topImg.setOnClickLeftListener(this);
        binding.codeGet.setOnClickListener(this);
        binding.registerBtn.setOnClickListener(this);
        binding.tvPact.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.check.setOnCheckedChangeListener((compoundButton, b) -> isCheck = b);
    }


    @Override
    protected void setUpView() {
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The next-step button is gated on the phone field alone; the code field is only
                // checked on click.
                if (editable.length() > 0) {
                    binding.registerBtn.setEnabled(true);
                    binding.registerBtn.setAlpha(1.0f);
                } else {
                    binding.registerBtn.setEnabled(false);
                    binding.registerBtn.setAlpha(0.3f);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //下一步
            case R.id.registerBtn:
                // The phone field gets no format check here. Matching codeSentTo means the number
                // already passed isChinaPhoneLegal in the codeGet branch, because only a number
                // that passed that check is ever sent and recorded. An empty field never equals
                // codeSentTo, so it gets the "get code first" toast.
                String newPhone = binding.phoneInput.getText().toString();
                String phoneCode = binding.codeInput.getText().toString();
                if (TextUtils.isEmpty(phoneCode)) {
                    MyToastUtils.showCenter("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(netCode) || !newPhone.equals(codeSentTo)) {
                    MyToastUtils.showCenter("请先获取验证码");
                    return;
                }
                if (!phoneCode.equals(netCode)) {
                    MyToastUtils.showCenter("验证码错误");
                    return;
                }
                if (!isCheck) {
                    MyToastUtils.showCenter("请同意并勾选协议");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("phone", newPhone);
                // RegisterNextActivity reads the checked number from the "phone" extra in its
                // setLayout.
                MyActivityUtil.jumpActivityFinish(RegisterActivity.this, RegisterNextActivity.class, bundle);
                break;
            //发送验证码
            case R.id.codeGet:
                // A code request needs a non-empty number that passes isChinaPhoneLegal; the
                // agreement box is not checked before sending.
                String newPhone1 = binding.phoneInput.getText().toString();
                if (TextUtils.isEmpty(newPhone1)) {
                    MyToastUtils.showCenter("请输入手机号");
                    return;
                }
                if (!PwdCheckUtil.isChinaPhoneLegal(newPhone1)) {
                    MyToastUtils.showCenter("请输入正确的手机号");
                    return;
                }
                getPhoneCode(newPhone1);
                break;
            case R.id.tvPact:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "司机用户协议");
                MyActivityUtil.jumpActivity(RegisterActivity.this, WebViewActivity.class, bundle1);
                break;
            case R.id.tvPrivacy:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "司机隐私协议");
                MyActivityUtil.jumpActivity(RegisterActivity.this, WebViewActivity.class, bundle2);
                break;
        }
    }

    //请求验证码
    private void getPhoneCode(String phoneNumber) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SENDCODE), UrlParams.buildGetCode(phoneNumber), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                // Only code 0 changes state: the countdown starts, "msg" becomes the expected
                // code, and phoneNumber is recorded as its target. phoneNumber is the value taken
                // at click time, not whatever the field holds when the response arrives.
                if (jsonObject.optInt("code") == 0) {
                    utils.start();
                    netCode = jsonObject.optString("msg");
                    codeSentTo = phoneNumber;
                }
                AppLog.e("验证码 " + jsonObject.optInt("code"));
            }

            // A network failure changes nothing, so the previous netCode and codeSentTo pair, if
            // there is one, still applies.
            @Override
            public void onFilure(Call call) {

            }
        });
    }
}
