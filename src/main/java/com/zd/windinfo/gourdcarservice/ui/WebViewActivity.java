/*
 * Shows an agreement text chosen by the "title" intent extra. initView reads the title, enables
 * JavaScript and sets the header. setUpView then shows progress and, after 500 ms, posts the title
 * to the agreement endpoint. The HTML content it returns is loaded into the WebView.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.os.Handler;

import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityWebViewBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {
    ActivityWebViewBinding binding;
    private String title;

    @Override
    protected void setLayout() {
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setUpView() {
        showProgressWaite(true);
        // The title field is read when the delayed task runs, 500 ms after posting, not at the
        // moment it is posted.
        new Handler().postDelayed(() -> {
            loadContent(title);
        }, 500);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webTitle.setOnClickLeftListener(this);
        // The launching intent must carry extras with a "title" string. The same string titles the
        // header and selects the document to fetch.
        title = this.getIntent().getExtras().getString("title");
        binding.webTitle.setImageTitle(title);
    }

    private void loadContent(String title) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DJXIEYIINFO), UrlParams.buildXieYi(title), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("协议信息 " + result);
                dissProgressWaite();
                // A reply without the text "data" anywhere is dropped before parsing, leaving the
                // page blank. Progress has already been hidden above.
                if (!result.contains("data")) {
                    return;
                }
                JSONObject object = JsonUtils.pareJsonObject(result);
                if (object.optInt("code") == 0) {
                    JSONObject data = object.optJSONObject("data");
                    String xieYI = data.optString("content");
                    // No base URL or history URL is given, and the content is loaded as UTF-8
                    // HTML.
                    binding.webView.loadDataWithBaseURL(null, xieYI, "text/html", "UTF-8", null);
                }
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
}
