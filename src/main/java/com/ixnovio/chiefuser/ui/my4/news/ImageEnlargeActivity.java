package com.ixnovio.chiefuser.ui.my4.news;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;

/**
 * 聊天图片放大，点击关闭
 */
public class ImageEnlargeActivity extends BaseActivity {

    ImageView ivImage;

    @Override
    public int bindLayout() {
        return R.layout.activity_image_enlarge;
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
        ivImage = findViewById(R.id.iv_image);
        Glide.with(this).load(getIntent().getStringExtra("image")).placeholder(R.mipmap.head).error(R.mipmap.head).into(ivImage);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {
        ivImage.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_image:
                finish();
                break;
        }
    }
}
