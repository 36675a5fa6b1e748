/*
 * Shows a confirm popup that tells the user to sign in first, built from the shared view_box
 * layout with a fixed title, message and button labels. Cancel only closes the popup. Confirm
 * closes every activity through AppManager, opens the sign-in screen and then dismisses.
 */
package com.ixnovio.chiefuser.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.ui.account0.SigninCodeActivity;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;

public class SignInTips {

    /**
     * 提示登录
     */
    public static void tipsSignIn(Context context, View view) {
        View popView = LayoutInflater.from(context).inflate(R.layout.view_box, null);
        // The window is created before the buttons are wired so both click lambdas can dismiss it.
        PopupWindow popWin = PopWinUtils.popWin(context, popView);
        TextView tv_title = popView.findViewById(R.id.tv_title);
        TextView tv_content = popView.findViewById(R.id.tv_content);
        TextView tv_left = popView.findViewById(R.id.tv_left);
        TextView tv_right = popView.findViewById(R.id.tv_right);

        tv_title.setText("温馨提示");
        tv_content.setText("未登录请先登录！");
        tv_left.setText("取消");
        tv_left.setOnClickListener(v -> {
            popWin.dismiss();
        });
        tv_right.setText("确定");
        tv_right.setOnClickListener(v -> {
            AppManager.finishAllActivity();
            Intent intent = new Intent(context, SigninCodeActivity.class);
            // Without the new-task flag, startActivity fails when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            popWin.dismiss();
        });
        PopWinUtils.popWin(context, popWin, view, 0, 0, 0);
    }
}
