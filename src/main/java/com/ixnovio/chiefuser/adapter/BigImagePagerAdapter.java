/*
 * Pages through selected images at full screen size. Each position inflates one item_page_image
 * page and loads that image's path into its TouchImageView with GlideUtil. setImageList must be
 * called before pages can appear, and until then getCount returns 0. A null selectList is replaced
 * with an empty list.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.SelectImageModle;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.image.Utils;
import com.ixnovio.chiefuser.widget.TouchImageView;

import java.util.ArrayList;

public class BigImagePagerAdapter extends PagerAdapter {
  private Context context;
  private ArrayList<SelectImageModle> imageList;
  private ArrayList<String> selectList;

  public BigImagePagerAdapter(Context context) {
    this.context = context;
  }

  public void setImageList(ArrayList<SelectImageModle> imageList, ArrayList<String> selectList) {
    this.imageList = imageList;
    if (selectList != null) {
      this.selectList = selectList;
    } else {
      this.selectList = new ArrayList<>();
    }
  }

  @Override
  public int getCount() {
    if (imageList == null) {
      return 0;
    }
    return imageList.size();
  }

  @Override
  public boolean isViewFromObject(View arg0, Object arg1) {
    // instantiateItem returns the page view itself as its key, so comparing identity is enough.
    return arg0 == arg1;
  }

  @Override
  public Object instantiateItem(final ViewGroup container, final int position) {
    View view = View.inflate(context, R.layout.item_page_image, null);
    TouchImageView imageView = (TouchImageView) view.findViewById(R.id.imageview);

    // The cast requires the image view's parent in item_page_image to be a LinearLayout, and
    // setting the size to the screen dimensions makes each page fill the display.
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
    lp.height = Utils.getScreenHeight(context);
    lp.width = Utils.getScreenWidth(context);
    imageView.setLayoutParams(lp);

    // getCount equals the list size, so position is already in range and the modulo leaves it
    // unchanged; for example, 2 % 3 is 2.
    GlideUtil.loaderImage(context, imageList.get(position % imageList.size()).getPath(), imageView, 0, 0);
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Removes the same view that instantiateItem added and returned as the key.
    container.removeView((View) object);
  }
}
