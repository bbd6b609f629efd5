/*
 * Drives a verification-code button's label. While the Android countdown runs, each tick blocks
 * clicks and shows the seconds left; on finish the plain label returns and clicks work again.
 */
package com.bx.game.lc.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //设置不可点击
        mTextView.setClickable(false);
        // Integer division truncates, so 59,800 ms left shows 59 seconds.
        mTextView.setText("获取验证码(" + millisUntilFinished / 1000 + "秒)");  //设置倒计时时间

    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
    }
}
