/*
 * Shows one system message, fetched by the id passed in the start bundle under newsId. initParms
 * stores that id and initView issues the request. Depending on the response code, the success
 * callback writes the title, creation time and content into three text views. Failures are only
 * logged.
 */
package com.ixnovio.chiefuser.ui.my4.news;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.NewsSystemDetailsModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class NewsSystemDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Set only by initParms; newsSystemDetails sends it as the id parameter, so it must be set
     * before initView runs the request.
     */
    private String newsId;

    @Override
    public int bindLayout() {
        return R.layout.activity_news_system_details;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle bundle) {
        newsId = bundle.getString("newsId");
    }

    @Override
    public void initView(View view) {
        newsSystemDetails();
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void widgetClick(View v) {
        // The back arrow finishes this activity through AppManager.
        switch (v.getId()){
            case R.id.iv_ourist:
                //返回
                AppManager.finishActivity(NewsSystemDetailsActivity.class);
                break;
        }
    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields once the base onCreate has run.
        ButterKnife.bind(this);
    }

    //查询系统信息详情
    public void newsSystemDetails() {
        // The request carries the stored token and the message id, with no paging.
        Map<String,String>map=new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("id",newsId);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getSysmessageById.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(final String result) {
                NewsSystemDetailsModel newsSystemDetailsModel = JSON.parseObject(result, NewsSystemDetailsModel.class);   //用jar包解析
                // Codes -1, -3 and 0 show parameter-error, not-logged-in-or-timed-out and
                // empty-data toasts and leave the text views unchanged. Only 1 fills them, and
                // other codes do nothing.
                switch (newsSystemDetailsModel.getMsg()){
                    case -1:
                        T.showShort(getMContext(),"查询系统消息详情参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(),"查询系统消息详情未登录或超时");
                        break;
                    case 0:
                        T.showShort(getMContext(),"查询系统消息详情空数据 ");
                        break;
                    case 1:
                        tvName.setText(newsSystemDetailsModel.getJsonObject().getTitle());
                        tvTime.setText(newsSystemDetailsModel.getJsonObject().getGmtCreated());
                        tvContent.setText(newsSystemDetailsModel.getJsonObject().getContent());
                        break;
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure shows nothing on screen; the text views are left untouched.
                L.e("查询系统消息详情",e.toString());
            }
        });
    }

}
