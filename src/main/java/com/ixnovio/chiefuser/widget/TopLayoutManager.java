/*
 * Makes RecyclerView smooth scrolls stop with the target item's leading edge on the list's leading
 * edge, instead of scrolling only until the item is visible. smoothScrollToPosition builds a
 * TopSmoothScroller for each request, and that scroller's calculateDtToFit decides the final
 * offset.
 */
package com.ixnovio.chiefuser.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class TopLayoutManager extends LinearLayoutManager {

    public TopLayoutManager(Context context) {
        super(context);
    }

    public TopLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public TopLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is created for each call because a smooth scroller handles one target
        // position, and startSmoothScroll stops any scroll already running.
        TopSmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
        topSmoothScroller.setTargetPosition(position);
        startSmoothScroll(topSmoothScroller);
    }

    // Scrolls so that the target item is aligned with the top of the list
    private static class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int
                snapPreference) {
            // The snap preference is ignored, so the item always goes to the start. For example,
            // viewStart 300 and boxStart 0 give -300, which moves the item up 300px to the top,
            // even when it is already fully visible.
            return boxStart - viewStart;
        }
    }
}
