/*
 * A click listener that keeps an activity and eight views passed in at construction. On every
 * click it hands all of them, plus the clicked view, to the activity's
 * _lambda$showPopwindow$4$SearchResultActivity method. It holds no other state, so the method
 * always gets the views captured when the listener was built, not views looked up at click time.
 */
package com.ixnovio.chiefuser.ui.home1.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class _$$Lambda$SearchResultActivity$Q7MT0OHeL4eRDxmH5yUfFo7beM8 implements View.OnClickListener {
    private final SearchResultActivity f$0;
    private final LinearLayout f$1;
    private final LinearLayout f$2;
    private final TextView f$3;
    private final ImageView f$4;
    private final TextView f$5;
    private final TextView f$6;
    private final TextView f$7;
    private final ImageView f$8;

    public _$$Lambda$SearchResultActivity$Q7MT0OHeL4eRDxmH5yUfFo7beM8(SearchResultActivity searchResultActivity, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView2) {
        this.f$0 = searchResultActivity;
        this.f$1 = linearLayout;
        this.f$2 = linearLayout2;
        this.f$3 = textView;
        this.f$4 = imageView;
        this.f$5 = textView2;
        this.f$6 = textView3;
        this.f$7 = textView4;
        this.f$8 = imageView2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The arguments follow the constructor order, and the clicked view is appended last.
        this.f$0._lambda$showPopwindow$4$SearchResultActivity(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, view);
    }
}
