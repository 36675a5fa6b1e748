package com.ixnovio.chiefuser.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixnovio.chiefuser.R;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * description：Glide 加载网络图片 (加载中和失败时显示占位图)
 */
public class GlideUtil {

    /**
     * 原样加载
     */
    public void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeholder(R.mipmap.banner)).into(imageView);
    }

    /**
     * 居中裁剪加载
     */
    public void displayImage2(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeholder(R.mipmap.banner).centerCrop()).into(imageView);
    }

    /**
     * 圆角图片, radius 单位 dp
     */
    public void filletImage(Context context, String url, ImageView imageView, int radius) {
        int px = (int) (radius * context.getResources().getDisplayMetrics().density);
        Glide.with(context).load(url)
                .apply(placeholder(R.mipmap.banner).transforms(new CenterCrop(), new RoundedCorners(Math.max(1, px))))
                .into(imageView);
    }

    /**
     * 圆形图片 (头像)
     */
    public void circleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeholder(R.mipmap.head).circleCrop()).into(imageView);
    }

    /**
     * 模糊图片 (背景)
     */
    public void vagueImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeholder(R.mipmap.banner).transform(new Vague())).into(imageView);
    }

    /**
     * 加载本地图片, width/height 为 0 时按控件大小
     */
    public static void loaderImage(Context context, String path, ImageView imageView, int width, int height) {
        Glide.with(context).load(path).apply(placeholder(R.mipmap.banner).override(width, height)).into(imageView);
    }

    private static RequestOptions placeholder(int resId) {
        return new RequestOptions().placeholder(resId).error(resId);
    }

    /**
     * 缩小到 1/8 再由控件放大, 得到模糊效果
     */
    private static class Vague extends BitmapTransformation {
        private static final String ID = "com.ixnovio.chiefuser.utils.image.GlideUtil.Vague";
        private static final int SCALE = 8;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            return Bitmap.createScaledBitmap(toTransform, Math.max(1, toTransform.getWidth() / SCALE),
                    Math.max(1, toTransform.getHeight() / SCALE), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Vague;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
