/*
 * Runs the first step of password recovery. The user enters a phone number, requests an SMS code
 * and types it in. The screen moves on to FrogetPassWordNextActivity with that phone number only
 * when the typed code matches the one kept from the send response. initView wires the clicks, the
 * countdown and the watcher that enables the next button; onClick validates input and then either
 * calls getPhoneCode or checks the code. getPhoneCode's callback fills netCode and codeSentTo,
 * which the next-button branch reads, and both stay empty until a send succeeds.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityForgetPassWordBinding;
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

public class ForgetPassWordActivity extends BaseActivity implements View.OnClickListener {

    ActivityForgetPassWordBinding binding;
    /**
     * Countdown bound to the code button; it is started only from a successful send response, so a
     * rejected request leaves the button as it was.
     */
    private CountDownTimerUtils utils;
    /**
     * Value of the "msg" field from the last successful send; it stays null until then, and the
     * next step compares the typed code against it with exact string equality.
     */
    private String netCode;
    /**
     * Phone number the current netCode was sent to. Example: send a code to one number, then edit
     * the field to another; the next branch sees the mismatch and asks for a new code instead of
     * accepting the old one.
     */
    private String codeSentTo;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityForgetPassWordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.codeGet.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.title.setOnClickLeftListener(this);

        // Arguments are 60000 ms total and 1000 ms steps, giving a 60 second countdown on codeGet.
        utils = new CountDownTimerUtils(binding.codeGet, 60000, 1000, this);
        // 手机号为空时禁用下一步按钮
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, deletions included, so clearing the field disables btnNext
            // again and dims it to 30% opacity.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    binding.btnNext.setEnabled(true);
                    binding.btnNext.setAlpha(1.0f);
                } else {
                    binding.btnNext.setEnabled(false);
                    binding.btnNext.setAlpha(0.3f);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The empty check and the format check run in that order before any request, so an
            // invalid number never reaches the server.
            case R.id.codeGet:
                String phone = binding.phoneInput.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToastUtils.showCenter("请输入手机号");
                    return;
                }
                if (!PwdCheckUtil.isChinaPhoneLegal(phone)) {
                    MyToastUtils.showCenter("请输入正确的手机号");
                    return;
                }
                getPhoneCode(phone);
                break;
            case R.id.btnNext:

                // The phone is read again here rather than taken from the send step, which is why
                // it is checked against codeSentTo below.
                String s = binding.phoneInput.getText().toString();
                String code = binding.codeInput.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    MyToastUtils.showCenter("请输入验证码");
                    return;
                }
                // Both cases share one message: either no code has been received yet, or the phone
                // changed after the send.
                if (TextUtils.isEmpty(netCode) || !s.equals(codeSentTo)) {
                    MyToastUtils.showCenter("请先获取验证码");
                    return;
                }


                if (!netCode.equals(code)) {
                    MyToastUtils.showCenter("验证码有误");
                    return;
                }

                // Only the phone is passed on, under the key "phone", which the next screen reads
                // for its reset request.
                Bundle bundle = new Bundle();
                bundle.putString("phone", s);
                MyActivityUtil.jumpActivityFinish(this, FrogetPassWordNextActivity.class, bundle);
                break;

        }

    }

    private void getPhoneCode(String phone) {


        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SENDCODE), UrlParams.buildGetCode(phone), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                AppLog.e("验证码  " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // A code of 0 means the send succeeded; any other value shows the server's msg as
                // the error and leaves netCode unchanged.
                if (jsonObject.optInt("code") == 0) {
                    // 操作成功
                    utils.start();
                    netCode = jsonObject.optString("msg");
                    codeSentTo = phone;
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });

    }
}
