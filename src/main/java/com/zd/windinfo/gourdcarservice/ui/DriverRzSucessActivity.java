/*
 * Confirmation screen shown after a certification is accepted, which closes itself after five
 * seconds or when tapped. initView starts a CountDownTimer that updates the back button label once
 * a second and calls finish when it runs out. The back button and the title icon both finish at
 * once. onDestroy cancels the timer so no tick or finish runs after the screen has gone.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityDriverRzSucessBinding;

public class DriverRzSucessActivity extends BaseActivity implements View.OnClickListener {

    ActivityDriverRzSucessBinding binding;

    private CountDownTimer timer;

    @Override
    protected void setLayout() {
        binding=ActivityDriverRzSucessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        binding.titleLeftImg.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);

        timer=new CountDownTimer(5*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4,987 ms remaining shows as 4.
                binding.backBtn.setText("返回首页（"+(millisUntilFinished/1000)+"s)");
            }

            @Override
            public void onFinish() {
                finish();
            }
        };
        timer.start();
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backBtn:
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the screen being destroyed before initView created the timer.
        if(timer!=null){
            timer.cancel();
        }
    }
}
