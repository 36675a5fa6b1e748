/*
 * Turns a click into a call on CategoryActivity. The constructor keeps two layouts, four text
 * views and two image views. Each click passes all eight, plus the clicked view, to
 * showPopwindowClick in a fixed order.
 */
package com.ixnovio.chiefuser.ui.home1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CategoryPopwindowClickListener implements View.OnClickListener {
  private final CategoryActivity activity;

  private final LinearLayout layoutFirst;

  private final LinearLayout layoutSecond;

  private final TextView textFirst;

  private final ImageView imageFirst;

  private final TextView textSecond;

  private final TextView textThird;

  private final TextView textFourth;

  private final ImageView imageSecond;

  public CategoryPopwindowClickListener(final CategoryActivity activity, final LinearLayout layoutFirst,
      final LinearLayout layoutSecond, final TextView textFirst, final ImageView imageFirst,
      final TextView textSecond, final TextView textThird, final TextView textFourth,
      final ImageView imageSecond) {
    this.activity = activity;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textFirst = textFirst;
    this.imageFirst = imageFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.imageSecond = imageSecond;
  }

  @Override
  public final void onClick(View view) {
    // The argument order must match showPopwindowClick's parameter list exactly. Several arguments
    // share a type, so swapping two text views or two layouts would still compile but would update
    // the wrong widgets.
    activity.showPopwindowClick(layoutFirst, layoutSecond, textFirst, imageFirst, textSecond, textThird, textFourth, imageSecond, view);
  }
}
