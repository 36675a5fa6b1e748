/*
 * Fills HeadlinesActivity's four view fields by id from a root view, and clears them on unbind.
 */
package com.ixnovio.chiefuser.ui.home1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class HeadlinesActivity_ViewBinding implements Unbinder {
  private HeadlinesActivity target;

  @UiThread
  public HeadlinesActivity_ViewBinding(HeadlinesActivity target) {
    // The activity's decor view is the root, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadlinesActivity_ViewBinding(HeadlinesActivity target, View source) {
    this.target = target;

    // Required lookups throw when an id is missing or the view has another type, so the layout
    // must have all four.
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadlinesActivity target = this.target;
    // A repeated unbind fails here, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; they must not be used after unbind.
    target.llReturn = null;
    target.tvName = null;
    target.tvIntroduce = null;
    target.tvContent = null;
  }
}
