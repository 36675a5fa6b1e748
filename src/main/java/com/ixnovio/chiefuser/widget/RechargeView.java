/*
 * Builds a payment-choice dialog from a layout that holds a close image and two option images. An
 * array of exactly two drawable ids can replace the option images. Callers set listeners on the
 * Builder and then call create, which inflates the layout, wires each image to its listener with
 * the dialog as the first argument, and returns the dialog without showing it.
 */
package com.ixnovio.chiefuser.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixnovio.chiefuser.R;

public class RechargeView extends Dialog {

    public RechargeView(Context context) {
        super(context);
    }

    public RechargeView(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RechargeView(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The click lambdas read the listener fields at tap time, so a listener set on the builder
     * after create still takes effect, and each one must be set before its image is tapped.
     */
    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener alipayClickListener, weChatClickListener, cardClickListener, closeClickListener;
        private int[] imageResIds;

        /**
         * imageResIds must be non-null because create reads its length.
         */
        public Builder(Context context, int[] imageResIds) {
            this.imageResIds = imageResIds;
            this.context = context;
        }

        /**
         * 关闭对话框
         */
        public Builder setClose(DialogInterface.OnClickListener listener) {
            closeClickListener = listener;
            return this;
        }

        /**
         * 支付宝或银行卡1
         */
        public Builder setAlipay(DialogInterface.OnClickListener listener) {
            alipayClickListener = listener;
            return this;
        }

        /**
         * 微信或银行卡2
         */
        public Builder setWeChat(DialogInterface.OnClickListener listener) {
            weChatClickListener = listener;
            return this;
        }

        /**
         * 银行卡3
         */
        public Builder setCard(DialogInterface.OnClickListener listener) {
            cardClickListener = listener;
            return this;
        }

        public RechargeView create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final RechargeView dialog = new RechargeView(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.view_recharge, null);

            // Only a two-id array replaces the images, index 0 on the first option and index 1 on
            // the second; a three-id array, for example, leaves the layout's own images in place.
            if (imageResIds.length == 2) {
                ImageView iv_alipay = layout.findViewById(R.id.iv_alipay);
                ImageView iv_wechat = layout.findViewById(R.id.iv_wechat);
                iv_alipay.setImageResource(imageResIds[0]);
                iv_wechat.setImageResource(imageResIds[1]);
            }

            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Every handler passes the dialog and the same constant -2 as the which argument.
            layout.findViewById(R.id.iv_close).setOnClickListener(v -> closeClickListener.onClick(dialog, -2));
            layout.findViewById(R.id.iv_alipay).setOnClickListener(v -> alipayClickListener.onClick(dialog, -2));
            layout.findViewById(R.id.iv_wechat).setOnClickListener(v -> weChatClickListener.onClick(dialog, -2));

            dialog.setContentView(layout);
            return dialog;
        }

    }
}
