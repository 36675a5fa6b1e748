package com.ixnovio.chiefuser.ui.origin;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin4ListAdapter;
import com.ixnovio.chiefuser.base.BaseFragment;
import com.ixnovio.chiefuser.bean.MyMessageModel;
import com.ixnovio.chiefuser.bean.NewsModel;
import com.ixnovio.chiefuser.bean.Origin4Model;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.account0.AgreementActivity;
import com.ixnovio.chiefuser.ui.account0.SigninCodeActivity;
import com.ixnovio.chiefuser.ui.my4.news.NewsActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.CollectionActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.CommentActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.FootprintActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.address.AddressActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.help.HAFActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.redwallet.RedPackageActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.redwallet.VoucherActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.register.BusinessActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.register.RiderActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.wallet.WalletActivity;
import com.ixnovio.chiefuser.ui.my4.setup.MyDataActivity;
import com.ixnovio.chiefuser.ui.my4.vip.VipActivity;
import com.ixnovio.chiefuser.ui.my4.vip.VipPurchaseActivity;
import com.ixnovio.chiefuser.ui.my4.vip.VipRuleActivity;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.SignInTips;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 我的
 */
public class Origin4Fragment extends BaseFragment {
    @BindView(R.id.iv_title_back1)
    ImageView ivTitleBack1;
    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.ll_title_back)
    LinearLayout llTitleBack;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_set_up)
    ImageView ivSetUp;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.tv_news_number)
    TextView tvNewsNumber;
    @BindView(R.id.cl_news)
    ConstraintLayout clNews;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_vip_buy)
    TextView tvVipBuy;
    @BindView(R.id.tv_vip_power)
    TextView tvVipPower;
    @BindView(R.id.tv_vip_state)
    TextView tvVipState;
    @BindView(R.id.tv_fwxy)
    TextView tv_fwxy;
    @BindView(R.id.tv_yszc)
    TextView tv_yszc;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.rv_origin4_one)
    RecyclerView rvOrigin4One;
    @BindView(R.id.rv_origin4_two)
    RecyclerView rvOrigin4Two;

    private GlideUtil glideUtil;

    //常用功能
    private final Integer[] oneIcons = {R.mipmap.origin4_address, R.mipmap.origin4_collection, R.mipmap.origin4_footprint, R.mipmap.origin4_comment};
    private final String[] oneNames = {"收货地址", "我的收藏", "我的足迹", "我的评价"};
    private final Class[] oneClasses = {AddressActivity.class, CollectionActivity.class, FootprintActivity.class, CommentActivity.class};
    //更多服务
    private final Integer[] twoIcons = {R.mipmap.origin4_wallet, R.mipmap.origin4_red, R.mipmap.origin4_voucher, R.mipmap.origin4_rider, R.mipmap.origin4_business, R.mipmap.origin4_help};
    private final String[] twoNames = {"我的钱包", "红包卡券", "领券中心", "骑手注册", "商家入驻", "帮助与反馈"};
    private final Class[] twoClasses = {WalletActivity.class, RedPackageActivity.class, VoucherActivity.class, RiderActivity.class, BusinessActivity.class, HAFActivity.class};

    @Override
    protected int bindLayout() {
        return R.layout.fragment_origin4;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void initView(View view) {
        glideUtil = new GlideUtil();
        list(rvOrigin4One, "常用功能", oneIcons, oneNames, oneClasses);
        list(rvOrigin4Two, "更多服务", twoIcons, twoNames, twoClasses);
    }

    @Override
    public void setListener() {
        llHead.setOnClickListener(this);
        ivSetUp.setOnClickListener(this);
        clNews.setOnClickListener(this);
        llVip.setOnClickListener(this);
        tvVipBuy.setOnClickListener(this);
        tvVipPower.setOnClickListener(this);
        tv_fwxy.setOnClickListener(this);
        tv_yszc.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_head:
                if (guest()) {
                    AppManager.finishActivity(OriginActivity.class);
                    startActivity(new Intent(getMContext(), SigninCodeActivity.class));
                } else {
                    startActivity(new Intent(getMContext(), MyDataActivity.class));
                }
                break;
            case R.id.iv_set_up:
                open(MyDataActivity.class, v);
                break;
            case R.id.cl_news:
                open(NewsActivity.class, v);
                break;
            case R.id.ll_vip:
                Intent intent = new Intent(getMContext(), VipActivity.class);
                intent.putExtra("signin", !guest());
                startActivity(intent);
                break;
            case R.id.tv_vip_buy:
                startActivity(new Intent(getMContext(), VipPurchaseActivity.class));
                break;
            case R.id.tv_vip_power:
                startActivity(new Intent(getMContext(), VipRuleActivity.class));
                break;
            case R.id.tv_fwxy://服务协议
                agreement(1);
                break;
            case R.id.tv_yszc://隐私政策
                agreement(2);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        myMessage();
        newsNumber();
    }

    private boolean guest() {
        return "token".equals(SPUtils.getToken(getMContext()));
    }

    //需登录的页面，未登录时提示登录
    private void open(Class<?> cls, View view) {
        if (guest()) {
            SignInTips.tipsSignIn(getMContext(), view);
        } else {
            startActivity(new Intent(getMContext(), cls));
        }
    }

    private void agreement(int type) {
        Intent intent = new Intent(getMContext(), AgreementActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void list(RecyclerView recyclerView, String title, Integer[] icons, String[] names, Class[] classes) {
        List<Origin4Model> models = new ArrayList<>();
        models.add(new Origin4Model(title, Arrays.asList(icons), Arrays.asList(names)));
        recyclerView.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        recyclerView.setAdapter(new Origin4ListAdapter(getMContext(), models, (prop, position) -> {
            if (AppUtils.isFastDoubleClick()) {
                return;
            }
            open(classes[position], recyclerView);
        }));
        recyclerView.setNestedScrollingEnabled(false);
    }

    //个人信息
    public void myMessage() {
        if (guest()) {
            ivHead.setImageResource(R.mipmap.head);
            tvName.setText("登录/注册");
            vip(0);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUserPersonalInfo.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                MyMessageModel model = JSON.parseObject(result, MyMessageModel.class);
                switch (model.getMsg()) {
                    case 1:
                        MyMessageModel.JsonObjectBean user = model.getJsonObject();
                        SPUtils.setHeadImage(user.getImg(), getMContext());
                        SPUtils.setNickName(user.getNickname(), getMContext());
                        SPUtils.setVip(user.getVipStatus(), getMContext());
                        glideUtil.circleImage(getMContext(), "http://www.takeaway.example/ChiefTOFile/" + user.getImg(), ivHead);
                        tvName.setText(user.getNickname());
                        vip(user.getVipStatus());
                        break;
                    case -3://未登录或超时
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询个人信息", e.toString());
            }
        });
    }

    private void vip(int vipStatus) {
        if (vipStatus == 1) {
            tvVipState.setText("已开通");
            tvVipBuy.setText("立即续费");
        } else {
            tvVipState.setText("未开通");
            tvVipBuy.setText("立即开通");
        }
    }

    //未读消息数
    public void newsNumber() {
        tvNewsNumber.setVisibility(View.GONE);
        if (guest()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUnreadCount.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                NewsModel model = JSON.parseObject(result, NewsModel.class);
                int number = model.getUnreadSysmessageCount() + model.getUnreadSessionmsgCount();
                if (number > 0) {
                    tvNewsNumber.setText(number + "");
                    tvNewsNumber.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询未读消息数", e.toString());
            }
        });
    }
}
