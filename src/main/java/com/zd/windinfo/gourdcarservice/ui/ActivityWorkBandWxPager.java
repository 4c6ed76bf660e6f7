/*
 * Screen with one button that starts the WeChat login request through WeChatApiUtil and closes
 * right away, without waiting for any result.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;

import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityWorkBandWxPagerBinding;
import com.zd.windinfo.gourdcarservice.utils.WeChatApiUtil;

/**
 * @Describe 绑定微信
 */
public class ActivityWorkBandWxPager extends BaseActivity {


    ActivityWorkBandWxPagerBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityWorkBandWxPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.bandWxTitle.setOnClickLeftListener(this);
    }

    @Override
    protected void setUpView() {
        // The listener is set in setUpView rather than initView. finish runs immediately after the
        // request is issued, not after the login completes.
        binding.bandBtnWx.setOnClickListener(v -> {
            WeChatApiUtil.requestWeChatLogin();
            finish();
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
