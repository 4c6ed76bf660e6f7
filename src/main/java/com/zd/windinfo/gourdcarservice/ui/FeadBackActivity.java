/*
 * Feedback form that sends the text box's content to the server together with the driver id.
 * setUpView ties the submit button's enabled state to whether the box holds text. A click checks
 * the text again, shows progress, waits one second and then posts. The response code decides the
 * outcome: 0 shows a toast and closes, 300 calls showDialogOut, and anything else shows the
 * server's msg. Progress is dismissed on every response and on network failure.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityFeadBackBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class FeadBackActivity extends BaseActivity implements View.OnClickListener {

    ActivityFeadBackBinding binding;
    @Override
    protected void setLayout() {
      binding=ActivityFeadBackBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
       binding.setTitle.setOnClickLeftListener(this);
       binding.passLogin.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {
        binding.inputBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text enables the button at full opacity; clearing the box disables it and
                // dims it to 0.3. The state before the first edit comes from the layout.
                if(s.length()>0){
                    binding.passLogin.setEnabled(true);
                    binding.passLogin.setAlpha(1f);
                }else {
                    binding.passLogin.setEnabled(false);
                    binding.passLogin.setAlpha(0.3f);
                }
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.passLogin:
                 String back=binding.inputBack.getText().toString();
                 // Empty input is still rejected here with a toast, without contacting the server.
                 if(TextUtils.isEmpty(back)){
                     MyToastUtils.showCenter("请输入反馈内容");
                     return;
                 }
                 showProgressWaite(true);
                 // Handler() binds to the looper of the calling thread, which is the main thread
                 // in a click handler. The send runs one second later with the text captured at
                 // click time, so edits made during the wait are not sent.
                 new Handler().postDelayed(() -> sendFeadBack(back),1000);
                break;
        }
    }


    private void sendFeadBack(String content){
        // The request body comes from UrlParams.buildBack, built from the content and
        // getDriverId().
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FEADBACKYIJIAN), UrlParams.buildBack(content,getDriverId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("建议反馈   "+response);
                JSONObject jsonObject= JsonUtils.pareJsonObject(response);
                if(jsonObject.optInt("code")==0){
                    MyToastUtils.showCenter("提交成功");
                    finish();
                }else if(jsonObject.optInt("code")==300){
                    showDialogOut();
                }
                else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                // This runs after all three branches, including the one that has already called
                // finish().
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                // A network failure only hides the progress indicator; no toast is shown and the
                // text stays for another try.
                dissProgressWaite();
            }
        });

    }

}
