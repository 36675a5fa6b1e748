/*
 * Connects OriginActivity's pager and tab fields to their views by id and type, looking them up in
 * the window's decor view unless another source view is given. unbind clears both fields and the
 * target.
 */
package com.ixnovio.chiefuser.ui.origin;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.widget.NoScrollViewPager;

public class OriginActivity_ViewBinding implements Unbinder {
    private OriginActivity target;

    @UiThread
    public OriginActivity_ViewBinding(OriginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OriginActivity_ViewBinding(OriginActivity target, View source) {
        this.target = target;

        target.vpOrigin = Utils.findRequiredViewAsType(source, R.id.vp_origin, "field 'vpOrigin'", NoScrollViewPager.class);
        target.tlOrigin = Utils.findRequiredViewAsType(source, R.id.tl_origin, "field 'tlOrigin'", TabLayout.class);
    }

    @Override
    public void unbind() {
        OriginActivity target = this.target;
        // A second unbind call throws, because the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpOrigin = null;
        target.tlOrigin = null;
    }
}
