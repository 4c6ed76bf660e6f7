/*
 * Lets the user submit appeal text for the record whose int id arrives in the intent extras.
 * onClick checks that the text is not empty, shows a progress dialog and calls sendPostContent,
 * which posts the text and the id to the complaint endpoint. The screen closes on success and
 * otherwise stays open showing the server's message, and the dialog is dismissed on every outcome.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityGotoComplaintBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 申诉
 */
public class GotoComplaintActivity extends BaseActivity implements View.OnClickListener {

    ActivityGotoComplaintBinding binding;

    /**
     * Bundle.getInt returns 0 when the "id" key is absent, so a missing extra sends 0 rather than
     * failing.
     */
    private int id;
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityGotoComplaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        id = extras.getInt("id");
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.comint.setOnClickListener(this);
        // The title-bar back arrow just closes the screen without sending anything.
        binding.titleLeftImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.comint:

                // Only emptiness is checked; whitespace-only text is not empty under
                // TextUtils.isEmpty and is sent as is.
                String content = binding.inputContent.getText().toString();
                if (TextUtils.isEmpty(content)){
                    MyToastUtils.showCenter("请输入申诉内容");
                    return;
                }
                showProgressWaite(true);
                sendPostContent(content);
                break;

            case R.id.title_left_img:
                finish();
                break;

        }

    }


    private void sendPostContent(String content) {

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMPLAINTEDIT), UrlParams.buildEditComplaint(content, id), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // Code 0 is success; the screen finishes before the dialog dismissal below, which
                // still runs on both branches.
                if (jsonObject.optInt("code") ==0){
                    MyToastUtils.showCenter("操作成功");
                    finish();
                }else{
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }

                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });

    }
}
