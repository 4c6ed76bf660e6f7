/*
 * Drives the password login screen for drivers, which also links to registration, code login, the
 * two agreement pages and WeChat login. The agreement checkbox sets isCheck, and both the password
 * path and the WeChat path refuse to go on while it is unchecked. A successful password login
 * stores the returned driver record and a logged-in flag in SPUtils and registers a JPush alias.
 * After 500 ms it then closes the activities tracked by ActivityManager and opens MainActivity.
 * The phone watcher only controls whether the login button is enabled; the full phone and password
 * checks happen on click.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarservice.MainActivity;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarservice.databinding.ActivityLoginPassBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.ActivityManager;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.DeviceUtils;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.PwdCheckUtil;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;
import com.zd.windinfo.gourdcarservice.utils.WeChatApiUtil;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 密码登录
 */
public class LoginPassActivity extends BaseActivity implements View.OnClickListener {

    ActivityLoginPassBinding binding;
    /**
     * Mirrors the agreement checkbox; it starts false, so the user must tick the box before either
     * login path goes further.
     */
    private boolean isCheck;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityLoginPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.phoneBack.setOnClickListener(this);
        binding.loginFast.setOnClickListener(this);
        binding.loginRegister.setOnClickListener(this);
        binding.passLogin.setOnClickListener(this);
        binding.tvPact.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.loginWx.setOnClickListener(this);


    }

    @Override
    protected void setUpView() {
        // 手机号为空时禁用登录按钮
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    binding.passLogin.setEnabled(true);
                    binding.passLogin.setAlpha(1.0f);
                } else {
                    binding.passLogin.setEnabled(false);
                    binding.passLogin.setAlpha(0.3f);
                }
            }
        });

        // The listener only records the state; nothing is checked again until a login button is
        // tapped.
        binding.check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isCheck = isChecked;
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Both cases fall through to finish(), so the code-login link simply closes this
            // screen.
            case R.id.loginFast: // 验证码登录
            case R.id.phoneBack:
                finish();
                break;
            case R.id.loginRegister:
                MyActivityUtil.jumpActivity(this, RegisterActivity.class);
                break;

            case R.id.loginWx:

                if (!isCheck) {
                    MyToastUtils.showCenter("请勾选相关协议");
                    return;
                }
                // Shows the progress dialog and writes "wx_code_yz" = 1 to SPUtils before the
                // delayed task, so the flag is stored before the WeChat request starts. The dialog
                // stays up for 500 ms and is dismissed just before the request is sent.
                showProgressWaite(true);
                //请求微信登录得到code
                SPUtils.getInstance().put("wx_code_yz",1);
                new Handler().postDelayed(() -> {
                    dissProgressWaite();
                    WeChatApiUtil.requestWeChatLogin();
                },500);

                break;
            case R.id.passLogin:
                String phone = binding.phoneInput.getText().toString();
                String pass = binding.password.getText().toString();
                // Checks run in this order: empty phone, phone format, empty password, agreement;
                // the first failing check shows its toast and no request is made. Example: a
                // well-formed phone with an empty password and an unticked box reports only the
                // missing password.
                if (TextUtils.isEmpty(phone)) {
                    MyToastUtils.showCenter("请输入手机号");
                    return;
                }
                if (!PwdCheckUtil.isChinaPhoneLegal(phone)) {
                    MyToastUtils.showCenter("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    MyToastUtils.showCenter("请输入密码");
                    return;
                }
                if (!isCheck) {
                    MyToastUtils.showCenter("请勾选相关协议");
                    return;
                }
                showProgressWaite(true);
                sendLogin(phone, pass);

                break;

            case R.id.tvPact:
                Bundle bundlePact = new Bundle();
                // Both agreement links open WebViewActivity and differ only in the "title" extra.
                bundlePact.putString("title", "司机用户协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, bundlePact);

                break;
            case R.id.tvPrivacy:
                Bundle bundleP = new Bundle();
                bundleP.putString("title", "司机隐私协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, bundleP);
                break;


        }

    }

    private void sendLogin(String phone, String pass) {

        // The value of DeviceUtils.getDeviceId() is sent along with the phone and password.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DRIVERLOGIN), UrlParams.buildLoginPass(phone, pass, DeviceUtils.getDeviceId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                AppLog.e("密码登录 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    // 登录成功
                    LoginInfoBean bean = JsonUtils.parse(jsonObject.optJSONObject("djDriver").toString(), LoginInfoBean.class);
                    // The "djDriver" object parsed into LoginInfoBean is saved back as JSON under
                    // "login_info", next to the "is_login" flag set below.
                    SPUtils.getInstance().put("login_info", GsonUtils.toJson(bean));
                    // JPush setAlias takes a sequence number and an alias; here the driver id is
                    // the sequence and the phone number is the alias.
                    JPushInterface.setAlias(getApplicationContext(), bean.getId(), bean.getPhone());
                    SPUtils.getInstance().put("is_login", true);
                    // The activities are cleared after 500 ms, and the dialog is dismissed inside
                    // the same delayed task, so it stays visible until the switch to MainActivity.
                    new Handler().postDelayed(() -> {
                        ActivityManager.getAppManager().finishAllActivity();
                        MyActivityUtil.jumpActivityFinish(LoginPassActivity.this, MainActivity.class);
                        dissProgressWaite();
                    }, 500);
                } else {
                    // On a server error the dialog is dismissed at once and the screen stays open
                    // for another attempt.
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                    dissProgressWaite();
                }
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });

    }
}
