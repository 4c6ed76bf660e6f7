/*
 * Password-change form. onClick reads the new password and its repeat and checks them in order:
 * both present, at least 6 characters, PwdCheckUtil.isLetterDigit passes and both equal. It stops
 * at the first failure with a toast. When every check passes, a waiting indicator is shown and
 * sendUpData posts both values with the driver id to the UPDATAPASSWORD endpoint. Reply code 0
 * closes the screen, 300 calls showDialogOut and any other code shows the server message. The
 * forgetPass link moves to ForgetPassWordActivity instead.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityUpdataPassWordBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.PwdCheckUtil;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class UpdataPassWordActivity extends BaseActivity implements View.OnClickListener {

    ActivityUpdataPassWordBinding binding;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityUpdataPassWordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setTitle.setOnClickLeftListener(this);
        binding.setPassBtn.setOnClickListener(this);
        binding.forgetPass.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setPassBtn:   //设置密码
                String password = binding.passwordAgin.getText().toString();
                String passwordTwo = binding.passwordAginTwo.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    MyToastUtils.showCenter("请输入新密码");
                    return;
                }
                // Length counts UTF-16 chars, so "abc12" (5) is rejected here and "abc123" (6)
                // goes on to the character-class check.
                if (password.length() < 6) {
                    MyToastUtils.showCenter("密码长度不能低于6");
                    return;
                }
                if (!PwdCheckUtil.isLetterDigit(password)) {
                    MyToastUtils.showCenter("密码须包含数字、字母、符合中至少2种元素");
                    return;
                }
                // The repeat field is looked at only after the first entry passes every rule, so
                // its emptiness message comes last.
                if (TextUtils.isEmpty(passwordTwo)) {
                    MyToastUtils.showCenter("请确认新密码");
                    return;
                }
                // Exact, case-sensitive comparison: "Abc123" and "abc123" count as different.
                if (!password.equals(passwordTwo)) {
                    MyToastUtils.showCenter("密码输入不一致");
                    return;
                }
                showProgressWaite(true);
                // Both strings are equal at this point, so which one fills each argument makes no
                // difference to the request.
                sendUpData(passwordTwo, password);
                break;
            case R.id.forgetPass:   //忘记旧密码
                MyActivityUtil.jumpActivityFinish(this, ForgetPassWordActivity.class);
                break;
        }
    }


    /**
     * Builds the form through UrlParams.buildUpDataPass from the two password strings and the
     * driver id from BaseActivity.
     */
    private void sendUpData(String pass, String passwordAgin) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATAPASSWORD), UrlParams.buildUpDataPass(pass, passwordAgin,
                getDriverId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject json = JsonUtils.pareJsonObject(response);
                if (json.optInt("code") == 0) {
                    MyToastUtils.showCenter("操作成功");
                    UpdataPassWordActivity.this.finish();
                } else if (json.optInt("code") == 300) {
                    showDialogOut();
                } else
                    MyToastUtils.showCenter(json.optString("msg"));
                // Reached for every reply code, including 0 after finish() has been called, so a
                // reply always dismisses the indicator.
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                // On failure the typed values stay and no message is shown, so the user can tap
                // again.
                dissProgressWaite();
            }
        });
    }


}
