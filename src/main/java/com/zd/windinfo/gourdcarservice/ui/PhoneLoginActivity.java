/*
 * First screen of phone sign-in for a driver. It enables the next button while the phone field has
 * text, then checks the number and the agreement box on click, and passes the number to
 * PhoneLoginNextActivity as the "phone" extra. The same click handler also starts WeChat login,
 * opens registration or password login, and shows the two agreement pages in WebViewActivity,
 * which differ only by their "title" extra. The checkbox state is copied into isCheck by a
 * listener, and both the WeChat branch and the next-step branch read it.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityPhoneLoginBinding;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.PwdCheckUtil;
import com.zd.windinfo.gourdcarservice.utils.WeChatApiUtil;

/**
 * 手机号登录
 */

public class PhoneLoginActivity extends BaseActivity implements View.OnClickListener {
    ActivityPhoneLoginBinding binding;
    /**
     * Copy of the agreement checkbox, updated by the listener set in setUpView. It starts false,
     * so WeChat login and the next step are both refused until the box has been ticked in this
     * instance.
     */
    private boolean isCheck;

    @Override
    protected void setLayout() {
        binding = ActivityPhoneLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each view registered here is handled by onClick below, which dispatches on the view id.
        binding.phoneBack.setOnClickListener(this);
        binding.tvPact.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.loginWx.setOnClickListener(this);
        binding.phoneLogin.setOnClickListener(this);
        binding.loginPass.setOnClickListener(this);
        binding.loginRegister.setOnClickListener(this);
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
                // Runs after every edit and only tests for emptiness. Any text enables the button
                // at full opacity, and clearing the field disables it and dims it to 30%. The
                // number's format is checked only on click.
                if (editable.length() > 0) {
                    binding.phoneLogin.setEnabled(true);
                    binding.phoneLogin.setAlpha(1.0f);
                } else {
                    binding.phoneLogin.setEnabled(false);
                    binding.phoneLogin.setAlpha(0.3f);
                }

            }
        });
        binding.check.setOnCheckedChangeListener((compoundButton, b) -> isCheck = b);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.phoneBack:
                finish();
                break;
            //微信登录
            case R.id.loginWx:
                //判断是否勾选协议
                if (!isCheck) {
                    MyToastUtils.showCenter("请勾选协议");
                    return;
                }
                // The progress indicator stays up for 500 ms on a Handler bound to the main
                // thread's looper, then it is dismissed and the WeChat request fires. The value 1
                // under wx_code_yz is written before the delay, so it is already in preferences
                // when the request starts.
                showProgressWaite(true);
                SPUtils.getInstance().put("wx_code_yz", 1);
                new Handler().postDelayed(() -> {
                    dissProgressWaite();
                    WeChatApiUtil.requestWeChatLogin();
                }, 500);

                break;
            //下一步
            case R.id.phoneLogin:
                // Checks run in order: empty, then the PwdCheckUtil format check, then the
                // agreement box. Only the first failing rule shows a toast, and nothing is
                // launched.
                String newPhone = binding.phoneInput.getText().toString();
                if (TextUtils.isEmpty(newPhone)) {
                    MyToastUtils.showCenter("请输入手机号");
                    return;
                }
                if (!PwdCheckUtil.isChinaPhoneLegal(newPhone)) {
                    MyToastUtils.showCenter("请输入正确的手机号");
                    return;
                }
                //判断是否勾选协议
                if (!isCheck) {
                    MyToastUtils.showCenter("请勾选协议");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("phone", newPhone);
                // PhoneLoginNextActivity reads the number from the "phone" extra in its setLayout.
                // This branch calls jumpActivity, while RegisterActivity's next step calls
                // jumpActivityFinish.
                MyActivityUtil.jumpActivity(PhoneLoginActivity.this, PhoneLoginNextActivity.class, bundle);
                break;
            //注册
            case R.id.loginRegister:
                MyActivityUtil.jumpActivity(PhoneLoginActivity.this, RegisterActivity.class);
                break;
            //密码登录
            case R.id.loginPass:
                MyActivityUtil.jumpActivity(PhoneLoginActivity.this, LoginPassActivity.class);
                break;
            //司机用户协议
            case R.id.tvPact:
                // Both agreement branches open the same WebViewActivity; only the "title" string
                // put in the Bundle differs.
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "司机用户协议");
                MyActivityUtil.jumpActivity(PhoneLoginActivity.this, WebViewActivity.class, bundle1);
                break;
            //司机隐私协议
            case R.id.tvPrivacy:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "司机隐私协议");
                MyActivityUtil.jumpActivity(PhoneLoginActivity.this, WebViewActivity.class, bundle2);
                break;
        }
    }
}
