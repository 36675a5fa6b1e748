/*
 * Counts down on a TextView, showing the whole seconds left and blocking clicks until the timer
 * finishes. At the end it shows a retry label and allows clicks again.
 */
package com.ixnovio.chiefuser.widget;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {
    private TextView textView;

    /**
     * This constructor leaves textView null, so the tick and finish callbacks need the
     * three-argument constructor.
     */
    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division drops the fraction; for example, 59999 ms shows 59.
        textView.setText(millisUntilFinished / 1000 + " (s)");  //设置倒计时时间
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);//重新获得点击
    }
}
