/*
 * Shows one help question. The title from the extra "title" goes into a text view, and the HTML
 * from the extra "content" is rendered in a WebView.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;

import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityQuestionDeatilsBinding;

public class ActivityQuestionDestail extends BaseActivity {
    private String quse;
    private String content;
    ActivityQuestionDeatilsBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityQuestionDeatilsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        quse = extras.getString("title");
        content = extras.getString("content");
        binding.questionDes.setText(quse);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.quesTitle.setOnClickLeftListener(this);
        binding.web.getSettings().setJavaScriptEnabled(true);
        // A null base URL loads the HTML string with no page origin. JavaScript is switched on
        // above, so scripts in the content run.
        binding.web.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setUpView() {

    }
}
