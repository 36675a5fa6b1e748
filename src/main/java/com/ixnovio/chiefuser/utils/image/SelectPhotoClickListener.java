package com.ixnovio.chiefuser.utils.image;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixnovio.chiefuser.adapter.SelectManyPhotoGridAdapter;
import com.ixnovio.chiefuser.bean.SelectImageModle;

import java.util.ArrayList;

/**
 * description：看大图时勾选/取消当前这张, 同步到网格的已选列表和"选好了"按钮
 */
public class SelectPhotoClickListener implements View.OnClickListener {

    private TextView okButton;
    private SelectManyPhotoGridAdapter adapter;
    private int position;

    public SelectPhotoClickListener(Activity activity, TextView okButton, SelectManyPhotoGridAdapter adapter) {
        this.okButton = okButton;
        this.adapter = adapter;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ArrayList<SelectImageModle> images = adapter.getImageList();
        ArrayList<String> selectList = adapter.getSelectList();
        ArrayList<Integer> positionList = adapter.getSelectPositionList();
        SelectImageModle image = images.get(position);
        if (image.isChecked()) {
            image.setChecked(false);
            image.setNum(0);
            positionList.remove(selectList.indexOf(image.getPath()));
            selectList.remove(image.getPath());
            // 其余已选的重新编号
            for (SelectImageModle item : images) {
                if (item.isChecked()) {
                    item.setNum(selectList.indexOf(item.getPath()) + 1);
                }
            }
        } else {
            image.setChecked(true);
            selectList.add(image.getPath());
            positionList.add(position);
            image.setNum(selectList.size());
        }
        adapter.notifyDataSetChanged();
        okButton.setText("选好了(" + selectList.size() + "/" + images.size() + ")");
    }
}
