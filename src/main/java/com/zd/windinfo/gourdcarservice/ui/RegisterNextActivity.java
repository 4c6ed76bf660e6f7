/*
 * Second step of registration. It reads the number from the "phone" extra, has the driver enter a
 * password twice and tick the agreement box, then posts the phone and password to the register
 * endpoint. On code 0 with a "data" object, the driver data is stored under login_info and the
 * flow moves on to DriverRzActivity. Otherwise the server's message is shown, or the progress
 * indicator is just dismissed. Unlike phone login, this screen does not write is_login.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarservice.databinding.ActivityRegisterNextBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.PwdCheckUtil;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class RegisterNextActivity extends BaseActivity implements View.OnClickListener {
    ActivityRegisterNextBinding binding;
    /**
     * Copy of the tvt checkbox, set by the listener in setUpView; it is false until that box is
     * ticked.
     */
    private boolean isCheck;
    private String phone;

    @Override
    protected void setLayout() {
        binding = ActivityRegisterNextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read once here and used only as the phone argument to sendRegister.
        phone = getIntent().getExtras().getString("phone");
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.topImg.setOnClickLeftListener(this);
        binding.tvPact.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.setPassBtn.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {
        binding.tvt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck = b;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //注册
            case R.id.setPassBtn:
                // Checks stop at the first failure, in this order: empty, shorter than 6,
                // isLetterDigit, mismatch with the second field, agreement box. For example,
                // "abc12" has 5 characters and fails the length check before isLetterDigit is
                // called.
                String pwd = binding.password.getText().toString();
                String pwd2 = binding.passwordAgin.getText().toString();
                //密码不能为空
                if (TextUtils.isEmpty(pwd)) {
                    MyToastUtils.showCenter("请输入密码");
                    return;
                }
                //判断长度
                if (pwd.length() < 6) {
                    MyToastUtils.showCenter("密码长度不能小于6");
                    return;
                }
                //是否包含字符
                if (!PwdCheckUtil.isLetterDigit(pwd)) {
                    MyToastUtils.showCenter("密码须包含数字、字母、符合中至少2种元素");
                    return;
                }
                //判断两次键入的密码是否一致
                if (!pwd.equals(pwd2)) {
                    MyToastUtils.showCenter("密码输入不一致");
                    return;
                }
                //判断是否勾选协议
                if (!isCheck) {
                    MyToastUtils.showCenter("请勾选相关协议");
                    return;
                }
                showProgressWaite(true);
                // pwd2 equals pwd once the equality check has passed, so the value sent is the
                // same either way.
                sendRegister(phone, pwd2);
                break;
            case R.id.tvPact:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "司机用户协议");
                MyActivityUtil.jumpActivity(RegisterNextActivity.this, WebViewActivity.class, bundle1);
                break;
            case R.id.tvPrivacy:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "司机隐私协议");
                MyActivityUtil.jumpActivity(RegisterNextActivity.this, WebViewActivity.class, bundle2);
                break;
        }
    }

    /**
     * 发送注册
     *
     * @param phone2 手机号码
     * @param pwd2   密码
     */
    private void sendRegister(String phone2, String pwd2) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DRIVERREISTER), UrlParams.buildRegister(phone2, pwd2), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                AppLog.e("注册  " + response);
                // Code 0 with no "data" object dismisses the indicator and stays on this screen
                // without a toast. The early return skips the dismiss at the end, so the indicator
                // is not dismissed twice.
                if (jsonObject.optInt("code") == 0) {
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                    if (jsonObject1 == null) {
                        dissProgressWaite();
                        return;
                    }
                    LoginInfoBean loginInfoBean = JsonUtils.parse(jsonObject1.toString(), LoginInfoBean.class);
                    // As in PhoneLoginNextActivity, the stored value is the bean's Gson form, and
                    // it is written before the jump to DriverRzActivity.
                    SPUtils.getInstance().put("login_info", GsonUtils.toJson(loginInfoBean));
                    MyActivityUtil.jumpActivityFinish(RegisterNextActivity.this, DriverRzActivity.class);

                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                // This one dismiss covers both the success-with-data branch and the non-zero-code
                // branch.
                dissProgressWaite();
            }

            // A network failure only removes the indicator. No toast is shown and the entered
            // passwords stay in place.
            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }

}
