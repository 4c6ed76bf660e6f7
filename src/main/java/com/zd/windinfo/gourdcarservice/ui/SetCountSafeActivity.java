/*
 * Security-settings screen that routes taps on two rows to other screens: the lineSetPass row
 * opens UpdataPhoneActivity and the lineSugest row opens UpdataPassWordActivity.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.view.View;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivitySetCountSafeBinding;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;

public class SetCountSafeActivity extends BaseActivity implements View.OnClickListener {

    ActivitySetCountSafeBinding binding;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        // binding is assigned here and read in initView, so this must run before initView.
        binding = ActivitySetCountSafeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.lineSetPass.setOnClickListener(this);
        binding.lineSugest.setOnClickListener(this);
        binding.setTitle.setOnClickLeftListener(this);
    }


    @Override
    public void onClick(View v) {
        // The two row ids are the only cases in the switch, so a click from any other view runs no
        // branch here.
        switch (v.getId()) {
            case R.id.lineSetPass:
                MyActivityUtil.jumpActivity(this, UpdataPhoneActivity.class);
                break;
            case R.id.lineSugest:
                MyActivityUtil.jumpActivity(this, UpdataPassWordActivity.class);
                break;
        }
    }

}
