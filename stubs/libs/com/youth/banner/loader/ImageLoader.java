// Stand-in for the Banner library's ImageLoader (com.youth.banner.loader), written from the app's
// callers: the app's loader fills each page's ImageView with the image at a path.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
