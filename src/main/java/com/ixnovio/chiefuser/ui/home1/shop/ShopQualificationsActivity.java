/*
 * Shows a shop's qualification images in a two-column grid, each with a numbered label. initParms
 * reads four comma-joined image strings from the launch bundle. initView splits each string and
 * appends the parts, in a fixed group order, to two parallel lists that feed
 * Origin1ShopQualificationsAdapter. The two view fields are filled by
 * ShopQualificationsActivity_ViewBinding when onCreate calls ButterKnife.bind. Tapping the close
 * icon finishes the activity through AppManager.
 */
package com.ixnovio.chiefuser.ui.home1.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin1ShopQualificationsAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.system.AppManager;

import java.util.ArrayList;
import java.util.List;

public class ShopQualificationsActivity extends BaseActivity {


    ImageView ivOurist;
    RecyclerView rvQualifications;
    /**
     * images and name are parallel lists: index i in both belongs to the same grid cell. Every
     * append to one is paired with an append to the other, so their sizes always match.
     */
    private List<String> images;
    private List<String> name;
    /**
     * Each string is null when the bundle lacks its key; initView skips null groups entirely.
     */
    private String businessImgs, foodPermitImgs, moreImgs1, moreImgs2;
    private Origin1ShopQualificationsAdapter origin1ShopQualificationsAdapter;

    @Override
    public void widgetClick(View view) {
        // Only iv_ourist is handled; clicks on other views reach the default branch and do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_ourist:
                AppManager.finishActivity(ShopQualificationsActivity.class);
                break;
            default:
                break;

        }
    }

    @Override
    public void setListener() {
        // Passes this activity as the click listener, so ivOurist must already be bound when this
        // runs.
        ivOurist.setOnClickListener(this);
    }

    @Override
    public void initParms(Bundle params) {

        businessImgs = params.getString("businessImgs");
        foodPermitImgs = params.getString("foodPermitImgs");
        moreImgs1 = params.getString("moreImgs1");
        moreImgs2 = params.getString("moreImgs2");
        System.out.println("-------------------------" + businessImgs + "--;--" + foodPermitImgs + "--;--" + moreImgs1 + "--;--" + moreImgs2);


    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {
        // The lists are created fresh here, so calling initView again rebuilds the grid data
        // rather than appending to the old data.
        images = new ArrayList<>();
        name = new ArrayList<>();

        // Groups are added in a fixed order: business license, food permit, then the two extra
        // sets, and the grid shows them in that order. Each label is the group text plus a 1-based
        // index. For example, businessImgs "a.jpg,b.jpg" yields images [a.jpg, b.jpg] and labels
        // 营业执照1 and 营业执照2.
        if (businessImgs != null) {
            String[] strings = StringUtils.strings(businessImgs, ",");
            for (int i = 0; i < strings.length; i++) {
                images.add(strings[i]);
                name.add("营业执照" + (i + 1));
            }
        }
        if (foodPermitImgs != null) {
            String[] strings = StringUtils.strings(foodPermitImgs, ",");
            for (int i = 0; i < strings.length; i++) {
                images.add(strings[i]);
                name.add("餐饮服务许可证" + (i + 1));
            }
        }
        if (moreImgs1 != null) {
            String[] strings = StringUtils.strings(moreImgs1, ",");
            for (int i = 0; i < strings.length; i++) {
                images.add(strings[i]);
                name.add("更多资质一" + (i + 1));
            }
        }
        if (moreImgs2 != null) {
            String[] strings = StringUtils.strings(moreImgs2, ",");
            for (int i = 0; i < strings.length; i++) {
                images.add(strings[i]);
                name.add("更多资质二" + (i + 1));
            }
        }

        origin1ShopQualificationsAdapter = new Origin1ShopQualificationsAdapter(this, images, name);
        // A span count of 2 lays the cells out two per row.
        rvQualifications.setLayoutManager(new GridLayoutManager(getMContext(), 2));
        rvQualifications.setAdapter(origin1ShopQualificationsAdapter);
        // Turns off nested scrolling for the RecyclerView, so it does not share scroll events with
        // an enclosing scrolling parent.
        rvQualifications.setNestedScrollingEnabled(false);


    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and assigns ivOurist and rvQualifications through the
        // generated binding class; this needs the content view to be set already.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        // This layout must contain iv_ourist and rv_qualifications, or the binding throws when the
        // activity is created.
        return R.layout.activity_shop_qualifications;
    }
}
