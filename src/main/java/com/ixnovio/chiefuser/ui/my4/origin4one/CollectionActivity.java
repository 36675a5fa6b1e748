/*
 * Shows the user's saved stores as a paged list, fetched ten at a time by a form POST that carries
 * the stored token. Pull-to-refresh clears the shared list and reloads page 1, while load-more
 * requests the next page until pageMax is reached. Each successful page is appended to the one
 * list the adapter wraps, so the adapter is built once and only notified after that. Tapping a row
 * opens ShopActivity with the store id and open status. A delete gesture removes the row locally
 * and sends its id to a separate delete request.
 */
package com.ixnovio.chiefuser.ui.my4.origin4one;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin4CollectionAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.CollectionModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.interfaces.WhetherOrNotInterface;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.Tips;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 收藏
 */
public class CollectionActivity extends BaseActivity implements Origin4CollectionAdapter.onSlidingViewClickListener {


    /**
     * Package-private so CollectionActivity_ViewBinding can assign them; they are null until
     * ButterKnife.bind runs.
     */
    ImageView ivOurist;
    RecyclerView rvCollection;
    SmartRefreshLayout srlRefresh;

    /**
     * page is the last page requested; pageMax is the page count from the latest successful
     * response.
     */
    private int page =1,pageMax;
    /**
     * Shared with the adapter, which is built on this same list object, so in-place changes show
     * after notifying it.
     */
    private List<CollectionModel.JsonObjectListBean> list;
    private Origin4CollectionAdapter origin4CollectionAdapter  ;


    @Override
    public int bindLayout() {
        return R.layout.activity_collection;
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
        // Created before the first request so the success callback has a list to append to.
        list =new ArrayList<>();
        collection(page);
        dropDown();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills ivOurist, rvCollection and srlRefresh through the binding class.
        ButterKnife.bind(this);
    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // The back icon closes the screen.
            case R.id.iv_ourist:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * 请求收藏数据
     */
    public void collection(int paga){
        // Page 1 re-enables pull-to-refresh; any other page re-enables load-more.
        if (paga==1){
            srlRefresh.setEnableRefresh(true);
        }else {
            srlRefresh.setEnableLoadmore(true);
        }
        Map<String, String> param = new HashMap<>();
        param.put("token", SPUtils.getToken(getMContext()));
        // Sent as a string; pageNum fixes the page size at 10.
        param.put("pageIndex",""+paga);
        param.put("pageNum","10");

        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUsercollection.do", param, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("----------------------" + result);
                // Ends whichever indicator this page started: refresh for page 1, load-more
                // otherwise.
                if (paga==1){
                    srlRefresh.finishRefresh(true);
                }else {
                    srlRefresh.finishLoadmore(true);
                }

                CollectionModel collectionModel = JSON.parseObject(result, CollectionModel.class);
                // Status codes -3, -1, 1 and 0 are handled; any other code leaves the list as it
                // was.
                switch (collectionModel.getMsg()) {

                    case -3://用户未登录
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -1://参数错误
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case 1://成功
                        // Appends instead of replacing; refresh clears the list first, so page 1
                        // is not added twice.
                        pageMax =collectionModel.getPageCount();
                        list.addAll(collectionModel.getJsonObjectList());
                        data(list);
                        break;
                    case 0://空数据
                        // An empty first page shows a tip whose both buttons close the screen; an
                        // empty later page only tells the user there is no more.
                        if (paga==1){
                            Tips.tips(getMContext(), ivOurist, "当前没有查询到您的收藏哦！", new WhetherOrNotInterface() {
                                @Override
                                public void well() {
                                    AppManager.finishActivity(CollectionActivity.class);

                                }

                                @Override
                                public void cancel() {
                                    AppManager.finishActivity(CollectionActivity.class);
                                }
                            });
                        }else {
                            Tips.tips(getMContext(), ivOurist, "只有这些数据了！快去接着逛吧", new WhetherOrNotInterface() {
                                @Override
                                public void well() {

                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        }

                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询收藏列表", e.toString());
                // Failure only stops the indicator with a failed state; the list keeps what it
                // had.
                if (paga==1){
                    srlRefresh.finishRefresh(false);
                }else {
                    srlRefresh.finishLoadmore(false);
                }
            }
        });

    }

    /**
     * 设置数据
     *
     */
    public void data(List<CollectionModel.JsonObjectListBean> list){
        // The first call builds the adapter on the shared list; later calls only notify, because
        // the list was changed in place.
        if (origin4CollectionAdapter==null){
            origin4CollectionAdapter=new Origin4CollectionAdapter(getMContext(), list, (position, id) -> {
                //这里传值
                Bundle bundle=new Bundle();
                // Reads the tapped row's store, converting id and open status to strings for the
                // bundle.
                bundle.putString("businessId",""+list.get(position).getStore().getId());
                bundle.putString("openstatus",""+list.get(position).getStore().getOpenStatus());
                startActivity(ShopActivity.class,bundle);
            });
            rvCollection.setLayoutManager(new LinearLayoutManager(getMContext()));
            rvCollection.setAdapter(origin4CollectionAdapter);
            rvCollection.setNestedScrollingEnabled(false);
            rvCollection.setItemAnimator(new DefaultItemAnimator());
        }else {
            origin4CollectionAdapter.notifyDataSetChanged();
        }
        // Set again on every call.
        origin4CollectionAdapter.setOnSlidListener(this);


    }

    public void dropDown(){
        // Clears and notifies before requesting so the old rows vanish at once, then resets page
        // to 1.
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            list.clear();
            if (origin4CollectionAdapter != null) {
                origin4CollectionAdapter.notifyDataSetChanged();
            }
            collection(1);
            page=1;
        });
        srlRefresh.setOnLoadmoreListener(refreshLayout -> {
            // With page 2 and pageMax 3 it requests page 3; at page 3 it shows a toast and ends
            // the load-more state.
            if (page<pageMax){
                page=page+1;
                collection(page);
            }else {
                T.showShort(getMContext(),"没数据了");
                srlRefresh.finishLoadmore(true);
            }
        });
    }

    @Override
    public void onItemClick(View view, int postition, int id) {
        T.showShort(getMContext(),"删除");
        // Sends only the server delete; the row is removed locally by onDeleteBtnCilck.
        delete(id);
    }

    @Override
    public void onDeleteBtnCilck(View view, int Position) {
        // Removes the row from the adapter without waiting for the server result.
        origin4CollectionAdapter.removeData(Position);
    }

    /**
     * 删除收藏
     *
     * @param id
     */
    public void delete(int id) {
        Map<String, String> param = new HashMap<>();
        param.put("token", SPUtils.getToken(getMContext()));
        // The id is sent as a string under "ids".
        param.put("ids", "" + id);

        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/delUsercollectionByIds.do", param, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel infoModle = JSON.parseObject(result, CodeModel.class);
                // Each status only shows a toast; the local list is not changed here.
                switch (infoModle.getMsg()) {
                    case 0:
                        T.showShort(getMContext(), "空数据 ");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case 1:
                        T.showShort(getMContext(), "删除成功");
                        break;

                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

                // A failed delete is only logged; a row already removed locally is not restored.
                L.e("删除收藏", e.toString());
            }
        });
    }

}
