// Stand-in for the Banner library's Transformer (com.youth.banner), written from the app's callers:
// the page transformer classes a Banner can be given.
package com.youth.banner;

import android.support.v4.view.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
