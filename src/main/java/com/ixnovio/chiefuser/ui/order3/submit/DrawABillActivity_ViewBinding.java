/*
 * Binds DrawABillActivity's ten view fields by id from a root view and releases them on unbind.
 * The same ids drive the activity's widgetClick switch, so a renamed layout id has to change in
 * both places.
 */
package com.ixnovio.chiefuser.ui.order3.submit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class DrawABillActivity_ViewBinding implements Unbinder {
    private DrawABillActivity target;

    public DrawABillActivity_ViewBinding(DrawABillActivity target) {
        // Uses the decor view as root, so the activity's content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DrawABillActivity_ViewBinding(DrawABillActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, when the id is missing or the view
        // is of another type.
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.ivPersonal = Utils.findRequiredViewAsType(source, R.id.iv_personal, "field 'ivPersonal'", ImageView.class);
        target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
        target.ivEnterprise = Utils.findRequiredViewAsType(source, R.id.iv_enterprise, "field 'ivEnterprise'", ImageView.class);
        target.llEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'llEnterprise'", LinearLayout.class);
        // These sections are required even though the activity hides them for personal invoices;
        // GONE views stay in the tree and are still found.
        target.llDutyParagraph = Utils.findRequiredViewAsType(source, R.id.ll_duty_paragraph, "field 'llDutyParagraph'", LinearLayout.class);
        target.llExtendContent = Utils.findRequiredViewAsType(source, R.id.ll_extend_content, "field 'llExtendContent'", LinearLayout.class);
        target.ivExtend = Utils.findRequiredViewAsType(source, R.id.iv_extend, "field 'ivExtend'", ImageView.class);
        target.llExtend = Utils.findRequiredViewAsType(source, R.id.ll_extend, "field 'llExtend'", LinearLayout.class);
        target.btnFillIn = Utils.findRequiredViewAsType(source, R.id.btn_fill_in, "field 'btnFillIn'", Button.class);
    }

    @Override
    public void unbind() {
        DrawABillActivity target = this.target;
        // A second unbind throws; target is dropped before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field is null, so any later click handling that touches them
        // would throw a NullPointerException.
        target.llReturn = null;
        target.ivPersonal = null;
        target.llPersonal = null;
        target.ivEnterprise = null;
        target.llEnterprise = null;
        target.llDutyParagraph = null;
        target.llExtendContent = null;
        target.ivExtend = null;
        target.llExtend = null;
        target.btnFillIn = null;
    }
}
