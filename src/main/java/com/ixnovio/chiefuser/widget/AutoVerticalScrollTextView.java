package com.ixnovio.chiefuser.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ixnovio.chiefuser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line notice ticker: shows the titles of setList in turn, each sliding up out of view as the
 * next slides in. A tap first tells the click listener which title was showing, then runs the
 * view's OnClickListener as usual.
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private List<String> list = new ArrayList<>();
    private int position = -1;
    private long textStillTime = 3000;
    private OnItemClickListener onItemClickListener;
    private Handler handler = new Handler();
    private Runnable scroll = new Runnable() {
        @Override
        public void run() {
            if (!list.isEmpty()) {
                showNext(position + 1);
            }
            handler.postDelayed(this, textStillTime);
        }
    };

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(getResources().getColor(R.color.gray3));
        return textView;
    }

    public void setList(List<String> list) {
        this.list = list;
        position = -1;
    }

    public void click(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * How long each title stays before the next one comes in, in milliseconds.
     */
    public void setTextStillTime(long time) {
        textStillTime = time;
    }

    /**
     * Duration of the slide between two titles, in milliseconds.
     */
    public void setAnimTime(long time) {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        in.setDuration(time);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1);
        out.setDuration(time);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Shows the first title now and moves on every textStillTime; calling it again restarts.
     */
    public void startAutoScroll() {
        handler.removeCallbacks(scroll);
        if (list.size() > 0) {
            handler.post(scroll);
        }
    }

    private void showNext(int next) {
        position = next % list.size();
        setText(list.get(position));
    }

    @Override
    public boolean performClick() {
        if (onItemClickListener != null && position >= 0) {
            onItemClickListener.onItemClick(position, list.get(position));
        }
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scroll);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String title);
    }
}
