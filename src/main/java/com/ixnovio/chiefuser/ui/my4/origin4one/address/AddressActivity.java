/*
 * Shows the user's saved addresses in a list that loads ten per page, with pull-to-refresh and
 * load-more. onStart clears the shared list and requests page 1 each time the page becomes
 * visible, so returning from the add or edit screens shows fresh data. address posts the request,
 * appends the rows to the shared list and passes it to data, which creates the adapter once and
 * later only refreshes it. Tapping a row's edit action opens EditAddressActivity with that row's
 * fields; selecting a row returns its id, address text, and name with phone as RESULT_OK, then
 * closes.
 */
package com.ixnovio.chiefuser.ui.my4.origin4one.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.AddressAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.AddressModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

/**
 * 地址管理页面
 */
public class AddressActivity extends BaseActivity {

    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private AddressAdapter addressAdapter;
    /**
     * The same list instance is handed to the adapter, so clear and addAll here appear on screen
     * after a notify.
     */
    private List<AddressModel.JsonObjectListBean> list = new ArrayList<>();
    /**
     * pageMax comes from the server's page count; page holds the last page requested by
     * pull-to-refresh or load-more.
     */
    private int pageMax;//总页数
    private int page = 1;//分页

    @Override
    public int bindLayout() {
        return R.layout.activity_address;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ourist:
                // Back closes the page without setting a result.
                AppManager.finishActivity(AddressActivity.class);
                break;
            case R.id.tv_add_address:
                if (AppUtils.isFastDoubleClick()) {
                } else {
                    // Started without a result request; the new address appears because onStart
                    // reloads page 1 on return.
                    startActivity(AddAdressActivity.class);
                }
                break;
        }
    }

    @Override
    public void initParms(Bundle params) {
    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        tvAddAddress.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void initView(final View view) {
        // Only registers the refresh listeners; the first load comes from onStart.
        dropDown();
    }

    /**
     * 全部的收货地址列表
     */
    public void address(int pageIndex) {
        // Page 1 is treated as a refresh and later pages as load-more, matching finishLoading.
        if (pageIndex == 1) {
            srlRefresh.setEnableRefresh(true);
        } else {
            srlRefresh.setEnableLoadmore(true);
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("pageIndex", pageIndex + "");
        map.put("pageNum", "10");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUseraddress.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                // The spinner is stopped before parsing, so it stops even when the code is not 1.
                finishLoading(pageIndex, true);
                AddressModel mAddress = JSON.parseObject(result, AddressModel.class);
                int msg = mAddress.getMsg();
                switch (msg) {
                    case 1:
                        pageMax = mAddress.getPageCount();
                        // Rows are appended, so callers must clear the list before asking for page
                        // 1 to avoid duplicates; both callers do.
                        list.addAll(mAddress.getJsonObjectList());
                        data(list);
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case 0:
                        T.showShort(getMContext(), "空数据 ");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询收藏列表", e.toString());
                finishLoading(pageIndex, false);
            }
        });
    }

    /**
     * Ends the refresh for page 1 and the load-more for other pages, passing the success flag.
     */
    private void finishLoading(int pageIndex, boolean success) {
        if (pageIndex == 1) {
            srlRefresh.finishRefresh(success);
        } else {
            srlRefresh.finishLoadmore(success);
        }
    }

    public void data(List<AddressModel.JsonObjectListBean> list) {
        // After the first call the adapter already holds this list, so a notify is enough.
        if (addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
            return;
        }
        addressAdapter = new AddressAdapter(getMContext(), list, position -> {
            //编辑收货地址
            Bundle bundle = new Bundle();
            // Each value is turned into a string with + "" before it goes into the Bundle.
            bundle.putString("id", list.get(position).getId() + "");//收货地址id
            bundle.putString("address", list.get(position).getAddress() + "");//详细地址
            bundle.putString("location", list.get(position).getLocation() + "");//地址简称
            bundle.putString("longitude", list.get(position).getLongitude() + "");//地址经度
            bundle.putString("latitude", list.get(position).getLatitude() + "");//地址纬度
            bundle.putString("contactName", list.get(position).getContactName() + "");//联系姓名
            bundle.putString("gender", list.get(position).getGender() + "");//性别(0女,1男)
            bundle.putString("contactPhone", list.get(position).getContactPhone() + "");//联系电话
            startActivity(EditAddressActivity.class, bundle);
        }, position -> {
            //选择该条地址
            Intent intent = new Intent();
            intent.putExtra("addressId", list.get(position).getId() + "");//地址id
            // Location and address are joined with no separator, while name and phone get a space;
            // for example, location "A" and address "B" give "AB".
            intent.putExtra("address", list.get(position).getLocation() + "" + list.get(position).getAddress());//地址
            intent.putExtra("nameTel", list.get(position).getContactName() + " " + list.get(position).getContactPhone());//联系人姓名手机号
            setResult(RESULT_OK, intent);
            AppManager.finishActivity(AddressActivity.class);
        });
        // A span count of 1 lays the rows out in a single column.
        rvAddress.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvAddress.setAdapter(addressAdapter);
        rvAddress.setNestedScrollingEnabled(false);
    }

    //刷新
    public void dropDown() {
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            list.clear();
            if (addressAdapter != null) {
                addressAdapter.notifyDataSetChanged();
            }
            address(1);
            page = 1;
        });
        srlRefresh.setOnLoadmoreListener(refreshLayout -> {
            //上拉加载
            if (page < pageMax) {
                page += 1;
                address(page);
            } else {
                T.showShort(getMContext(), "没数据了");
                srlRefresh.finishLoadmore(true);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the page, so any edit or add made elsewhere is shown.
        list.clear();
        if (addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
        }
        address(1);
        page = 1;
    }
}
