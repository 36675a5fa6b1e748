/*
 * Shows the signed-in user's comments as a paged list loaded from the server, with pull-to-refresh
 * and load-more. initView requests page 1 and installs the refresh listeners. Each successful
 * reply fills the shared list field, and data builds the adapter once, after which it only
 * notifies the adapter, because the adapter holds that same list. page is the last page requested
 * and pageMax the page count from the last successful reply; load-more asks for the next page only
 * while page is below pageMax. Deleting a row sends a delete request and removes the row locally
 * at once, without waiting for the reply.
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

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.CommentAdapter;
import com.ixnovio.chiefuser.adapter.MyCommentModel;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.interfaces.WhetherOrNotInterface;
import com.ixnovio.chiefuser.ui.my4.LookImageActivity;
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

public class CommentActivity extends BaseActivity {

    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private CommentAdapter commentAdapter;
    /**
     * Backing list shared with the adapter: a page-1 reply replaces its contents and later pages
     * are appended.
     */
    private List<MyCommentModel.JsonObjectListBean> list = new ArrayList<>();
    /**
     * One-based index of the last page requested by load-more or refresh.
     */
    private int page = 1;
    /**
     * Zero until the first successful reply, so a load-more before then shows the no-more-data
     * message and stops.
     */
    private int pageMax;

    @Override
    public int bindLayout() {
        return R.layout.activity_comment;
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
        // page is still 1 here, so this is the first-page request that also turns on
        // pull-to-refresh.
        collection(page);
        dropDown();
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist://去逛逛
                // Closing the activity through AppManager returns the user to the previous screen.
                AppManager.finishActivity(CommentActivity.class);
                break;
            default:
                break;
        }
    }

    //    查询我的评论列表
    public void collection(int pageIndex) {
        // Page 1 turns on pull-to-refresh and later pages turn on load-more, so each request
        // enables the gesture whose indicator its callback will close.
        if (pageIndex == 1) {
            srlRefresh.setEnableRefresh(true);//启用下拉刷新
        } else {
            srlRefresh.setEnableLoadmore(true);//启用加载更多
        }

        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        L.d("-token-", SPUtils.getToken(getMContext()));
        map.put("pageIndex", pageIndex + "");
        // Each page is requested with 8 items, and the pageCount in the reply is what bounds
        // load-more.
        map.put("pageNum", "" + 8);
        System.out.println("------------------------------" + pageIndex);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/userGetUserorderappraise.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                // The matching indicator is closed before the msg code is examined, so it stops
                // whatever the server answers.
                if (pageIndex == 1) {
                    srlRefresh.finishRefresh(true);
                } else {
                    srlRefresh.finishLoadmore(true);
                }
                // msg 1 carries data, -3 means not logged in or timed out, and 0 means no rows for
                // this page.
                MyCommentModel model = JSON.parseObject(result, MyCommentModel.class);
                System.out.println("------------------------------" + result);
                switch (model.getMsg()) {
                    case 1:
                        pageMax = model.getPageCount();
                        // Page 1 replaces the list and later pages append; for example, page 2 of
                        // 3 adds up to 8 rows after the first 8.
                        if(pageIndex==1){
                            list.clear();
                        }
                        list.addAll(model.getJsonObjectList());
                        data(list);
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case 0:
                        // An empty first page means the user has no comments, and both dialog
                        // buttons close the activity; an empty later page only tells the user
                        // there is nothing more.
                        if (pageIndex == 1) {
                            Tips.tips(CommentActivity.this.getMContext(), ivOurist, "当前没有查询到您的评论哦！",
                                    new WhetherOrNotInterface() {
                                        @Override
                                        public void cancel() {
                                            AppManager.finishActivity(CommentActivity.class);
                                        }

                                        @Override
                                        public void well() {
                                            AppManager.finishActivity(CommentActivity.class);
                                        }
                                    });

                        } else {
                            Tips.tips(CommentActivity.this.getMContext(), ivOurist, "只有这些数据了！快去接着逛吧",
                                    new WhetherOrNotInterface() {
                                        @Override
                                        public void cancel() {

                                        }

                                        @Override
                                        public void well() {

                                        }
                                    });
                        }

                    default:
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询我的评价列表", e.toString());
                // A failure only logs and closes the indicator with failure; the list and page
                // keep their values.
                if (pageIndex == 1) {
                    srlRefresh.finishRefresh(false);
                } else {
                    srlRefresh.finishLoadmore(false);
                }
            }
        });


    }

    public void data(List<MyCommentModel.JsonObjectListBean> commentList) {

        // The first call wires the adapter with three callbacks: item click shows a toast with the
        // position, delete sends the server request and drops the row, and image click opens
        // LookImageActivity.
        if (commentAdapter == null) {
            commentAdapter = new CommentAdapter(getMContext(), commentList,
                    (position, id) -> T.showLong(context, "门店" + position),
                    (view, position, id) -> {
                        // The delete request runs asynchronously, and the row is removed
                        // immediately, whatever the server later replies.
                        delete(id);
                        commentAdapter.removeData(position);
                    }
                    , (position, url) -> {
                Bundle bundle = new Bundle();
                // The tapped image URL is passed under imageUrl, with type set to 1.
                bundle.putInt("type", 1);
                bundle.putString("imageUrl", url);
                startActivity(LookImageActivity.class, bundle);
            });
            // The layout manager and animator are set only once, when the adapter is created.
            rvComment.setLayoutManager(new LinearLayoutManager(getMContext()));
            rvComment.setAdapter(commentAdapter);
            rvComment.setNestedScrollingEnabled(false);
            rvComment.setItemAnimator(new DefaultItemAnimator());
        } else {
            // The adapter already references the same list, so a change notification is enough to
            // show appended or replaced rows.
            commentAdapter.notifyDataSetChanged();
        }


    }

    /**
     * 下拉刷新加载更多
     */
    public void dropDown() {

        srlRefresh.setOnRefreshListener(refreshlayout -> {
            // The old rows are cleared and shown as empty before page 1 is requested, so stale
            // items do not stay on screen.
            list.clear();
            if (commentAdapter != null) {
                commentAdapter.notifyDataSetChanged();
            }
            collection(1);
            // Resetting page after the call is harmless, because collection uses its argument, not
            // the field.
            page = 1;
        });
        srlRefresh.setOnLoadmoreListener(refreshlayout -> {
            // For example, with page 2 and pageMax 3, page 3 is requested; at page 3 the
            // no-more-data toast shows and the load-more indicator is closed.
            if (page < pageMax) {
                page = page + 1;
                collection(page);
            } else {
                T.showShort(getMContext(), "没数据了");
                srlRefresh.finishLoadmore(true);
            }

        });

    }

    /**
     * 删除评论
     */
    public void delete(int id) {
        // The single comment id is posted as ids with the token; the reply code only picks a
        // toast, and a failure is only logged.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("ids", id + "");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/delUserorderappraiseByIds.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                switch (model.getMsg()) {
                    case 1:
                        T.showShort(getMContext(), "删除成功");
                        break;
                    case 0:
                        T.showShort(getMContext(), "空数据 ");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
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
                L.e("删除评价", e.toString());
            }
        });
    }
}
