/*
 * Binds the five view fields of AddRemarksActivity by id from a root view, and clears them again
 * on unbind, in the Butter Knife Unbinder style.
 */
package com.ixnovio.chiefuser.ui.order3.submit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.widget.FlowLayout;

public class AddRemarksActivity_ViewBinding implements Unbinder {
    private AddRemarksActivity target;

    /**
     * Uses the window's decor view as root, so the content layout must already be set when this
     * runs.
     */
    public AddRemarksActivity_ViewBinding(AddRemarksActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddRemarksActivity_ViewBinding(AddRemarksActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is absent or the
        // view is not of the given type.
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.etAddRemarks = Utils.findRequiredViewAsType(source, R.id.et_add_remarks, "field 'etAddRemarks'", EditText.class);
        target.tvRemarksNumber = Utils.findRequiredViewAsType(source, R.id.tv_remarks_number, "field 'tvRemarksNumber'", TextView.class);
        target.flQuick = Utils.findRequiredViewAsType(source, R.id.fl_quick, "field 'flQuick'", FlowLayout.class);
        target.btnAddRemarks = Utils.findRequiredViewAsType(source, R.id.btn_add_remarks, "field 'btnAddRemarks'", Button.class);
    }

    @Override
    public void unbind() {
        AddRemarksActivity target = this.target;
        // A second unbind is an error. The target reference is dropped before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llReturn = null;
        target.etAddRemarks = null;
        target.tvRemarksNumber = null;
        target.flQuick = null;
        target.btnAddRemarks = null;
    }
}
