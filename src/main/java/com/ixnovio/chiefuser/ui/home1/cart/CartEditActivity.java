/*
 * Shows the user's cart in edit mode, grouped by store, and lets the user pick items and delete
 * them on the server. initView calls cart(), whose callback turns the server's orderable and
 * non-orderable store lists into one CartEditModel list, orderable stores first, and deleteAdapter
 * then builds the store flags in shop and the adapter. Selection lives in two places the click
 * handlers keep in step: shop holds one flag per store and the adapter's commodityArray one flag
 * per item, with 1 meaning selected, and allElection with the select-all icon follows them. Delete
 * gathers the selected cart ids, posts them, then reloads and closes.
 */
package com.ixnovio.chiefuser.ui.home1.cart;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin1CartEditAadpter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CartEditModel;
import com.ixnovio.chiefuser.bean.CartModel;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.interfaces.CartEditInterface;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

public class CartEditActivity extends BaseActivity {

    ImageView ivOurist;//返回
    TextView tvCancel;//取消
    RecyclerView rvCart;
    SmartRefreshLayout srlData;

    ImageView ivCommodity;//全选
    TextView tvDelete;//删除

    /**
     * One flag per store, 1 when every item of that store is selected; recreated as all zeros in
     * deleteAdapter, so it is null until the first load succeeds.
     */
    int[] shop;
    /**
     * True while everything is selected; kept in step with the ivCommodity icon, radio_xz when on
     * and radio_mxz when off.
     */
    boolean allElection = false;
    private PromptDialog promptDialog;
    /**
     * Comma-joined cart ids, built anew on each delete click.
     */
    private String ids = "";
    /**
     * Stores in adapter order; delete reads item ids from it with the same store and item indices
     * it uses on commodityArray.
     */
    private List<CartEditModel> cartEditModelList;
    private Origin1CartEditAadpter origin1CartEditAadpter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the generated CartEditActivity_ViewBinding.
        ButterKnife.bind(CartEditActivity.this);
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_cart_edit;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        // Back and cancel share one branch and both just close the screen.
        switch (v.getId()) {
            case R.id.iv_ourist://返回
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_delete://删除
                // Reset so ids from an earlier click are not sent again.
                ids = "";
                // The loops are skipped when nothing has loaded yet, since the adapter is still
                // null and ids then stays empty.
                for (int i = 0; origin1CartEditAadpter != null && i < origin1CartEditAadpter.commodityArray.size(); i++) {
                    for (int j = 0; j < origin1CartEditAadpter.commodityArray.get(i).length; j++) {
                        if (origin1CartEditAadpter.commodityArray.get(i)[j] == 1) {
                            System.out.println("----------------ids=" + cartEditModelList.get(i).getCommidityList().get(j).getGoodsId());
                            System.out.println("----------------ids=" + origin1CartEditAadpter.commodityArray.get(i)[j]);
                            // Each selected item adds its id plus a comma; goodsId holds the cart
                            // entry id set in cart(), so picking entries 12 and 15 gives "12,15,".
                            ids = ids + cartEditModelList.get(i).getCommidityList().get(j).getGoodsId() + ",";
                        }
                    }
                }
                // Nothing selected leaves ids at the empty string it was reset to, so the user is
                // asked to choose items and no request is sent.
                if (ids == "") {
                    T.showShort(getMContext(), "请选择删除项");
                    return;
                }

                System.out.println("----------------ids=" + ids.substring(0, ids.length() - 1));
                // The trailing comma is cut off before sending, turning "12,15," into "12,15".
                delete(ids.substring(0, ids.length() - 1));
                break;
            case R.id.iv_commodity://全选
                // Nothing to toggle before the first load, when shop is also still null.
                if (origin1CartEditAadpter == null) {
                    break;
                }
                // Select-all toggles: when it is on, every store and item flag is cleared;
                // otherwise every flag is set.
                if (allElection == true) {
                    allElection = false;
                    ivCommodity.setImageResource(R.mipmap.radio_mxz);
                    for (int i = 0; i < shop.length; i++) {
                        shop[i] = 0;
                        for (int j = 0; j < origin1CartEditAadpter.commodityArray.get(i).length; j++) {
                            origin1CartEditAadpter.commodityArray.get(i)[j] = 0;
                        }
                    }
                } else {
                    allElection = true;
                    ivCommodity.setImageResource(R.mipmap.radio_xz);
                    for (int i = 0; i < shop.length; i++) {
                        shop[i] = 1;
                        for (int j = 0; j < origin1CartEditAadpter.commodityArray.get(i).length; j++) {
                            origin1CartEditAadpter.commodityArray.get(i)[j] = 1;
                        }
                    }
                }
                // Flags changed for every store, so the whole list is redrawn rather than one row.
                origin1CartEditAadpter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {
        // Registers the activity itself as listener for the four controls whose ids widgetClick
        // handles.
        ivOurist.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        ivCommodity.setOnClickListener(this);
    }

    @Override
    public void initView(View view) {
        // The dialog must exist before cart(), which shows its loading state straight away.
        promptDialog = getPromptDialog();
        cart();
    }

    /**
     * 查询包含所有店铺的购物车列表信息
     */
    public void cart() {
        promptDialog.showLoading("查询数据");
        // Form fields are the saved token and the user's stored coordinates.
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("longitude", SPUtils.getLongitude(getMContext()));
        params.put("latitude", SPUtils.getLatitude(getMContext()));
        // The host comes from saved settings; only the path is fixed here.
        String url = "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getAllUsershoppingcart.do";
        NetRequest.postFormRequest(getMContext(), url, params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("----------------i" + result);
                CartModel cartModel = JSON.parseObject(result, CartModel.class);
                // msg picks the case: 1 has data, 0 has none, -3 means not logged in or timed out;
                // the dialog is dismissed after any of them, including codes not listed.
                switch (cartModel.getMsg()) {
                    case 1://有数据
                        System.out.println("---------------------------C-" + new Gson().toJson(cartModel.getCanorderstores()));
                        System.out.println("---------------------------N-" + new Gson().toJson(cartModel.getNocanorderstores()));
                        // A new list on each load, so a reload never appends to old stores.
                        cartEditModelList = new ArrayList<>();
                        // If getCanorderstores returns null, size() throws and the catch skips
                        // this block, leaving only the non-orderable stores; a null inside the
                        // loop keeps the stores added so far.
                        try {
                            if (cartModel.getCanorderstores().size() > 0) {
                                for (int i = 0; i < cartModel.getCanorderstores().size(); i++) {
                                    List<CartEditModel.Commidity> list = new ArrayList<>();
                                    CartEditModel shop = new CartEditModel();
                                    shop.setName(cartModel.getCanorderstores().get(i).getName());

                                    for (int j = 0; j < cartModel.getCanorderstores().get(i).getUsershoppingcarts().size(); j++) {
                                        CartEditModel.Commidity commidity = new CartEditModel.Commidity();
                                        // Every value is turned into a String by concatenation, so
                                        // a null field becomes the text "null".
                                        commidity.setGoodsId("" + cartModel.getCanorderstores().get(i).getUsershoppingcarts().get(j).getId());//购物车id
                                        commidity.setGoodsImage("" + cartModel.getCanorderstores().get(i).getUsershoppingcarts().get(j).getGoodsImgs());//图标
                                        commidity.setGoodsName("" + cartModel.getCanorderstores().get(i).getUsershoppingcarts().get(j).getGoodsName());//商品名
                                        commidity.setNum("" + cartModel.getCanorderstores().get(i).getUsershoppingcarts().get(j).getNum());//购买数量
                                        commidity.setRealPirce("" + cartModel.getCanorderstores().get(i).getUsershoppingcarts().get(j).getRealPirce());//现价
                                        commidity.setPirce("" + cartModel.getCanorderstores().get(i).getUsershoppingcarts().get(j).getPirce());//原价
                                        list.add(commidity);
                                    }
                                    shop.setCommidityList(list);
                                    cartEditModelList.add(shop);
                                }
                                System.out.println("---------------------------o-" + new Gson().toJson(cartEditModelList));
                            }
                        } catch (NullPointerException e) {
                        }
                        // Non-orderable stores go after the orderable ones and take the later
                        // adapter positions; this block runs even when the first one failed.
                        try {
                            if (cartModel.getNocanorderstores().size() > 0) {
                                for (int i = 0; i < cartModel.getNocanorderstores().size(); i++) {
                                    List<CartEditModel.Commidity> list = new ArrayList<>();
                                    CartEditModel shop = new CartEditModel();
                                    shop.setName(cartModel.getNocanorderstores().get(i).getName());

                                    for (int j = 0; j < cartModel.getNocanorderstores().get(i).getUsershoppingcarts().size(); j++) {
                                        CartEditModel.Commidity commidity = new CartEditModel.Commidity();
                                        commidity.setGoodsId("" + cartModel.getNocanorderstores().get(i).getUsershoppingcarts().get(j).getId());//购物车id
                                        commidity.setGoodsImage("" + cartModel.getNocanorderstores().get(i).getUsershoppingcarts().get(j).getGoodsImgs());//图标
                                        commidity.setGoodsName("" + cartModel.getNocanorderstores().get(i).getUsershoppingcarts().get(j).getGoodsName());//商品名
                                        commidity.setNum("" + cartModel.getNocanorderstores().get(i).getUsershoppingcarts().get(j).getNum());//购买数量
                                        commidity.setRealPirce("" + cartModel.getNocanorderstores().get(i).getUsershoppingcarts().get(j).getRealPirce());//现价
                                        commidity.setPirce("" + cartModel.getNocanorderstores().get(i).getUsershoppingcarts().get(j).getPirce());//原价
                                        list.add(commidity);
                                    }
                                    shop.setCommidityList(list);
                                    cartEditModelList.add(shop);
                                }
                            }
                        } catch (NullPointerException e) {
                        }
                        System.out.println("---------------------------" + new Gson().toJson(cartEditModelList));
                        // Rebuilding the adapter also resets every selection to none.
                        deleteAdapter(cartEditModelList);
                        break;
                    case 0://无数据
                        // An empty cart closes this screen through AppManager.
                        AppManager.finishActivity(CartEditActivity.class);
                        break;
                    case -3://未登录
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
                promptDialog.dismiss();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // On a network failure only a log entry is written and the dialog is hidden.
                L.e("查询包含所有店铺的购物车列表信息", e.toString());
                promptDialog.dismiss();
            }
        });
    }

    public void deleteAdapter(List<CartEditModel> cartEditModelList) {
        // Sized to the store count and all zeros, so nothing starts selected.
        shop = new int[cartEditModelList.size()];//是否选中
        origin1CartEditAadpter = new Origin1CartEditAadpter(getMContext(), shop, cartEditModelList,
                new CartEditInterface() {
                    @Override
                    public void shopClick(int position) {
                        // Clicking an unselected store selects it and all its items; clicking a
                        // selected one clears them.
                        if (shop[position] == 0) {
                            shop[position] = 1;
                            for (int j = 0; j < origin1CartEditAadpter.commodityArray.get(position).length; j++) {
                                origin1CartEditAadpter.commodityArray.get(position)[j] = 1;
                            }
                            // Select-all turns on only when no store flag is 0: with shop {1,0,1},
                            // clicking store 1 gives {1,1,1} and sets it.
                            boolean tf = true;
                            for (int i = 0; i < shop.length; i++) {
                                if (shop[i] == 0) {
                                    tf = false;
                                }
                            }
                            if (tf == true) {
                                allElection = true;
                                ivCommodity.setImageResource(R.mipmap.radio_xz);
                            }
                        } else {
                            shop[position] = 0;
                            for (int j = 0; j < origin1CartEditAadpter.commodityArray.get(position).length; j++) {
                                origin1CartEditAadpter.commodityArray.get(position)[j] = 0;
                            }
                            // Any cleared store means not everything is selected.
                            allElection = false;
                            ivCommodity.setImageResource(R.mipmap.radio_mxz);
                        }

                        // Only this store's row changed, so just that item is redrawn; the
                        // select-all icon was already set directly.
                        origin1CartEditAadpter.notifyItemChanged(position);
                    }

                    @Override
                    public void commodityClickItem(int position, int commodityposition, int type) {
                        // type 0 selects the item; any other value clears it.
                        if (type == 0) {//选中
                            origin1CartEditAadpter.commodityArray.get(position)[commodityposition] = 1;
                            boolean tf = true;
                            // The store flag is set only when no item in it is 0: a store at [1,0]
                            // whose second item is picked becomes [1,1] and shop[position] turns
                            // 1, then the same test runs across all stores for select-all.
                            for (int i = 0; i < origin1CartEditAadpter.commodityArray.get(position).length; i++) {
                                if (origin1CartEditAadpter.commodityArray.get(position)[i] == 0) {
                                    tf = false;
                                }
                            }

                            if (tf == true) {
                                shop[position] = 1;
                                tf = true;
                                for (int i = 0; i < shop.length; i++) {
                                    if (shop[i] == 0) {
                                        tf = false;
                                    }
                                }
                                if (tf == true) {
                                    allElection = true;
                                    ivCommodity.setImageResource(R.mipmap.radio_xz);
                                }
                            }
                        } else {//取消选中
                            // Clearing any item clears its store flag and select-all as well.
                            origin1CartEditAadpter.commodityArray.get(position)[commodityposition] = 0;
                            shop[position] = 0;
                            allElection = false;
                            ivCommodity.setImageResource(R.mipmap.radio_mxz);
                        }
                        origin1CartEditAadpter.notifyItemChanged(position);
                    }
                });
        // A grid with span 1 lays the stores out as a single column.
        rvCart.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvCart.setAdapter(origin1CartEditAadpter);
        rvCart.setNestedScrollingEnabled(false);
    }

    /**
     * Posts the comma-separated cart ids as spcarIds; the loading dialog is not used here.
     */
    public void delete(String ids) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("spcarIds", ids);
        System.out.println("----------------" + ids);
        String url = "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/delUsershoppingcartByIds.do";
        NetRequest.postFormRequest(getMContext(), url, params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("----------------" + result);
                CodeModel codeModel = JSON.parseObject(result, CodeModel.class);
                // On success the list is requested again and the screen closes at once; -1 and -3
                // only show a message, and other codes do nothing.
                switch (codeModel.getMsg()) {
                    case 1://成功
                        cart();
                        finish();
                        break;
                    case -1://参数错误
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3://未登录
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged, so the user sees no message.
                L.e("批量删除购物车信息", e.toString());
            }
        });
    }
}
