package com.ixnovio.chiefuser.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixnovio.chiefuser.R;
import com.youth.banner.loader.ImageLoader;

/**
 * description：轮播图的图片加载器, Glide 加载圆角图片
 */
public class BannerFilletCildeUtils extends ImageLoader {

    // 圆角 dp
    private static final int RADIUS = 8;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        int px = (int) (RADIUS * context.getResources().getDisplayMetrics().density);
        Glide.with(context).load(path)
                .apply(new RequestOptions().placeholder(R.mipmap.banner).error(R.mipmap.banner)
                        .transforms(new CenterCrop(), new RoundedCorners(px)))
                .into(imageView);
    }
}
