/*
 * Shows the whole seconds left on a TextView at each tick, and when done closes the result screen
 * by class through AppManager.
 */
package com.ixnovio.chiefuser.widget;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ixnovio.chiefuser.ui.my4.origin4two.ResultActivity;
import com.ixnovio.chiefuser.utils.system.AppManager;

public class TimeCountdown5s extends CountDownTimer {
    private TextView textView;
    private ResultActivity resultActivity;

    public TimeCountdown5s(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * textView must be passed here, because the other constructor leaves it null for onTick.
     */
    public TimeCountdown5s(ResultActivity resultActivity, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.resultActivity = resultActivity;
        this.textView = textView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates; for example, 4999 ms shows 4, and the text is only the
        // number.
        textView.setText(millisUntilFinished / 1000 + "");
    }

    @Override
    public void onFinish() {
        AppManager.finishActivity(ResultActivity.class);
    }
}
