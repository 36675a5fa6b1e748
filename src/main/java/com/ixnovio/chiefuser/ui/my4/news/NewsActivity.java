package com.ixnovio.chiefuser.ui.my4.news;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.NewsModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 消息：我的消息、系统消息
 */
public class NewsActivity extends BaseActivity {

    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.tv_news_my)
    TextView tvNewsMy;
    @BindView(R.id.view_tips1)
    View viewTips1;
    @BindView(R.id.tv_news_system)
    TextView tvNewsSystem;
    @BindView(R.id.view_tips2)
    View viewTips2;
    @BindView(R.id.ll_news_my)
    LinearLayout llNewsMy;
    @BindView(R.id.ll_news_system)
    LinearLayout llNewsSystem;

    @Override
    public int bindLayout() {
        return R.layout.activity_news;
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

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        llNewsMy.setOnClickListener(this);
        llNewsSystem.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                AppManager.finishActivity(NewsActivity.class);
                break;
            case R.id.ll_news_my:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(NewsMyActivity.class);
                break;
            case R.id.ll_news_system:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(NewsSystemActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        unread();
    }

    //未读提示
    public void unread() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUnreadCount.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                NewsModel model = JSON.parseObject(result, NewsModel.class);
                viewTips1.setVisibility(model.getUnreadSessionmsgCount() > 0 ? View.VISIBLE : View.GONE);
                viewTips2.setVisibility(model.getUnreadSysmessageCount() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询未读消息数", e.toString());
            }
        });
    }
}
