package com.ixnovio.chiefuser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.SelectImageModle;
import com.ixnovio.chiefuser.ui.my4.news.SelectManyPhotoActivity;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.image.SelectPhotoClickListener;

import java.util.ArrayList;

/**
 * Grid of the phone's pictures, each with a check box. selectList holds the paths picked, in the
 * order they were picked, and selectPositionList their grid positions; a picked picture's num is
 * its place in that order, shown on its box. A box tap goes to a SelectPhotoClickListener, the same
 * kind that the large-picture pager's box uses.
 */
public class SelectManyPhotoGridAdapter extends BaseAdapter {
    private SelectManyPhotoActivity activity;
    private TextView okBt;
    private ArrayList<SelectImageModle> imageList = new ArrayList<>();
    private ArrayList<String> selectList = new ArrayList<>();
    private ArrayList<Integer> selectPositionList = new ArrayList<>();

    public SelectManyPhotoGridAdapter(SelectManyPhotoActivity activity, TextView okBt) {
        this.activity = activity;
        this.okBt = okBt;
    }

    /**
     * Null selections (nothing picked before) become empty lists.
     */
    public void setImageList(ArrayList<SelectImageModle> imageList, ArrayList<String> selectList, ArrayList<Integer> selectPositionList) {
        this.imageList = imageList;
        this.selectList = selectList != null ? selectList : new ArrayList<>();
        this.selectPositionList = selectPositionList != null ? selectPositionList : new ArrayList<>();
        okBt.setText("选好了(" + this.selectList.size() + "/" + imageList.size() + ")");
        notifyDataSetChanged();
    }

    public ArrayList<SelectImageModle> getImageList() {
        return imageList;
    }

    public ArrayList<String> getSelectList() {
        return selectList;
    }

    public ArrayList<Integer> getSelectPositionList() {
        return selectPositionList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Object getItem(int position) {
        return imageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_select_photo, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SelectImageModle modle = imageList.get(position);
        GlideUtil.loaderImage(activity, modle.getPath(), holder.ivPhoto, 0, 0);
        holder.cbPhoto.setChecked(modle.isChecked());
        holder.cbPhoto.setText(modle.isChecked() ? "" + modle.getNum() : "");
        holder.clickListener.setPosition(position);
        return convertView;
    }

    class ViewHolder {
        ImageView ivPhoto;
        CheckBox cbPhoto;
        SelectPhotoClickListener clickListener;

        ViewHolder(View view) {
            ivPhoto = view.findViewById(R.id.iv_photo);
            cbPhoto = view.findViewById(R.id.cb_photo);
            // Not focusable, so that a tap beside the box still reaches the grid's item click.
            cbPhoto.setFocusable(false);
            clickListener = new SelectPhotoClickListener(activity, okBt, SelectManyPhotoGridAdapter.this);
            cbPhoto.setOnClickListener(clickListener);
        }
    }
}
