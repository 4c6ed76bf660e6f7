/*
 * Shows one notice's HTML content in a WebView. initView takes the notice id from the "id" extra
 * set by the notice list and enables JavaScript. setUpView then shows progress and requests the
 * details. On code 0 the data's content is rendered as HTML; otherwise the server's msg is shown.
 * The progress indicator is dismissed on every reply or failure.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;

import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityNoticeDetailsBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class NoticeDetailsActivity extends BaseActivity {

    ActivityNoticeDetailsBinding binding;
    /**
     * Notice id read once from the launching extras and used only by setUpView's request.
     */
    private int id;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityNoticeDetailsBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.detailsTitle.setOnClickLeftListener(this);
        // Needs an "id" extra; NoticeActivity's item click supplies it.
        id = getIntent().getExtras().getInt("id");
        // JavaScript is enabled before any content loads, so scripts inside the notice HTML can
        // run.
        binding.web.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void setUpView() {

        showProgressWaite(true);
        getDetails(id);
    }

    private void getDetails(int noticeId) {
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.NOTIDETAILIS);
        OkHttp3Utils.sendPostRequest(url, UrlParams.buildGetDetails(noticeId), new ResultListener() {



            @Override
            public void onSucess(Call call, String json) {
                JSONObject object = JsonUtils.pareJsonObject(json);

                AppLog.e("公告详情 " + json);
                int code = object.optInt("code");

                if (code == 0) {

                    JSONObject jsonObject = object.optJSONObject("data");
                    String content = jsonObject.optString("content");

                    // With a null base URL the content is loaded as standalone HTML; relative
                    // links in it have no base to resolve against.
                    binding.web.loadDataWithBaseURL(
                            null,
                            content,  /*data*/
                            "text/html",  /*mimetype*/
                            "utf-8",  /*字符编码 */
                            null);

                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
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
