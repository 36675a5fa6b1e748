/*
 * Shows a confirm popup that puts a caller's message under a fixed title, with cancel and confirm
 * labels, reusing the view_box layout and PopWinUtils. Each button first calls its listener
 * method, cancel or well, and only then dismisses the popup.
 */
package com.ixnovio.chiefuser.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.interfaces.WhetherOrNotInterface;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;

public class Tips {
    /**
     * 自定义弹窗
     *
     * @param context  上下文参数
     * @param view     弹窗依附的视图
     * @param tipsMsg  提示内容
     * @param listener 回调监听
     */
    public static void tips(Context context, View view, String tipsMsg, WhetherOrNotInterface listener) {
        View popView = LayoutInflater.from(context).inflate(R.layout.view_box, null);
        // The window is created before the buttons are wired so the click lambdas can dismiss it.
        // listener must be non-null, because both handlers call it directly.
        PopupWindow popWin = PopWinUtils.popWin(context, popView);
        TextView tv_title = popView.findViewById(R.id.tv_title);
        TextView tv_content = popView.findViewById(R.id.tv_content);
        TextView tv_left = popView.findViewById(R.id.tv_left);
        TextView tv_right = popView.findViewById(R.id.tv_right);

        tv_title.setText("温馨提示");
        tv_content.setText(tipsMsg);
        tv_left.setText("取消");
        tv_left.setOnClickListener(v -> {
            listener.cancel();
            popWin.dismiss();
        });
        tv_right.setText("确定");
        tv_right.setOnClickListener(v -> {
            listener.well();
            popWin.dismiss();
        });
        PopWinUtils.popWin(context, popWin, view, 0, 0, 0);
    }
}
