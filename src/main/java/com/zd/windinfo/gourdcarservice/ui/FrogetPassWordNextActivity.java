/*
 * Runs the second step of password recovery. It takes the phone number passed under "phone",
 * checks the new password locally, and posts it with the phone to the forget-password endpoint.
 * onClick runs the checks in a fixed order and stops at the first failure with a toast. Only when
 * all checks pass does it show the progress dialog and call sendUpDadaPass, whose callback
 * dismisses that dialog on success, on a server error and on a network failure.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityFrogetPassWordNextBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.PwdCheckUtil;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class FrogetPassWordNextActivity extends BaseActivity implements View.OnClickListener {

    ActivityFrogetPassWordNextBinding binding;

    /**
     * Set once in setLayout from the intent extras and reused for every submit attempt.
     */
    private String phone;
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityFrogetPassWordNextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read during setLayout, so the phone is available before any click can trigger a request.
        Bundle extras = getIntent().getExtras();
        phone = extras.getString("phone");
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPassBtn.setOnClickListener(this);
        binding.topImg.setOnClickLeftListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.setPassBtn:

                String pass = binding.password.getText().toString(); // 密码
                String passAgain = binding.passwordAgin.getText().toString(); // 再次输入密码
                // Checks run in this order: empty, shorter than 6 characters,
                // PwdCheckUtil.isLetterDigit, then equality with the second field. Example:
                // "abc12" passes the empty check but stops at the length check, and a valid
                // password typed differently in the second field stops at the last check.
                if (TextUtils.isEmpty(pass)) {
                    MyToastUtils.showCenter("请输入密码");
                    return;
                }
                if (pass.length() < 6) {
                    MyToastUtils.showCenter("密码长度不能小于6");
                    return;
                }
                if (!PwdCheckUtil.isLetterDigit(pass)) {
                    MyToastUtils.showCenter("密码须包含数字、字母、符合中至少2种元素");
                    return;
                }
                if (!pass.equals(passAgain)) {
                    MyToastUtils.showCenter("密码输入不一致");
                    return;
                }
                showProgressWaite(true);
                sendUpDadaPass(pass,phone);

                break;

        }

    }

    private void sendUpDadaPass(String pass, String phone) {

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FORGETPASSWORD), UrlParams.buildForgetPass(phone, pass), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e("验证码  " + result);
                // On code 0 the screen confirms, calls getDriverInfoNet and finishes; otherwise it
                // stays open with the server's msg so the user can try again.
                if (jsonObject.optInt("code") == 0) {
                    // 操作成功
                    MyToastUtils.showCenter("操作成功");
                    getDriverInfoNet();
                    finish();
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                // Reached on both branches, so the dialog shown before the request is always
                // closed once a response arrives.
                dissProgressWaite();

            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });

    }
}
