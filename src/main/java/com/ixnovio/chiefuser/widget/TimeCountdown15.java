/*
 * Shows the remaining time as minutes and seconds on a TextView. When time runs out, it saves "1"
 * through SPUtils.setFragment and closes the payment screen through AppManager.
 */
package com.ixnovio.chiefuser.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.order3.submit.PaymentActivity;
import com.ixnovio.chiefuser.utils.system.AppManager;

/**
 * 15分钟倒计时
 */
public class TimeCountdown15 extends CountDownTimer {
    private TextView textView;
    private Context context;

    public TimeCountdown15(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * onFinish needs the context for SPUtils; the two-argument constructor leaves both the context
     * and textView null.
     */
    public TimeCountdown15(Context context, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.textView = textView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;//秒
        long minutes = seconds / 60;//分

        // Under a minute the raw seconds are shown; for example, 7 gives 00:07 and 42 gives 00:42.
        if (minutes == 0) {
            if (seconds % 60 >= 10) {
                textView.setText("00:" + (seconds));
            } else {
                textView.setText("00:0" + (seconds));
            }
        } else if (minutes >= 10) {
            if (seconds % 60 >= 10) {
                textView.setText(minutes + ":" + (seconds % 60));
            } else {
                textView.setText(minutes + ":0" + (seconds % 60));
            }
        } else {
            if (seconds % 60 >= 10) {
                textView.setText("0" + minutes + ":" + (seconds % 60));
            } else {
                textView.setText("0" + minutes + ":0" + (seconds % 60));
            }
        }
    }

    @Override
    public void onFinish() {
        SPUtils.setFragment("1", context);
        AppManager.finishActivity(PaymentActivity.class);
    }
}
