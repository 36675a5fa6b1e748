/*
 * Assigns the close icon and the qualifications RecyclerView of ShopQualificationsActivity from
 * its layout, and nulls both fields again in unbind(). A missing id or a view of the wrong class
 * throws during construction. unbind() may run only once, because target is cleared first and a
 * second call throws.
 */
package com.ixnovio.chiefuser.ui.home1.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class ShopQualificationsActivity_ViewBinding implements Unbinder {
    private ShopQualificationsActivity target;

    public ShopQualificationsActivity_ViewBinding(ShopQualificationsActivity target) {
        // Searches the window's decor view, so the activity's content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ShopQualificationsActivity_ViewBinding(ShopQualificationsActivity target, View source) {
        this.target = target;

        target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
        target.rvQualifications = Utils.findRequiredViewAsType(source, R.id.rv_qualifications, "field 'rvQualifications'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopQualificationsActivity target = this.target;
        // A null target means unbind() already ran; clearing this.target before the fields makes
        // any repeat call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOurist = null;
        target.rvQualifications = null;
    }
}
