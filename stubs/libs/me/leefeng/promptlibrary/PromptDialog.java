// Stand-in for PromptLibrary's PromptDialog (me.leefeng.promptlibrary), written from the app's
// callers: a loading dialog over the activity, a spinner beside its message, until dismissed.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows a plain system Dialog of spinner and text; Back still closes it, as only outside touches
 * are blocked.
 */
public class PromptDialog {

    private final Dialog dialog;
    private final TextView message;

    public PromptDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        message = new TextView(activity);
        message.setPadding(padding, 0, 0, 0);
        layout.addView(message);
        dialog.setContentView(layout);
    }

    public void showLoading(String msg) {
        message.setText(msg);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
