package com.ixnovio.chiefuser.utils.image;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * description：全屏的看大图对话框, 向下滑动即关闭; 滑动关闭、返回键关闭时回调 OnDispatchListener
 */
public class BottomSlideDialog extends Dialog {

    private OnDispatchListener dispatchListener;
    private float downY;

    public interface OnDispatchListener {
        void onDispatch();
    }

    public BottomSlideDialog(Context context, int themeResId) {
        super(context, themeResId);
        setOnCancelListener(dialog -> dispatchListener.onDispatch());
    }

    public void setDispatchListener(OnDispatchListener dispatchListener) {
        this.dispatchListener = dispatchListener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // 下滑超过屏幕高度的 1/5 时关闭
                if (ev.getRawY() - downY > getContext().getResources().getDisplayMetrics().heightPixels / 5f) {
                    cancel();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
