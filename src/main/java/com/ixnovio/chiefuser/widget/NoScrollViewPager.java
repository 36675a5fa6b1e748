package com.ixnovio.chiefuser.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager of the main tabs: no finger swipes, and switching a tab jumps straight to its page
 * without the scroll animation.
 */
public class NoScrollViewPager extends NoSlidingViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
