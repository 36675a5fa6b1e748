/*
 * Shows one image full screen. It wraps the image path in a single SelectImageModle and hands a
 * one-item list to BigImagePagerAdapter inside a ViewPager; no click listeners are set.
 */
package com.ixnovio.chiefuser.ui.my4;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.BigImagePagerAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.SelectImageModle;

import java.util.ArrayList;

/**
 * 查看大图：type 1 时 imageUrl 为服务器上的图片文件名
 */
public class LookImageActivity extends BaseActivity {

    ViewPager vpImage;

    @Override
    public int bindLayout() {
        return R.layout.activity_look_image;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        vpImage = findViewById(R.id.vp_image);
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // Only type 1 adds the fixed files-folder prefix, turning "a.jpg" into a full address; any
        // other type uses imageUrl as given. With type 1 and no imageUrl extra, the text "null" is
        // appended after the prefix.
        if (getIntent().getIntExtra("type", 0) == 1) {
            imageUrl = "http://www.files-host.example/ChiefTOFile/" + imageUrl;
        }
        SelectImageModle modle = new SelectImageModle();
        modle.setPath(imageUrl);
        // A single entry means the pager has exactly one page.
        ArrayList<SelectImageModle> imageList = new ArrayList<>();
        imageList.add(modle);
        BigImagePagerAdapter pagerAdapter = new BigImagePagerAdapter(getMContext());
        pagerAdapter.setImageList(imageList, null);
        vpImage.setAdapter(pagerAdapter);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }
}
