/*
 * Connects QuestionActivity's back icon and RecyclerView to the views with matching ids, and
 * clears both in unbind.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class QuestionActivity_ViewBinding implements Unbinder {
    private QuestionActivity target;

    @UiThread
    public QuestionActivity_ViewBinding(QuestionActivity target) {
        // The decor view is the search root when no other source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
        this.target = target;

        // The lookup fails with an error naming the quoted field if the id is absent or the view
        // is not of the given class.
        target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionActivity target = this.target;
        // A repeated unbind throws, since target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOurist = null;
        target.rvQuestion = null;
    }
}
