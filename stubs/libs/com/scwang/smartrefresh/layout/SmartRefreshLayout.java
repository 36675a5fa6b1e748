// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), written from the app's callers:
// a container around one list; pulling down at its top fires the refresh listener, pulling up at its
// bottom fires the load-more listener, each while enabled, until finishRefresh/finishLoadmore ends it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final float trigger;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub fixes the pull needed to trigger at 60dp, while SmartRefreshLayout takes that
        // distance from its header's height.
        trigger = 60 * context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    @Override
    public void finishRefresh(boolean success) {
        // This stub only clears the flag and ignores success, while SmartRefreshLayout also
        // animates its header back and shows the outcome.
        refreshing = false;
    }

    @Override
    public void finishLoadmore(boolean success) {
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        float dy = ev.getY() - downY;
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(dy) > touchSlop && canPull(dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // This stub draws no header or footer, so only the first child moves, by half the
                // drag.
                content.setTranslationY(canPull(dy) ? dy / 2 : 0);
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dy) >= trigger && canPull(dy)) {
                    pulled(dy > 0);
                }
                content.setTranslationY(0);
                break;
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                break;
        }
        return true;
    }

    /** A pull of dy (down when positive) can start a refresh or a load-more here. */
    private boolean canPull(float dy) {
        if (refreshing || loading || dy == 0) {
            return false;
        }
        if (dy > 0) {
            return enableRefresh && refreshListener != null && !getChildAt(0).canScrollVertically(-1);
        }
        return enableLoadmore && loadmoreListener != null && !getChildAt(0).canScrollVertically(1);
    }

    private void pulled(boolean down) {
        if (down) {
            refreshing = true;
            refreshListener.onRefresh(this);
        } else {
            loading = true;
            loadmoreListener.onLoadmore(this);
        }
    }
}
