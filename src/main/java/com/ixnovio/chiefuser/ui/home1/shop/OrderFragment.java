/*
 * Builds the ordering screen: a left list of categories and a right list of goods, kept in step in
 * both directions. Tapping a left item passes its position to both adapters. Scrolling the right
 * list passes its first visible position back to the left adapter. Tapping a right item opens
 * CommodityActivity unless the tap is a fast repeat. View fields are bound in onCreateView and
 * released in onDestroyView, and the store id comes from ShopActivity in onAttach.
 */
package com.ixnovio.chiefuser.ui.home1.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin1Shop1LeftAdapter;
import com.ixnovio.chiefuser.adapter.Origin1Shop1RightAdapter;
import com.ixnovio.chiefuser.base.BaseFragment;
import com.ixnovio.chiefuser.bean.CommodityListModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/*
 * 点餐
 * */
public class OrderFragment extends BaseFragment {
    //商铺门店的ID
    private String businessId;

    /**
     * Set in onCreateView and used in onDestroyView to null rvLeft and rvRight.
     */
    Unbinder unbinder;
    RecyclerView rvLeft, rvRight;
    private Origin1Shop1LeftAdapter origin1Shop1LeftAdapter;//店铺左商品适配器
    private Origin1Shop1RightAdapter origin1Shop1RightAdapter;//店铺右商品适配器

    @Override
    protected int bindLayout() {
        return R.layout.fragment_shop1_order;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void initView(View view) {
        // A GridLayoutManager with one span lays items out as a single column. It also makes the
        // LinearLayoutManager cast in the scroll listener valid, because GridLayoutManager extends
        // LinearLayoutManager.
        rvLeft.setLayoutManager(new GridLayoutManager(getMContext(), 1));//我们设置为ListView样式
        origin1Shop1LeftAdapter = new Origin1Shop1LeftAdapter(getMContext(), rvLeft);
        origin1Shop1LeftAdapter.setItemClickListener((position, subPosition) -> {
            origin1Shop1LeftAdapter.getSelectedPosition(position);
            origin1Shop1RightAdapter.getSelectedPosition(position);
        });
        rvLeft.setAdapter(origin1Shop1LeftAdapter);//设置适配器

        rvRight.setLayoutManager(new GridLayoutManager(getMContext(), 1));//我们设置为ListView样式
        origin1Shop1RightAdapter = new Origin1Shop1RightAdapter(getMContext(), rvRight);
        origin1Shop1RightAdapter.setItemClickListener((position, subPosition) -> {
            // A tap for which AppUtils.isFastDoubleClick returns true is dropped before
            // CommodityActivity starts.
            if (AppUtils.isFastDoubleClick()) return;
            startActivity(new Intent(getMContext(), CommodityActivity.class));
        });

        rvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Holds the first visible position, which is RecyclerView.NO_POSITION (-1) while
                // the right list has no items.
                final int lastPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                origin1Shop1LeftAdapter.getSelectedPosition(lastPosition);
            }
        });

        rvRight.setAdapter(origin1Shop1RightAdapter);//设置适配器
    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds only after super.onCreateView has produced the view, and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call rvLeft and rvRight are null, so nothing may touch them once the view is
        // destroyed.
        unbinder.unbind();
    }

    /**
     * 查询商家商品分类和商品
     */
    public void queryCommodityList() {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", businessId);

        // Only msg -3 (not logged in or session expired) is acted on; every other code is ignored.
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getStoreGoodstypeTreeAndGoodsInfo.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CommodityListModel model = JSON.parseObject(result, CommodityListModel.class);
                switch (model.getMsg()) {
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询商家商品分类和商品", e.toString());
            }
        });
    }


    /**
     * 从 ShopActivity 获取商铺ID
     *
     * @param activity Activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any other host activity leaves businessId null.
        if (activity instanceof ShopActivity) {
            businessId = ((ShopActivity) activity).businessId;
        }
    }

}
