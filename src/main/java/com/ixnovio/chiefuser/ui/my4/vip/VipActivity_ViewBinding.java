/*
 * Finds each of the twelve views that VipActivity marks with @BindView inside a given root view
 * and assigns them to the activity's fields; unbind clears them again.
 * Utils.findRequiredViewAsType throws if an id is absent or the view has another type, so the
 * layout must contain every one of these ids with a matching widget. The one-argument constructor
 * uses the activity window's decor view as the root, so the content view has to be set before it
 * runs.
 */
package com.ixnovio.chiefuser.ui.my4.vip;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.widget.ArcView;

public class VipActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where null marks the bindings as released.
     */
    private VipActivity target;

    @UiThread
    public VipActivity_ViewBinding(VipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipActivity_ViewBinding(VipActivity target, View source) {
        this.target = target;

        // cl_ourist is cast to ArcView here, so the layout behind this root must use that widget
        // for the id.
        target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ArcView.class);
        target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
        target.tvOpening = Utils.findRequiredViewAsType(source, R.id.tv_opening, "field 'tvOpening'", TextView.class);
        target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayout.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_startEnd, "field 'tvStartEnd'", TextView.class);
        target.llEquityYes = Utils.findRequiredViewAsType(source, R.id.ll_equity_yes, "field 'llEquityYes'", LinearLayout.class);
        target.llEquityNo = Utils.findRequiredViewAsType(source, R.id.ll_equity_no, "field 'llEquityNo'", LinearLayout.class);
        target.btnOpening = Utils.findRequiredViewAsType(source, R.id.btn_opening, "field 'btnOpening'", Button.class);
        target.llBtnOk = Utils.findRequiredViewAsType(source, R.id.ll_btn_ok, "field 'llBtnOk'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VipActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views once the bindings are
        // released.
        target.clOurist = null;
        target.ivOurist = null;
        target.tvOpening = null;
        target.llCar = null;
        target.tvRule = null;
        target.tvTime = null;
        target.tvName = null;
        target.tvStartEnd = null;
        target.llEquityYes = null;
        target.llEquityNo = null;
        target.btnOpening = null;
        target.llBtnOk = null;
    }
}
