/*
 * Counts down on a TextView, disabling it and showing the remaining seconds, then enables it again
 * at the end; it cancels itself once the host activity is finishing.
 */
package com.zd.windinfo.gourdcarservice.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时：计时中按钮不可点，结束后显示"重新获取"
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private Activity mActivity;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, Activity activity) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mActivity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Cancelling here stops further ticks on a closing screen; onFinish does not run after
        // cancel.
        if (mActivity.isFinishing()) {
            cancel();
            return;
        }
        mTextView.setEnabled(false);
        mTextView.setClickable(false);
        // Adding 999 rounds up, so 4001 ms shows 5s and 1 ms shows 1s instead of 0s.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
        mTextView.setClickable(true);
    }
}
