/*
 * Second step of phone sign-in. It reads the number from the "phone" extra, requests a
 * verification code for it as soon as the layout is set, and lets the user resend by tapping
 * codeTv. A send-code response with code 0 starts the countdown on codeTv and keeps the response's
 * "msg" string in codeNet, and the login button only goes on when the typed code equals that
 * string. The login request then posts the phone and device id, stores the returned driver data
 * and the is_login flag in preferences, and binds a push alias. After 500 ms it calls
 * finishAllActivity and opens MainActivity.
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
import com.zd.windinfo.gourdcarservice.databinding.ActivityPhoneLoginNextBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.ActivityManager;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.CountDownTimerUtils;
import com.zd.windinfo.gourdcarservice.utils.DeviceUtils;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 验证码登录
 */
public class PhoneLoginNextActivity extends BaseActivity implements View.OnClickListener {
    ActivityPhoneLoginNextBinding binding;
    private CountDownTimerUtils utils;
    /**
     * Set only by a send-code response with code 0, and each later successful send overwrites it.
     * It stays null until then, which the login click treats as "no code requested yet".
     */
    private String codeNet;
    /**
     * Read once in setLayout; both the resend tap and sendLogin use this value.
     */
    private String phone;

    @Override
    protected void setLayout() {
        binding = ActivityPhoneLoginNextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        phone = getIntent().getExtras().getString("phone");
        binding.phoneTv.setText(phone);
        // The first code request goes out as soon as the screen opens, with no tap needed.
        getPhoneCode(phone);
        binding.phoneBack.setOnClickListener(view -> finish());
        // A resend reuses the stored number and does not re-read any input.
        binding.codeTv.setOnClickListener(view -> getPhoneCode(phone));
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Counts down on codeTv for 59 * 1000 = 59000 ms in 1000 ms ticks. It is started only from
        // a send response with code 0.
        utils = new CountDownTimerUtils(binding.codeTv, 59 * 1000, 1000, this);
    }

    @Override
    protected void setUpView() {
        binding.loginBtn.setOnClickListener(this);
        binding.phoneCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same emptiness gate as the phone screen, here on the code field: any character
                // enables loginBtn at full opacity, and an empty field disables it at 30%.
                if (editable.length() > 0) {
                    binding.loginBtn.setEnabled(true);
                    binding.loginBtn.setAlpha(1.0f);
                } else {
                    binding.loginBtn.setEnabled(false);
                    binding.loginBtn.setAlpha(0.3f);
                }
            }
        });
    }

    //请求验证码
    private void getPhoneCode(String phoneNumber) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SENDCODE), UrlParams.buildGetCode(phoneNumber), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                // Only code 0 counts as sent: it starts the countdown and saves "msg" as the
                // expected code. Any other code leaves codeNet and the timer as they were and just
                // logs the code.
                if (jsonObject.optInt("code") == 0) {
                    utils.start();
                    codeNet = jsonObject.optString("msg");
                }
                AppLog.e("验证码 " + jsonObject.optInt("code"));
            }

            // A network failure does nothing, so codeNet and the countdown keep their previous
            // state.
            @Override
            public void onFilure(Call call) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Checks run in order: the typed code is not empty, a code has been received, and the two
        // match exactly. For example, with codeNet "1234", typing "1234 " with a trailing space
        // fails the equals check.
        if (view.getId() == R.id.loginBtn) {
            //登录
            String newCode = binding.phoneCodeInput.getText().toString();
            if (TextUtils.isEmpty(newCode)) {
                MyToastUtils.showCenter("请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(codeNet)) {
                MyToastUtils.showCenter("请先获取验证码");
                return;
            }
            if (!newCode.equals(codeNet)) {
                MyToastUtils.showCenter("验证码输入有误");
                return;
            }
            // The indicator shown here is dismissed in each branch of sendLogin's callbacks: after
            // the delayed jump on code 0, right away on any other code, and on failure.
            showProgressWaite(true);
            sendLogin();
        }
    }

    /**
     * 发送登录
     */
    private void sendLogin() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DRIVERPHONELOGIN), UrlParams.buildLoginPhone
                (phone, DeviceUtils.getDeviceId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("手机号登录 " + response);
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                // On code 0 the "djDriver" object is parsed into LoginInfoBean, and the bean's
                // Gson form is saved under login_info rather than the raw response text.
                if (jsonObject.optInt("code") == 0) {
                    LoginInfoBean loginInfoBean = JsonUtils.parse(jsonObject.optJSONObject("djDriver").toString(), LoginInfoBean.class);
                    SPUtils.getInstance().put("login_info", GsonUtils.toJson(loginInfoBean));
                    //极光推送绑定id和别名
                    JPushInterface.setAlias(getApplicationContext(), loginInfoBean.getId(), loginInfoBean.getPhone());
                    // The is_login flag is written after login_info and after the alias is bound.
                    SPUtils.getInstance().put("is_login", true);
                    // The 500 ms delay keeps the indicator visible before finishAllActivity runs.
                    // MainActivity is then started from this activity's context, and the indicator
                    // is dismissed last.
                    new Handler().postDelayed(() -> {
                        ActivityManager.getAppManager().finishAllActivity();
                        MyActivityUtil.jumpActivity(PhoneLoginNextActivity.this, MainActivity.class);
                        dissProgressWaite();
                    }, 500);
                } else {
                    // Any other code shows the server's "msg" text and leaves the user on this
                    // screen to try again.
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
