/*
 * Shows a swipeable guide of banner images fetched from the server, with a red dot that slides
 * across a row of grey dots. initView asks for the location permission and then calls homebanner,
 * whose success callback hands the parsed model to initData. initData builds one page and one grey
 * dot per entry, then measures the dot spacing once layout is done. That spacing, kept in
 * mPaintDis, is read by the page-scroll listener to place the red dot, and the start button is
 * shown only on the last page.
 */
package com.ixnovio.chiefuser.ui.account0;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.GuideAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.BannerModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.JurisdictionUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.youth.banner.transformer.DepthPageTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

/**
 * 首页banner页面
 */

public class FirstActivity extends BaseActivity {


    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.start_btn)
    Button startBtn;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.activity_guide)
    RelativeLayout activityGuide;
    // 图片集合
    private ArrayList<ImageView> mImageViewList;

    // 相邻圆点之间的距离
    private int mPaintDis;

    @Override
    public int bindLayout() {
        return R.layout.activity_first;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.start_btn:
                // Opens OriginActivity and finishes this screen, so pressing back does not return
                // to the guide.
                startActivity(OriginActivity.class);
                AppManager.finishActivity(FirstActivity.class);
                break;
        }
    }

    @Override
    public void setListener() {
        startBtn.setOnClickListener(this);
    }

    @Override
    public void initView(View view) {
        //申请定位权限
        if (!JurisdictionUtils.seePermission(this, JurisdictionUtils.ADDRESS)) {
            // 1001 is the request code for this permission request; homebanner below runs whether
            // or not the permission is granted.
            JurisdictionUtils.requestPermission(this, "获取位置信息", 1001,
                    JurisdictionUtils.ADDRESS);
        }
        mImageViewList = new ArrayList<>();
        homebanner();
    }

    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * 初始化数据
     */
    protected void initData(BannerModel bannerModel) {
        GlideUtil glideUtil = new GlideUtil();
        // Each entry yields one page image and one grey dot, so both lists have the same length
        // and their indexes line up with the pager positions.
        for (int i = 0; i < bannerModel.getJsonObjectList().size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY); // 让图片填充控件

            // The image address is the entry's getImgs value appended to a fixed base path.
            glideUtil.displayImage(getMContext(), "http://files.example/ChiefTOFile/" + bannerModel.getJsonObjectList().get(i).getImgs(),
                    imageView);


            mImageViewList.add(imageView);

            // 初始化灰色圆点
            ImageView pointView = new ImageView(this);
            pointView.setImageResource(R.drawable.firsh_spot1);

            // 初始化布局参数, 父控件是谁, 就使用谁的布局参数(LinearLayout.LayoutParams)
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // Only dots after the first get a 20px left margin; that gap plus one dot's width is
            // what mPaintDis later measures.
            if (i > 0) { // 第一个点不需要设置边距
                params.leftMargin = 20; // 设置圆点间隔
            }

            pointView.setLayoutParams(params); // 将设置好布局参数的View对象设置给它

            llContainer.addView(pointView); // 给容器添加灰色圆点
        }
        // 设置数据适配器
        GuideAdapter adapter = new GuideAdapter(mImageViewList);
        // DepthPageTransformer animates the page changes; passing true draws the pages in reverse
        // order.
        vpGuide.setPageTransformer(true, new DepthPageTransformer());
        vpGuide.setAdapter(adapter);

        // 获取视图树, 对layout结束事件进行监听
        ivRed.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // 当layout加载结束后, 会回调此方法
            @Override
            public void onGlobalLayout() {
                // These fields are set to null by unbind, so the callback returns early if it
                // fires after the bindings are cleared.
                if (ivRed == null || llContainer == null) {
                    return;
                }
                // Removed on the first layout pass so the spacing is measured only once.
                ivRed.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (llContainer.getChildAt(1) != null && llContainer.getChildAt(0) != null) {
                    // Example: dots 10px wide with the 20px margin place the second dot at 30,
                    // giving 30 - 0 = 30.
                    mPaintDis = llContainer.getChildAt(1).getLeft() - llContainer.getChildAt(0).getLeft();
                }

                System.out.println("距离：" + mPaintDis);
            }
        });

        // 给ViewPager设置页面改变的监听
        vpGuide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // 当页面滚动时的回调
            // position: 当前页面的位置
            // positionOffest: 手指拖动在页面占的比例
            // positionOffsetPixels: 手指拖动的像素
            @Override
            public void onPageScrolled(int position, float positionOffest,
                                       int positionOffsetPixels) {
                // 计算红点移动的距离
                int leftmarging = (int) (positionOffest * mPaintDis) + position * mPaintDis;
                // Offset is (position + fraction) times the spacing; with position 1, offset 0.5
                // and spacing 30 it is 15 + 30 = 45px. The cast needs ivRed to sit in a
                // RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivRed
                        .getLayoutParams();
                params.leftMargin = leftmarging; // 修改左边距
                ivRed.setLayoutParams(params);

            }

            // 某个页面被选中
            @Override
            public void onPageSelected(int position) {
                System.out.println("position:" + position);
                // Example: with 5 banners only position 4 shows the start button, and swiping back
                // from it hides the button again.
                if (position == mImageViewList.size() - 1) { // 最后一页
                    startBtn.setVisibility(View.VISIBLE);
                } else {
                    startBtn.setVisibility(View.GONE);
                }
            }

            // 当页面滚动状态发生变化的时候回调
            @Override
            public void onPageScrollStateChanged(int state) {
                System.out.println("state:" + state);
            }
        });
    }

    /**
     * 获取轮播图
     */
    public void homebanner() {
        // Asks for page 1 with 5 entries of type 0; the host part of the address comes from
        // SPUtils.getUrl.
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageIndex", "1");
        map.put("pageNum", "5");
        map.put("type", "0");
        String url =  "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getSysimage.do";
        NetRequest.postFormRequest(getMContext(), url, map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("----------homebanner----------" + result);
                BannerModel model = JSON.parseObject(result, BannerModel.class);
                // Only msg 1 builds the pages. Codes 0, -1 and -3 each pass their own text to
                // T.showShort, and any other code is ignored, which leaves the pager empty.
                switch (model.getMsg()) {
                    case 1:
                        initData(model);
                        break;
                    case 0:
                        com.ixnovio.chiefuser.utils.tl.T.showShort(getMContext(), "空数据 ");
                        break;
                    case -1:
                        com.ixnovio.chiefuser.utils.tl.T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        com.ixnovio.chiefuser.utils.tl.T.showShort(getMContext(), "未登录或超时");//这个code 超时未登陆
                        break;
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged, so no pages or dots are built.
                L.e("查询首页轮播", e.toString());
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
