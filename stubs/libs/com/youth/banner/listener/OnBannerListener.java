// Stand-in for the Banner library's OnBannerListener (com.youth.banner.listener), written from the
// app's callers: a click on a page, by its position in the image list.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
