/*
 * Completes a WeChat login by attaching a phone number verified by SMS. setUpView takes the nick,
 * opid and photo extras from the intent. The code button validates the number and requests a code;
 * the server returns its value in msg, and it is kept in codeNet. The confirm button compares the
 * typed code with codeNet, then posts the login with the stored phone. On success the login data
 * is persisted and the activity stack is replaced by MainActivity.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarservice.MainActivity;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarservice.databinding.ActivityBandPhoneBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.ActivityManager;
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

public class BandPhoneActivity extends BaseActivity implements View.OnClickListener{
    ActivityBandPhoneBinding binding;
    /**
     * phone is captured when a code is requested and reused at login, so editing the field
     * afterwards does not change the number sent.
     */
    private String nickname,opid,photo,phone,codeNet;
    private CountDownTimerUtils utils;
    @Override
    protected void setLayout() {
        binding = ActivityBandPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.codeGet.setOnClickListener(this);
        binding.topImg.setOnClickLeftListener(this);
        binding.setPhone.setOnClickListener(this);
        // The countdown on codeGet runs 60000 ms in 1000 ms ticks, i.e. 60 steps; it starts only
        // after the server accepts a code request.
        utils = new CountDownTimerUtils(binding.codeGet ,60*1000L , 1000L , BandPhoneActivity.this);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setUpView() {
        Bundle bundle = getIntent().getExtras();
        nickname = bundle.getString("nick");
        opid = bundle.getString("opid");
        photo = bundle.getString("photo");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.codeGet:
                phone = binding.phoneInput.getText().toString();
                // Empty and format checks run before any request, so an invalid number never
                // starts the countdown.
                if(TextUtils.isEmpty(phone)){
                    MyToastUtils.showCenter("请输入手机号");
                    return;
                }
                if(!PwdCheckUtil.isChinaPhoneLegal(phone)){
                    MyToastUtils.showCenter("请输入正确的手机号");
                    return;
                }
                getPhoneCode();
                break;
            case R.id.setPhone:
                String code = binding.codeInput.getText().toString();
                if(TextUtils.isEmpty(code)){
                    MyToastUtils.showCenter("请输入验证码");
                    return;
                }
                // codeNet is empty until a code request succeeds, so confirming before that is
                // refused even if a code was typed.
                if(TextUtils.isEmpty(codeNet)){
                    MyToastUtils.showCenter("请获取验证码");
                    return;
                }
                if(!code.equals(codeNet)){
                    MyToastUtils.showCenter("验证码有误");
                    return;
                }
                showProgressWaite(true);
                senddPostPhone(phone);
                break;
        }
    }

    /**
     * Code 0 parses data into LoginInfoBean, stores it as JSON under login_info and sets is_login.
     * The jump waits 500 ms, then finishes every tracked activity, opens MainActivity and
     * dismisses the spinner. Other codes show msg and dismiss the spinner at once.
     */
    private void senddPostPhone(String phone){
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WXLOGIN),
                UrlParams.buildWxLogin(nickname,opid,photo,phone), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        AppLog.e("微信登录 "+result);
                        if(object.optInt("code")==0){
                            LoginInfoBean loginInfoBean = JsonUtils.parse(object.optJSONObject("data").toString(), LoginInfoBean.class);
                            SPUtils.getInstance().put("login_info", GsonUtils.toJson(loginInfoBean));
                            SPUtils.getInstance().put("is_login", true);
                            new Handler().postDelayed(() -> {
                                ActivityManager.getAppManager().finishAllActivity();
                                MyActivityUtil.jumpActivityFinish(BandPhoneActivity.this,MainActivity.class);
                                dissProgressWaite();
                            }, 500L);
                        }else{
                            MyToastUtils.showCenter(object.optString("msg"));
                            dissProgressWaite();
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        dissProgressWaite();
                    }
                });
    }

    /**
     * Requests an SMS code for phone; on code 0 it starts the countdown and keeps msg as the
     * expected code. Other codes and failures leave codeNet and the button unchanged.
     */
    private void getPhoneCode(){
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SENDCODE),
                UrlParams.buildGetCode(phone), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        AppLog.e("验证码 "+result);
                        if(object.optInt("code")==0){
                            utils.start();
                            codeNet = object.optString("msg");
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                    }
                });
    }
}
