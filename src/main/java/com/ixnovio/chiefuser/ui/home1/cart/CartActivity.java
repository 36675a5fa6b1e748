/*
 * Shows the user's shopping cart as two store-grouped lists, orderable and unorderable stores, and
 * falls back to a paged two-column "guess you like" store list when the cart holds nothing. Each
 * onResume reloads the cart, and the response decides which views are visible and builds an
 * adapter for each non-empty list. Checkbox callbacks from either adapter update per-store and
 * per-item int flags, post the store's marked cart ids to the check endpoint, and write the
 * returned prices and activity details back into the same store bean. The shared type field
 * records which list last raised a callback, so the check response updates the right list.
 * Settlement passes the store id and the chosen cart ids to the submit screen.
 */
package com.ixnovio.chiefuser.ui.home1.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin1CartEffectiveAdapter;
import com.ixnovio.chiefuser.adapter.Origin1CartEffectiveNoAdapter;
import com.ixnovio.chiefuser.adapter.Origin1CartNullAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.BusinessModle;
import com.ixnovio.chiefuser.bean.CartModel;
import com.ixnovio.chiefuser.bean.CartSettlementModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.interfaces.Cartinterface;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.order3.submit.SubmitActivity;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

public class CartActivity extends BaseActivity{
    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.btn_stroll_go)
    Button btnStrollGo;
    @BindView(R.id.ll_gon)
    LinearLayout ll_gon;
    @BindView(R.id.rv_cart)
    RecyclerView rvCart;
    @BindView(R.id.rv_no_cart )
    RecyclerView rvNoCart;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    /**
     * Recommended stores gathered across pages. A first-page load clears it, and the same list
     * object is handed to the null-cart adapter, so appending here and notifying shows a new page.
     */
    private List<BusinessModle.JsonObjectListBean> list = new ArrayList<>();
    private Origin1CartEffectiveAdapter origin1CartEffectiveAdapter;
    private Origin1CartEffectiveNoAdapter origin1CartEffectiveNoAdapter;
    private Origin1CartNullAdapter origin1CartNullAdapter;
    private PromptDialog promptDialog;
    /**
     * Recommendation page last requested by load-more. It is compared with pageMax, and youLike
     * reads it to decide whether to rebuild its adapter.
     */
    private int page = 1;
    /**
     * Page count from the latest successful recommendation response. Load-more stops once page
     * reaches it.
     */
    private int pageMax;
    /**
     * Stores returned as orderable. It is assigned only when the response list is non-empty, and
     * commodityCart reads it by row position.
     */
    private List<CartModel.CanorderstoresBean> canorderstoresBeanList;
    /**
     * Stores returned as not orderable. A check response reads it by row position while type is
     * 115.
     */
    private List<CartModel.NocanorderstoresBean> nocanorderstoresBeanList=new ArrayList<>();
    // 每商铺结算
    private CartSettlementModel cartSettlementModel;
    /**
     * Every callback of the two cart adapters sets this before posting a check request.
     * commodityCart reads it when the response arrives, so the list touched last at that moment
     * decides which store bean is updated.
     */
    private int type=0;//115 不可下单商铺列表  116 可下单商铺列表
    @Override
    public int bindLayout() {
        return R.layout.activity_cart;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {
        // Kept in a field because cart, lookingFor and commodityCart's callers all show or dismiss
        // this one dialog.
        promptDialog = getPromptDialog();

        // Registers pull-to-refresh and load-more before any data request. The cart itself is
        // loaded in onResume.
        dropDown();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                finish();
                break;
            case R.id.tv_edit:
                // Ignores a second tap that comes too fast, so the edit screen is not pushed
                // twice.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(CartEditActivity.class);
                break;
            case R.id.btn_stroll_go:
                // Closes this screen by class through the app's activity stack.
                AppManager.finishActivity(CartActivity.class);
                break;
        }
    }

    @Override
    public void setListener() {
        // All three clicks reach widgetClick, with this activity as the listener.
        ivOurist.setOnClickListener(this);
        btnStrollGo.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * 我的购物车
     */
    public void cart() {
        // Posts the token and the saved coordinates to the cart endpoint. On msg 1 it builds one
        // adapter per non-empty store list. On msg 0 it hides the edit action and the unorderable
        // list, shows the empty layout and loads page 1 of recommendations. The loading dialog is
        // dismissed after any msg value, including codes with no case.
        promptDialog.showLoading("查询数据");
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("longitude", SPUtils.getLongitude(getMContext()));
        params.put("latitude", SPUtils.getLatitude(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getAllUsershoppingcart.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CartModel cartModel = JSON.parseObject(result, CartModel.class);
                System.out.println("------------cart-------" + result);
                switch (cartModel.getMsg()) {
                    case -3://-3 表示未登录或者超时
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -1://-1 表示参数错误
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -6://-6 表示没有权限
                        T.showShort(getMContext(), "无权限");
                        break;
                    case 0:// 表示空数据
                        lookingFor(1);
                        tvEdit.setVisibility(View.GONE);
                        rvNoCart.setVisibility(View.GONE);
                       llNull.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        //   1 表情购物车包含商铺数
                        if (cartModel.getCanorderstores().size()>0) {
                            System.out.println("-----------------走了这里");
                            tvEdit.setVisibility(View.VISIBLE);
                            ll_gon.setVisibility(View.GONE);
                            llNull.setVisibility(View.GONE);
                            canorderstoresBeanList = cartModel.getCanorderstores();
                            shoppingCart(canorderstoresBeanList,cartModel.getIsVip());
                            // Pull-to-refresh only reloads recommendations, so it is switched off
                            // while the cart has orderable stores.
                            srlData.setEnableRefresh(false);
                            page=1;
                        }
                        // This block runs after the orderable branch in every msg-1 case. A
                        // NullPointerException raised inside it is caught, so execution still
                        // reaches the dismiss call below.
                        try {
                            if (cartModel.getNocanorderstores().size()>0) {

                                llNull.setVisibility(View.GONE);
                                ll_gon.setVisibility(View.GONE);
                                rvNoCart.setVisibility(View.VISIBLE);
                                nocanorderstoresBeanList=cartModel.getNocanorderstores();
                                shoppingCartNo(nocanorderstoresBeanList,cartModel.getIsVip());
                                page=1;
                            } else { rvNoCart.setVisibility(View.GONE);
                                // With no unorderable stores, orderable ones keep the cart
                                // visible. When both lists are empty, page 1 of recommendations is
                                // requested and the empty layout shown, as for msg 0.
                                if(cartModel.getCanorderstores().size()>0){
                                    rvCart.setVisibility(View.VISIBLE);
                                    System.out.println("-----------------还走了这里="+rvCart.getVisibility());
                                    tvEdit.setVisibility(View.VISIBLE);
                                    ll_gon.setVisibility(View.GONE);
                                    llNull.setVisibility(View.GONE);
                                }else{ lookingFor(1);
                                    llNull.setVisibility(View.VISIBLE);
                                }

                            }
                        } catch (NullPointerException e) {

                        }
                        break;
                }

                promptDialog.dismiss();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询包含所有店铺的购物车列表信息", e.toString());
                promptDialog.dismiss();
            }
        });
    }


    /**
     * Binds the orderable stores to a one-column list. shop holds one flag per store, all 0 at
     * start, and the adapter keeps a parallel int array per store for its items. The callbacks
     * below change both and call commodityCart with the store's row position, which must match its
     * index in canorderstoresBeanList.
     */
    public void shoppingCart(final List<CartModel.CanorderstoresBean> canorderstoresBeanList,int isVip) {
        final int[] shop = new int[canorderstoresBeanList.size()];
        origin1CartEffectiveAdapter = new Origin1CartEffectiveAdapter(getMContext(), shop, canorderstoresBeanList,isVip, new Cartinterface() {

            @Override
            public void shopClick(int groupPosition) {
                // Marks the orderable list as the source, so commodityCart's response writes into
                // canorderstoresBeanList.
                type=116;
                System.out.println("-------------------------116");
                StringBuilder sb = new StringBuilder();
                //全选或全不选
                if (shop[groupPosition] == 0) {
                    // A store flag of 0 becomes 1, every item flag in that store becomes 1, and
                    // all the store's cart ids are comma-joined. For example, carts 5, 8 and 9
                    // give "5,8,9", which is sent as nobuySpcartIds.
                    shop[groupPosition] = 1;
                    for (int j = 0; j < origin1CartEffectiveAdapter.getCommodityArray().get(groupPosition).length; j++) {
                        origin1CartEffectiveAdapter.getCommodityArray().get(groupPosition)[j] = 1;
                    }
                    for (int i = 0; i < canorderstoresBeanList.get(groupPosition).getUsershoppingcarts().size(); i++) {
                        if (i==canorderstoresBeanList.get(groupPosition).getUsershoppingcarts().size()-1){
                             //这是最后一个需要去掉','的处理
                             sb.append(canorderstoresBeanList.get(groupPosition).getUsershoppingcarts().get(i).getId());
                        }else{
                            sb.append(canorderstoresBeanList.get(groupPosition).getUsershoppingcarts().get(i).getId());
                            sb.append(",");
                        }

                    }
                    commodityCart(groupPosition, canorderstoresBeanList.get(groupPosition).getId() + "", sb.toString());
                } else {
                    // Turning the store flag back to 0 clears every item flag and sends an empty
                    // id string, which commodityCart leaves out of the request.
                    shop[groupPosition] = 0;
                    for (int j = 0; j < origin1CartEffectiveAdapter.getCommodityArray().get(groupPosition).length; j++) {
                        origin1CartEffectiveAdapter.getCommodityArray().get(groupPosition)[j] = 0;
                    }
                    commodityCart(groupPosition, canorderstoresBeanList.get(groupPosition).getId() + "", sb.toString());
                }

                // Redraws all rows so the checkboxes show the new flags before the check response
                // arrives.
                origin1CartEffectiveAdapter.notifyDataSetChanged();

            }

            @Override
            public void commodityClickItem(int groupPosition, int childPosition, int checked) {
                //商品复选框点击监听
                System.out.println("-------------------------111");
                type=116;
                StringBuilder sb = new StringBuilder();
                // checked is the item's current flag. A non-zero flag goes to 0, and the store
                // flag drops to 0 only when no item in the store is left at 1. A zero flag goes to
                // 1 and sets the store flag to 1 at once.
                if (checked != 0) {
                    //更新子选框状态
                    origin1CartEffectiveAdapter.getCommodityArray().get(groupPosition)[childPosition] = 0;
                    boolean flag = true;

                    for (int j = 0; j < origin1CartEffectiveAdapter.getCommodityArray().get(groupPosition).length; j++) {
                        //检测是否还有状态为1的子选框
                        if (origin1CartEffectiveAdapter.getCommodityArray().get(groupPosition)[j] == 1) {
                            flag = false;
                            break;

                        }

                    }

                    if (flag) {
                        //所有子项状态为0时同步头部的选择框
                        shop[groupPosition] = 0;

                    }
                } else {
                    //子选框未选中
                    origin1CartEffectiveAdapter.getCommodityArray().get(groupPosition)[childPosition] = 1;
                    //根据商铺商品全部勾选或取消勾选商铺
                    shop[groupPosition] = 1;

                }

                // Rebuilds the full id list from the flags rather than from this click alone,
                // joining only items at 1. For example, flags [1,0,1] over cart ids 5, 8 and 9
                // give "5,9".
                for (int k = 0; k < origin1CartEffectiveAdapter.getCommodityArray().get(groupPosition).length; k++) {
                    if (origin1CartEffectiveAdapter.getCommodityArray().get(groupPosition)[k] == 1) {
                        // 拼接购物车ID
                        if (sb.length() > 0){
                            sb.append(",");
                        }
                        sb.append(canorderstoresBeanList.get(groupPosition).getUsershoppingcarts().get(k).getId());

                    }
                }
                // The server receives the store id with the store's whole current set of items at
                // 1, just as in shopClick.
                commodityCart(groupPosition, canorderstoresBeanList.get(groupPosition).getId() + "", sb.toString());
                origin1CartEffectiveAdapter.notifyDataSetChanged();

            }

            @Override
            public void settlementClick(int groupPosition) {
                type=116;
                StringBuilder sb = new StringBuilder();
                // Settlement takes the opposite set from the check request: the items whose flag
                // is 0. With flags [1,0,1] over ids 5, 8 and 9, the submit screen receives "8".
                // With every flag at 1, nothing is sent and a tip popup asks the user to pick
                // goods.
                boolean flag=false;
                for (int k = 0; k < origin1CartEffectiveAdapter.getCommodityArray().get(groupPosition).length; k++) {
                    if (origin1CartEffectiveAdapter.getCommodityArray().get(groupPosition)[k] == 0) {
                        // 拼接购物车ID
                        if (sb.length() > 0){
                            sb.append(",");
                        }
                        sb.append(canorderstoresBeanList.get(groupPosition).getUsershoppingcarts().get(k).getId());
                       flag=true;

                    }
                }
                if (flag) {
                    // The submit screen gets the store id, the joined cart ids and type "1" as
                    // string extras.
                    Intent intent = new Intent(getMContext(), SubmitActivity.class);
                    Bundle XI = new Bundle();
                    XI.putString("storeId", canorderstoresBeanList.get(groupPosition).getId() + "");
                    XI.putString("type","1");
                    XI.putString("spcartIds", sb.toString());
                    intent.putExtras(XI);
                    startActivity(intent);

                } else {
                    tips("请先选择商品！", 1);
                }
                origin1CartEffectiveAdapter.notifyDataSetChanged();

            }


        });
        rvCart.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvCart.setAdapter(origin1CartEffectiveAdapter);
        rvCart.setNestedScrollingEnabled(false);
    }
  /**
   * Mirrors shoppingCart for the unorderable stores in rvNoCart, with its own store flag array and
   * adapter. Its callbacks set type to 115, so the check response writes into
   * nocanorderstoresBeanList.
   */
  public void shoppingCartNo(final List<CartModel.NocanorderstoresBean> nocanorderstoresBeanList,int isVip) {
        final int[] shop = new int[nocanorderstoresBeanList.size()];
        origin1CartEffectiveNoAdapter = new Origin1CartEffectiveNoAdapter(getMContext(), shop, nocanorderstoresBeanList,isVip, new Cartinterface() {
            double pric = 0;

            @Override
            public void shopClick(int groupPosition) {
                type=115;
                System.out.println("-------------------------115");
                StringBuilder sb = new StringBuilder();
                //全选或全不选
                if (shop[groupPosition] == 0) {
                    shop[groupPosition] = 1;
                    for (int j = 0; j < origin1CartEffectiveNoAdapter.getCommodityArray().get(groupPosition).length; j++) {
                        origin1CartEffectiveNoAdapter.getCommodityArray().get(groupPosition)[j] = 1;
                    }
                    for (int i = 0; i < nocanorderstoresBeanList.get(groupPosition).getUsershoppingcarts().size(); i++) {
                        if (i==nocanorderstoresBeanList.get(groupPosition).getUsershoppingcarts().size()-1){
                            //这是最后一个需要去掉','的处理
                            sb.append(nocanorderstoresBeanList.get(groupPosition).getUsershoppingcarts().get(i).getId());
                        }else{
                            sb.append(nocanorderstoresBeanList.get(groupPosition).getUsershoppingcarts().get(i).getId());
                            sb.append(",");
                        }

                    }
                    // Same id joining as the orderable list: all carts are comma-joined when the
                    // store flag turns on, and an empty string is sent when it turns off.
                    commodityCart(groupPosition, nocanorderstoresBeanList.get(groupPosition).getId() + "", sb.toString());
                } else {
                    shop[groupPosition] = 0;
                    for (int j = 0; j < origin1CartEffectiveNoAdapter.getCommodityArray().get(groupPosition).length; j++) {
                        origin1CartEffectiveNoAdapter.getCommodityArray().get(groupPosition)[j] = 0;
                    }
                    commodityCart(groupPosition, nocanorderstoresBeanList.get(groupPosition).getId() + "", sb.toString());
                }

                origin1CartEffectiveNoAdapter.notifyDataSetChanged();

            }

            @Override
            public void commodityClickItem(int groupPosition, int childPosition, int checked) {
                System.out.println("-------------------------113");
                type=115;
                pric = 0;
                //商品复选框点击监听
                StringBuilder sb = new StringBuilder();
                if (checked != 0) {
                    //更新子选框状态
                    origin1CartEffectiveNoAdapter.getCommodityArray().get(groupPosition)[childPosition] = 0;
                    boolean flag = true;

                    for (int j = 0; j < origin1CartEffectiveNoAdapter.getCommodityArray().get(groupPosition).length; j++) {
                        //检测是否还有状态为1的子选框
                        if (origin1CartEffectiveNoAdapter.getCommodityArray().get(groupPosition)[j] == 1) {
                            flag = false;
                            break;

                        }

                    }

                    if (flag) {
                        //所有子项状态为0时同步头部的选择框
                        shop[groupPosition] = 0;

                    }
                } else {
                    //子选框未选中
                    origin1CartEffectiveNoAdapter.getCommodityArray().get(groupPosition)[childPosition] = 1;
                    //根据商铺商品全部勾选或取消勾选商铺
                    shop[groupPosition] = 1;
                }

                // Joins the ids of items at 1 from this adapter's flags, by the same rule as the
                // orderable list.
                for (int k = 0; k < origin1CartEffectiveNoAdapter.getCommodityArray().get(groupPosition).length; k++) {
                    if (origin1CartEffectiveNoAdapter.getCommodityArray().get(groupPosition)[k] == 1) {
                        //拼接购物车ID
                        if (sb.length() > 0){
                            sb.append(",");
                        }
                        sb.append(nocanorderstoresBeanList.get(groupPosition).getUsershoppingcarts().get(k).getId());

                    }
                }
                commodityCart(groupPosition, nocanorderstoresBeanList.get(groupPosition).getId() + "", sb.toString());
                origin1CartEffectiveNoAdapter.notifyDataSetChanged();

            }

            @Override
            public void settlementClick(int groupPosition) {
                type=115;
                StringBuilder sb = new StringBuilder();
                // Returns before any flag lookup when the adapter has not been built.
                if (origin1CartEffectiveNoAdapter == null) return;
                boolean flag=false;
                for (int k = 0; k < origin1CartEffectiveNoAdapter.getCommodityArray().get(groupPosition).length; k++) {
                    if (origin1CartEffectiveNoAdapter.getCommodityArray().get(groupPosition)[k] == 0) {
                        // 拼接购物车ID
                        if (sb.length() > 0){
                            sb.append(",");
                        }
                        sb.append(nocanorderstoresBeanList.get(groupPosition).getUsershoppingcarts().get(k).getId());
                        flag=true;

                    }
                }
                // Sends the items at 0 to the submit screen, or shows the tip when none are at 0.
                // Unlike the orderable list, it does not redraw the rows afterwards.
                if (flag) {
                    Intent intent = new Intent(getMContext(), SubmitActivity.class);
                    Bundle XI = new Bundle();
                    XI.putString("storeId", nocanorderstoresBeanList.get(groupPosition).getId() + "");
                    XI.putString("spcartIds", sb.toString());
                    XI.putString("type","1");
                    intent.putExtras(XI);
                    startActivity(intent);

                } else {
                    tips("请先选择商品！", 1);
                }
                System.out.println("------------------------------1");
            }


        });
        rvNoCart.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvNoCart.setAdapter(origin1CartEffectiveNoAdapter);
        rvNoCart.setNestedScrollingEnabled(false);
    }
    /**
     * 查询猜你喜欢的信息
     */
    public void lookingFor(int page) {
        // Requests one page of ten recommended stores at the saved coordinates. The page argument,
        // not the page field, chooses the mode. Page 1 enables refresh, clears the list on success
        // and finishes the refresh; any other page enables load-more and finishes that. Both the
        // success and the failure path end the running indicator.
        promptDialog.showLoading("查询数据");
        if (page == 1) {
            srlData.setEnableRefresh(true);
        } else {
            srlData.setEnableLoadmore(true);
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", page + "");
        params.put("pageNum", "10");
        params.put("longitude", SPUtils.getLongitude(getMContext()));
        params.put("latitude", SPUtils.getLatitude(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getGuessForYou.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                BusinessModle businessModle = JSON.parseObject(result, BusinessModle.class);
                System.out.println("------------lookingFor-------==" + businessModle.getMsg());
                switch (businessModle.getMsg()) {
                    case -3://-3 表示未登录或者超时
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -1://-1 表示参数错误
                        T.showShort(getMContext(), "参数错误");
                        break;

                    case 0:// 表示空数据
                        T.showShort(getMContext(), "空数据 ");
                        break;
                    case 1:
                        //   1 表示成功获取
                        if (page == 1) {
                            list.clear();
                        }
                        // pageMax is taken from each successful page. Results are appended to the
                        // shared list, and youLike then rebinds or notifies.
                        pageMax = businessModle.getPageCount();
                        list.addAll(businessModle.getJsonObjectList());
                        youLike(list);
                        break;
                }

                promptDialog.dismiss();
                if (page == 1) {
                    srlData.finishRefresh(true);
                } else {
                    srlData.finishLoadmore(true);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询猜你在找", e.toString());
                promptDialog.dismiss();
                if (page == 1) {
                    srlData.finishRefresh(true);
                } else {
                    srlData.finishLoadmore(true);
                }
            }
        });
    }


    /**
     * Shows recommendations in rvCart, the same view that holds orderable stores. It is reached
     * from the empty-cart paths of cart and from the refresh and load-more listeners.
     */
    public void youLike(final List<BusinessModle.JsonObjectListBean> list) {
        // The adapter is rebuilt with a two-column grid when none exists or when the page field is
        // 1, which replaces any cart adapter on rvCart. Otherwise the adapter already holds this
        // same list object, so notifying is enough to show the appended stores.
        if (origin1CartNullAdapter == null || page == 1) {
            origin1CartNullAdapter = new Origin1CartNullAdapter(getMContext(), list, (position, any) -> {
                // A tap opens the store screen with the tapped recommendation's id as businessId.
                Intent intent = new Intent(getMContext(), ShopActivity.class);
                Bundle XI = new Bundle();
                XI.putString("businessId", list.get(position).getId() + "");
                intent.putExtras(XI);
                startActivity(intent);
            });
            rvCart.setLayoutManager(new GridLayoutManager(getMContext(), 2));
            rvCart.setAdapter(origin1CartNullAdapter);
            rvCart.setNestedScrollingEnabled(false);
        } else {
            origin1CartNullAdapter.notifyDataSetChanged();

        }
    }

    public void dropDown() {
        // Pull-to-refresh clears the list and reloads page 1. page is set after the call, but
        // lookingFor uses its argument, and youLike reads the field only after the response, when
        // it is already 1.
        srlData.setOnRefreshListener(refreshlayout -> {
            list.clear();
            lookingFor(1);
            page = 1;
        });
        //上拉加载
        srlData.setOnLoadmoreListener(refreshlayout -> {

            // Load-more advances the page field before requesting. With pageMax 3, pulls from page
            // 1 fetch pages 2 and 3, and the next pull only shows a toast and closes the
            // indicator.
            if
            (page < pageMax) {
                lookingFor(++page);
            } else {
                T.showShort(getMContext(), "没数据了");
                srlData.finishLoadmore(true);
            }
        });
    }
    /**
     * 购物车小结算改变选中状态
     *
     * @param position
     * @param storeId
     * @param noBuyId
     */
    public void commodityCart(int position, String storeId, String noBuyId) {
        // Posts the token, the store id and, when non-empty, the comma-joined cart ids as
        // nobuySpcartIds to the check endpoint. On msg 1 it copies each returned activity detail
        // into a new cart-model bean and stores the list, plus the pay, discount and real prices,
        // on the store at position. It then redraws only that row.
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("storeId", storeId);
       // An empty string means no item is marked at 1, so the parameter is left out instead of
       // being sent blank.
       if(!noBuyId.equals("")){
           params.put("nobuySpcartIds", noBuyId);
       }
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/checkUsershoppingcart.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("------------commodityCart-------" + result);
                cartSettlementModel = JSON.parseObject(result, CartSettlementModel.class);
                switch (cartSettlementModel.getMsg()) {
                    case -3://-3 表示未登录或者超时
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -1://-1 表示参数错误
                        T.showShort(getMContext(), "参数错误");
                        break;

                    case 0:// 表示空数据
                        T.showShort(getMContext(), "空数据 ");
                        break;
                    case 1:
                        //   1 表示成功获取
                        List<CartModel.CanorderstoresBean.ActivitydetailsBean> activitydetailList = new ArrayList<>();
                      // Field-by-field copy from the settlement model's detail type into the cart
                      // model's type, so the beans can be stored on a cart store.
                      for(int i=0;i<cartSettlementModel.getStore().getActivitydetails().size();i++){
                          CartModel.CanorderstoresBean.ActivitydetailsBean activitydetailsBean=new CartModel.CanorderstoresBean.ActivitydetailsBean();
                          activitydetailsBean.setActivityName(cartSettlementModel.getStore().getActivitydetails().get(i).getActivityName());
                          activitydetailsBean.setActivityType(cartSettlementModel.getStore().getActivitydetails().get(i).getActivityType());
                          activitydetailsBean.setDeductPrice(cartSettlementModel.getStore().getActivitydetails().get(i).getDeductPrice());
                          activitydetailsBean.setDetails(cartSettlementModel.getStore().getActivitydetails().get(i).getDetails());
                          activitydetailsBean.setId(cartSettlementModel.getStore().getActivitydetails().get(i).getId());
                          activitydetailsBean.setOverPrice(cartSettlementModel.getStore().getActivitydetails().get(i).getOverPrice());
                          activitydetailsBean.setPlatformPay(cartSettlementModel.getStore().getActivitydetails().get(i).getPlatformPay());
                          activitydetailsBean.setStorePay(cartSettlementModel.getStore().getActivitydetails().get(i).getStorePay());
                          activitydetailList.add(activitydetailsBean);
                      }
                        // type 115 selects the unorderable list and any other value the orderable
                        // one. position indexes whichever list is current when the response
                        // arrives.
                        CartModel.CanorderstoresBean store = type == 115 ? nocanorderstoresBeanList.get(position) : canorderstoresBeanList.get(position);
                        store.setActivitydetails(activitydetailList);
                        store.setPayPrice(cartSettlementModel.getStore().getPayPrice());
                        store.setDiscountPrice(cartSettlementModel.getStore().getDiscountPrice());
                        store.setRealPrice(cartSettlementModel.getStore().getRealPrice());
                        // Only this store's row is redrawn, with the new prices and activities.
                        if(type==115){
                            origin1CartEffectiveNoAdapter.notifyItemChanged(position);
                        }else {
                            origin1CartEffectiveAdapter.notifyItemChanged(position);
                        }

                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A failed check is only logged. The flags already changed on screen stay as they
                // are.
                L.e("购物车小结算信息", e.toString());
                System.out.println("------------type-------" + e.toString());
            }
        });
    }

    @Override
    protected void onStart() {
     super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart every time the screen returns, for example from the edit or submit
        // screens, so new adapters and flag arrays are built from the server's data.
        cart();

    }


    /**
     * tips 温馨提示弹窗
     */
    public void tips(String content, int style) {
        // Shows a titled popup with the given text, anchored on the back icon. Both buttons only
        // dismiss it.
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_box, null);
        PopupWindow popupWindow = PopWinUtils.popWin(getMContext(), view);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
        tv_title.setText("温馨提示");
        tv_content.setText(content);
        tv_left.setText("取消");
        tv_left.setOnClickListener(v -> popupWindow.dismiss());
        tv_right.setText("确定");
        tv_right.setOnClickListener(v -> popupWindow.dismiss());
        PopWinUtils.popWin(getMContext(), popupWindow, ivOurist, 0, 0, 0);
    }



}
