// Stand-in for the Banner library's default page transformer (com.youth.banner.transformer), named
// by Transformer.Default: pages slide by as a plain ViewPager moves them.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
    }
}
