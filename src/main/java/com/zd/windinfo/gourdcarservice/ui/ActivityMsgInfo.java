/*
 * Shows one message's title, time and content. initView reads the string extra "id", shows the
 * progress dialog and posts the detail request. The reply closes the dialog and fills the views
 * from the "data" object, parsed as a MsgListModel. Tapping the title view closes the screen.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.MsgListModel;
import com.zd.windinfo.gourdcarservice.databinding.ActivityMsgInfoBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class ActivityMsgInfo extends BaseActivity implements View.OnClickListener {
    private String id;
    ActivityMsgInfoBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityMsgInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleInfo.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        // The id arrives as a string because ActivityMagList stores it with putString. getExtras
        // returns null when the intent carries no extras.
        id = bundle.getString("id");
        showProgressWaite(true);
        sendPostMsgInfo(id);
    }

    private void sendPostMsgInfo(String id) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MESSAGEDETAILS), UrlParams.buildMessageDetalis(id), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                // The dialog is closed before the code is checked, so it goes away on every reply
                // as well as on failure.
                dissProgressWaite();
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    JSONObject dataOb = jsonObject.optJSONObject("data");
                    MsgListModel msgListModel = JsonUtils.parse(dataOb.toString(), MsgListModel.class);
                    String title = msgListModel.getTitle();
                    String content = msgListModel.getContent();
                    String createTime = msgListModel.getCreateTime();
                    // Each field is set only when it is non-empty, so a missing value leaves that
                    // view's layout text in place.
                    if (!TextUtils.isEmpty(title)) {
                        binding.msgTitle.setText(title);
                    }
                    if (!TextUtils.isEmpty(createTime)) {
                        binding.msgTime.setText(createTime);
                    }
                    if (!TextUtils.isEmpty(content)) {
                        binding.msgContent.setText(content);
                    }
                } else {
                    // Any non-zero code shows the server's "msg" text in a centered toast and
                    // leaves the views unchanged.
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                AppLog.e("消息详情  " + data);
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setUpView() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_info) {
            finish();
        }
    }
}
