/*
 * Feeds a ViewPager from a fixed list of ImageViews, adding a page's view to the container when
 * the pager asks for it and removing it when the pager lets it go.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Guide pages of the first launch: one full-page image each.
 */
public class GuideAdapter extends PagerAdapter {
    /**
     * Each view can sit in the container only once; destroyItem removing it is what lets
     * instantiateItem add it again on a later visit, since addView throws if the view still has a
     * parent.
     */
    private List<ImageView> imageViews;

    public GuideAdapter(List<ImageView> imageViews) {
        this.imageViews = imageViews;
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page's view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViews.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
