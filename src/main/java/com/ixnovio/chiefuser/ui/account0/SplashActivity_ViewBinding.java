/*
 * Binds SplashActivity's image view and two text views by id, searching the decor view by default.
 * unbind nulls them and throws if it is called a second time.
 */
package com.ixnovio.chiefuser.ui.account0;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Requires the content view to be set already, since all three views are looked up under the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
    target.ivSplashName = Utils.findRequiredViewAsType(source, R.id.iv_splash_name, "field 'ivSplashName'", TextView.class);
    target.ivSplashIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_splash_introduce, "field 'ivSplashIntroduce'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A null target marks an unbind that has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplash = null;
    target.ivSplashName = null;
    target.ivSplashIntroduce = null;
  }
}
