/*
 * Fills FeedbackActivity's four view fields from the inflated layout and clears them again in
 * unbind.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // With no explicit source view, every lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type. The quoted field name
        // appears only in the error raised when the id is missing or the view has another type.
        target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
        target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.btnFeedbackGo = Utils.findRequiredViewAsType(source, R.id.btn_feedback_go, "field 'btnFeedbackGo'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOurist = null;
        target.etFeedback = null;
        target.etTel = null;
        target.btnFeedbackGo = null;
    }
}
