/*
 * Connects a question-answer row holder to its question text, clickable header layout and answer
 * text. Each is looked up by id under the row root when ButterKnife.bind runs in the holder's
 * constructor, and unbind nulls the three fields.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin4QuestionOneAdapter$ViewHolder_ViewBinding implements Unbinder {
    private Origin4QuestionOneAdapter.ViewHolder target;

    @UiThread
    public Origin4QuestionOneAdapter$ViewHolder_ViewBinding(Origin4QuestionOneAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'",
                TextView.class);
        target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'",
                LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        Origin4QuestionOneAdapter.ViewHolder target = this.target;
        // The first unbind nulls target, so any later call throws IllegalStateException instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuestion = null;
        target.llQuestion = null;
        target.tvContent = null;
    }
}
