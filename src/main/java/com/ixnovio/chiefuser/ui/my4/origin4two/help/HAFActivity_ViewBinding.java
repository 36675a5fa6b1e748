/*
 * Looks up HAFActivity's back icon and its two menu rows by id, stores them in the activity's
 * fields, and nulls them in unbind.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class HAFActivity_ViewBinding implements Unbinder {
    private HAFActivity target;

    @UiThread
    public HAFActivity_ViewBinding(HAFActivity target) {
        // Uses the window's decor view as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HAFActivity_ViewBinding(HAFActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another type, raises an error that names the quoted field.
        target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
        target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
        target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HAFActivity target = this.target;
        // Unbinding twice throws, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOurist = null;
        target.llFeedback = null;
        target.llQuestion = null;
    }
}
