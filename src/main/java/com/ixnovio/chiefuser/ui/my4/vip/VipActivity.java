/*
 * Shows the user's VIP status and lets a non-member start a purchase of the first listed plan.
 * initView records the current clock fields, reads the "signin" intent extra and requests the plan
 * list, which vipList stores in vipListModel. A signed-in user whose stored VIP flag is 1 gets the
 * member layout, and NowUservip fills in the end date and the days remaining. Every other user
 * sees the open controls. A tap on either open control calls addUserviporder, which needs
 * vipListModel from a successful list response, posts an order and on success hands over to
 * PaymentActivity.
 */
package com.ixnovio.chiefuser.ui.my4.vip;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.NowUservipModel;
import com.ixnovio.chiefuser.bean.VipListModel;
import com.ixnovio.chiefuser.bean.VipOrderModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.order3.submit.PaymentActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.date.DateUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.ArcView;
import com.ixnovio.chiefuser.widget.SignInTips;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

public class VipActivity extends BaseActivity {

    @BindView(R.id.cl_ourist)
    ArcView clOurist;
    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.tv_opening)
    TextView tvOpening;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_startEnd)
    TextView tvStartEnd;
    @BindView(R.id.ll_equity_yes)
    LinearLayout llEquityYes;
    @BindView(R.id.ll_equity_no)
    LinearLayout llEquityNo;
    @BindView(R.id.btn_opening)
    Button btnOpening;
    @BindView(R.id.ll_btn_ok)
    LinearLayout llBtnOk;
    /**
     * Set by vipList's callback. addUserviporder reads entry 0 for both the ordered plan id and
     * the price passed to payment, so an order needs a successful list response first.
     */
    private VipListModel vipListModel;
    /**
     * Copied from the "signin" intent extra in initView; it is false when the extra is absent.
     */
    private boolean signin=false;

    /**
     * Captured once in initView and later formatted by NowUservip into the start time for
     * DateUtils.dateDiff, so the day count is measured from when the screen opened, not from when
     * the response arrives.
     */
    int year,month,day,hour,minute,second;
    @Override
    public int bindLayout() {
        return R.layout.activity_vip;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }


    @Override
    public void initView(View view) {
        Calendar cal = Calendar.getInstance();
        year=cal.get(Calendar.YEAR);//获取年份
         // Calendar.MONTH counts from 0, so the +1 gives the usual 1 to 12 number: in March get
         // returns 2 and 3 is stored.
         month=cal.get(Calendar.MONTH)+1;//获取月份
         day=cal.get(Calendar.DATE);//获取日
         // HOUR_OF_DAY yields 0 to 23, so 3 PM is stored as 15.
         hour=cal.get(Calendar.HOUR_OF_DAY)  ;//小时
         minute=cal.get(Calendar.MINUTE);//分
         second=cal.get(Calendar.SECOND);//秒

        signin=getIntent().getBooleanExtra("signin",false);
        System.out.println("-----------------------VipActivity"+signin);
        // The plan list is requested before the branch, whatever the sign-in and VIP state.
        vipList();
        // Only a signed-in user with a stored VIP flag of 1 gets the member layout. Both other
        // branches set the same not-a-member layout with the open controls visible.
        if (signin){
            if (SPUtils.getVip(getMContext())==1){
                llEquityYes.setVisibility(View.GONE);
                llEquityNo.setVisibility(View.VISIBLE);
                // INVISIBLE hides the open controls but keeps their layout space, unlike the GONE
                // used on llEquityYes.
                tvOpening.setVisibility(View.INVISIBLE);
                llBtnOk.setVisibility(View.INVISIBLE);
                tvName.setText("\u5df2\u5f00\u901a\u914b\u957f\u4f1a\u5458");
                // Fetches the current membership so the end date and remaining days can be filled
                // in.
                NowUservip();
            }else {
                System.out.println("-----------------------VipActivity");
                llEquityYes.setVisibility(View.GONE);
                llEquityNo.setVisibility(View.VISIBLE);
                tvOpening.setVisibility(View.VISIBLE);
                llBtnOk.setVisibility(View.VISIBLE);
            }
        }else {
            llEquityYes.setVisibility(View.GONE);
            llEquityNo.setVisibility(View.VISIBLE);
            tvOpening.setVisibility(View.VISIBLE);
            llBtnOk.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {
        // This activity is registered as the click listener for all four views.
        ivOurist.setOnClickListener(this);
        tvOpening.setOnClickListener(this);
        btnOpening.setOnClickListener(this);
        tvRule.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // Both open controls share one path. The fast-double-click check returns early so a
            // quick second tap does not post a second order.
            case R.id.btn_opening:
            case R.id.tv_opening:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                addUserviporder();
                break;
            case R.id.iv_ourist:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Closes this screen through AppManager, looked up by class.
                AppManager.finishActivity(VipActivity.class);
                break;
            case R.id.tv_rule:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(VipRuleActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Posts a form request with pageIndex 1 and pageNum 20. The parsed model is stored before msg
     * is checked, so vipListModel holds whatever the last response carried.
     */
    public void vipList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        map.put("pageNum", "20");
        // The host comes from SPUtils.getUrl, so the endpoint follows the saved server address.
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getSysvip.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("---------------------"+result);
                vipListModel = JSON.parseObject(result, VipListModel.class);
                switch (vipListModel.getMsg()) {
                    case 0:
                        T.showShort(getMContext(), "\u67e5\u8be2\u53ef\u8d2d\u4e70vip\u5217\u8868\u7a7a\u6570\u636e ");
                        break;
                    // A msg of 1 needs no UI work here; the stored model is what addUserviporder
                    // later reads.
                    case 1:

                        break;
                    case -1:
                        T.showShort(getMContext(), "\u67e5\u8be2\u53ef\u8d2d\u4e70vip\u5217\u8868\u53c2\u6570\u9519\u8bef");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("\u67e5\u8be2\u53ef\u8d2d\u4e70vip\u5217\u8868", e.toString());
            }
        });
    }

    /**
     * Sends the saved token and the id of the first listed plan. On msg 1 it opens PaymentActivity
     * with type 0, the plan name and order number from the response, and the list price. msg -3
     * hands off to SignInTips, and 0, -1 and -6 show a short toast.
     */
    public void addUserviporder() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        // Only index 0 is ever ordered from this screen; the + "" turns the id into the string the
        // form map needs.
        map.put("sysvipId", vipListModel.getJsonObjectList().get(0).getId() + "");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addUserviporder.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                VipOrderModel orderModel = JSON.parseObject(result, VipOrderModel.class);
                switch (orderModel.getMsg()) {
                    case 0:
                        T.showShort(getMContext(), "\u8d2d\u4e70\u4f1a\u5458\u7a7a\u6570\u636e ");
                        break;
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putString("shopName", orderModel.getJsonObject().getVipName());
                        bundle.putString("number", orderModel.getJsonObject().getNumber());

                        // The price comes from the listed plan, not from the order response, and
                        // is multiplied by 0.01, so a price of 9900 is passed on as 99.
                        bundle.putString("price", "" + BigDecimalUtils.multiply(vipListModel.getJsonObjectList().get(0).getPrice(), "0.01"));
                        startActivity(PaymentActivity.class, bundle);
                        // finish() after startActivity removes this screen, so leaving the payment
                        // screen does not come back here.
                        finish();
                        break;
                    case -1:
                        T.showShort(getMContext(), "\u8d2d\u4e70\u4f1a\u5458\u53c2\u6570\u9519\u8bef");
                        break;

                    case -3:
                        SignInTips.tipsSignIn(getMContext(),tvTime);
                        break;
                    case -6:
                        T.showShort(getMContext(), "\u5b58\u5728\u672a\u4f7f\u7528\u5b8c\u7684\u4f1a\u5458\u5361");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("\u8d2d\u4e70\u4f1a\u5458", e.toString());
            }
        });
    }


    /**
     * Asks for the user's current membership with the saved token. The remaining-days text is
     * written on every successful response, while the end-date line is written only when msg is 1.
     */
    public void NowUservip(){
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getNowUservip.do",map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("-----------------------"+result);
                NowUservipModel nowUservip = JSON.parseObject(result, NowUservipModel.class);
                // The start string is year-month-day, two spaces, then hour:minute:second without
                // zero padding (month 3 appears as 3). It is passed with the end time and the
                // pattern yyyy-MM-dd to DateUtils.dateDiff, whose result is shown as the number of
                // days.
                tvStartEnd.setText("\u5230\u671f\u5929\u6570\u5269\u4f59"+DateUtils.dateDiff(year+"-"+month+"-"+day+"  "+hour+":"+minute+":"+second, nowUservip.getJsonObject().getGmtEnd(), "yyyy-MM-dd")+"\u5929");
                System.out.println("----------------"+DateUtils.dateDiff(year+"-"+month+"-"+day+"  "+hour+":"+minute+":"+second, nowUservip.getJsonObject().getGmtEnd(), "yyyy-MM-dd"));
                if (nowUservip.getMsg()==1){
                    // split(" ")[0] keeps the text before the first space, the date part of the
                    // end time, so the time of day is not shown.
                    tvTime.setText(nowUservip.getJsonObject().getGmtEnd().split(" ")[0]+"\u5230\u671f(\u5230\u671f\u540e\u53ef\u7eed\u8d39)");
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("---------",e.toString());
            }
        });
    }
}
