/*
 * Shows a paged list loaded from the getUserread endpoint, with pull-to-refresh, load-more, store
 * navigation and row deletion. initView installs the refresh listeners and requests page 1.
 * Replies fill the shared list field, and data creates the adapter once and notifies it after
 * that. page and pageMax bound load-more the same way for every request, and a failed later page
 * steps page back. The adapter reports taps through two paths: the constructor lambda opens the
 * store, and this activity, registered as the slide listener, handles delete requests and row
 * removal in separate callbacks.
 */
package com.ixnovio.chiefuser.ui.my4.origin4one;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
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

public class FootprintActivity extends BaseActivity implements Origin4CollectionAdapter.onSlidingViewClickListener{

    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.rv_footprint)
    RecyclerView rvFootprint;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private Origin4CollectionAdapter origin4CollectionAdapter;
    /**
     * Backing list handed to the adapter; a page-1 reply clears it before adding and later pages
     * append to it.
     */
    private List<CollectionModel.JsonObjectListBean> list = new ArrayList<>();
    private int page = 1;
    /**
     * Page count from the last successful reply; it stays 0 until one arrives, which blocks
     * load-more.
     */
    private int pageMax;

    @Override
    public int bindLayout() {
        return R.layout.activity_footprint;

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
        // The listeners are installed before the first request, so a refresh gesture has a handler
        // as soon as it is enabled.
        dropDown();
        collection(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to their views in the activity's content.
        ButterKnife.bind(this);

    }


    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist://去逛逛
                AppManager.finishActivity(FootprintActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 查询我的足迹列表
     */
    public void collection(int pageIndex) {
        // Page 1 turns on pull-to-refresh and later pages turn on load-more, matching the
        // indicator the callback closes.
        if (pageIndex == 1) {
            srlRefresh.setEnableRefresh(true);//启用下拉刷新
        } else {
            srlRefresh.setEnableLoadmore(true);//启用加载更多
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        L.d("-token-", SPUtils.getToken(getMContext()));
        map.put("pageIndex", pageIndex + "");
        // Pages here hold 10 items, and the server's pageCount is based on the page size sent.
        map.put("pageNum", "" + 10);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUserread.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                if (pageIndex == 1) {
                    srlRefresh.finishRefresh(true);
                } else {
                    srlRefresh.finishLoadmore(true);
                }
                CollectionModel model = JSON.parseObject(result, CollectionModel.class);
                switch (model.getMsg()) {
                    case 1:
                        pageMax = model.getPageCount();
                        // Page 1 replaces the previous rows, so a refresh shows the old list until
                        // this reply arrives.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        list.addAll(model.getJsonObjectList());
                        data(list);
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case 0:
                        // An empty first page closes the activity from either dialog button; an
                        // empty later page only reports that nothing more is left.
                        if (pageIndex == 1) {
                            Tips.tips(FootprintActivity.this.getMContext(), ivOurist, "当前没有查询到您的足迹哦！",
                                    new WhetherOrNotInterface() {
                                        @Override
                                        public void cancel() {
                                            AppManager.finishActivity(FootprintActivity.class);
                                        }

                                        @Override
                                        public void well() {
                                            AppManager.finishActivity(FootprintActivity.class);
                                        }
                                    });

                        } else {
                            Tips.tips(FootprintActivity.this.getMContext(), ivOurist, "只有这些数据了！快去接着逛吧",
                                    new WhetherOrNotInterface() {
                                        @Override
                                        public void cancel() {

                                        }

                                        @Override
                                        public void well() {

                                        }
                                    });
                        }

                        break;
                    // Only this request maps msg -1, shown as a parameter-error toast.
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询收藏列表", e.toString());
                if (pageIndex == 1) {
                    srlRefresh.finishRefresh(false);
                } else {
                    // A failed load-more steps page back so that the next gesture retries the same
                    // page; for example, if page 3 fails, page becomes 2 and the next load-more
                    // asks for 3 again. The check leaves page alone if it has already moved on.
                    if (page == pageIndex) {
                        page = pageIndex - 1;
                    }
                    srlRefresh.finishLoadmore(false);
                }
            }
        });
    }

    public void data(List<CollectionModel.JsonObjectListBean> collectionList) {
        if (origin4CollectionAdapter == null) {
            origin4CollectionAdapter = new Origin4CollectionAdapter(getMContext(), collectionList
                    ,(position, id) -> {
                Bundle bundle=new Bundle();
                // The store id of the tapped row is read from the list and passed to ShopActivity
                // as the string extra businessId.
                bundle.putString("businessId","" + collectionList.get(position).getStore().getId());
                startActivity(ShopActivity.class,bundle);
            });
            rvFootprint.setLayoutManager(new LinearLayoutManager(getMContext()));
            rvFootprint.setAdapter(origin4CollectionAdapter);
            rvFootprint.setNestedScrollingEnabled(false);
            rvFootprint.setItemAnimator(new DefaultItemAnimator());
        } else {
            origin4CollectionAdapter.notifyDataSetChanged();
        }
        // The slide listener is registered on every call, not only at creation, so it stays set to
        // this activity.
        origin4CollectionAdapter.setOnSlidListener(this);

    }

    /**
     * 下拉刷新加载更多
     */
    public void dropDown() {

        // Unlike a plain clear, the list is not emptied here; the page-1 reply replaces it.
        srlRefresh.setOnRefreshListener(refreshlayout -> {
            collection(1);
            page = 1;
        });

        srlRefresh.setOnLoadmoreListener(refreshlayout -> {
            // For example, with page 1 and pageMax 2, page 2 is requested; once page reaches
            // pageMax, a toast shows and load-more ends at once.
            if (page < pageMax) {
                page = page + 1;
                collection(page);
            } else {
                T.showShort(getMContext(), "没数据了");
                srlRefresh.finishLoadmore(true);
            }

        });

    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    public void onItemClick(View view, int position, int id) {
        // Only the server delete is sent here; removing the row on screen happens in
        // onDeleteBtnCilck.
        delete(id);
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        // Removes the row locally through the adapter, without checking the server's reply.
        origin4CollectionAdapter.removeData(position);

    }
    /**
     * 删除足迹
     */
    public void delete(int id) {
        // The single entry id is posted as ids with the token; msg 1 and -3 show toasts, other
        // codes do nothing, and a failure is only logged.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("ids", id + "");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/delUserreadByIds.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                switch (model.getMsg()) {
                    case 1:
                        T.showShort(getMContext(), "删除成功");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("删除足迹", e.toString());
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
