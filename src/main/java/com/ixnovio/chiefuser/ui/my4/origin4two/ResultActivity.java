/*
 * Shows the outcome screen for one of several flows picked by an integer type from the launch
 * Bundle: merchant or rider applications and onboarding, withdrawals, and recharges. initParms
 * stores the type plus an order number or an amount, and initView reads them to fill the bound
 * title, content, tips, amount and mode views with fixed text. Recharge types instead query the
 * server for the order and fill the views when the reply arrives. The close icon and the bottom
 * button both leave the screen.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.RechargeResultModle;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.TimeCountdown5s;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class ResultActivity extends BaseActivity {


    ImageView ivOurist;
    TextView tvTitle;
    ConstraintLayout clOurist;
    ImageView ivGou;
    TextView tvContent;
    TextView tvTips;
    TextView tvCountDown;
    LinearLayout llCountDown;
    TextView tvMoneyName;
    TextView tvMoney;
    TextView tvModeName;
    TextView tvMode;
    LinearLayout llResult;
    Button btnReturnGo;
    LinearLayout llView;
    /**
     * Flow code from the Bundle key "type"; Bundle.getInt gives 0 when the key is absent, which
     * matches no case, so the layout's default texts stay.
     */
    private int type;
    private TimeCountdown5s timeCountdown5s;

    /**
     * Recharge order number, set only for types 1014 and 1015 and sent as the query's number
     * field; null for other types.
     */
    private String number;
    /**
     * Withdrawal amount as passed in, shown after the yuan sign; set only for types 1019 and 1020.
     */
    private String money;

    @Override
    public int bindLayout() {
        return R.layout.activity_result;
    }

    @Override
    public View bindView() {
        return null;
    }


    @Override
    public void widgetClick(View view) {
        // The close icon and the bottom button do the same thing, passing ResultActivity.class to
        // AppManager.finishActivity; other ids are ignored.
        switch (view.getId()) {
            case R.id.iv_ourist:
            case R.id.btn_return_go:
                AppManager.finishActivity(ResultActivity.class);
                break;
        }
    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        btnReturnGo.setOnClickListener(this);
    }

    @Override
    public void initParms(Bundle parms) {
        // initView switches on type and reads number and money, so this must run before initView.
        type = parms.getInt("type");
        switch (type) {
            case 1014:
            case 1015:
                number = parms.getString("number");
                break;
            case 1019:
            case 1020:
                money = parms.getString("money");
                break;
        }
    }

    @Override
    public void initView(View view) {
        // Application and onboarding types hide llView and the countdown row and only change
        // texts; withdrawal types fill the amount rows locally; recharge types change nothing here
        // until the server replies. Any other type leaves the layout unchanged.
        switch (type) {
            case 1021:// 商家入驻提交
                tvTitle.setText("商家入驻");
                tvContent.setText("提交成功！");
                tvTips.setText("提交成功！请保持手机通信流畅，等待相关工作人员联系！您的申请将在7个工作日内审核。");
                llView.setVisibility(View.GONE);
                llCountDown.setVisibility(View.INVISIBLE);
                btnReturnGo.setText("返回个人中心");
                break;
            case 1022://骑手入驻提交

                tvTitle.setText("骑手入驻");
                tvContent.setText("提交成功！");
                tvTips.setText("提交成功！请保持手机通信流畅，等待相关工作人员联系！您的申请将在7个工作日内审核。");
                llView.setVisibility(View.GONE);
                llCountDown.setVisibility(View.INVISIBLE);
                btnReturnGo.setText("返回个人中心");
                break;
            case 1014://微信充值
            case 1015://支付宝充值
                // The recharge views are filled later in the request callback, and only when the
                // server reports success.
                checkOrderPayResult();
                break;
            case 1019: //支付宝提现
            case 1020: // 微信提现
                tvTitle.setText("提现结果");
                tvContent.setText("提现申请成功，等待银行处理");
                tvTips.setText("预计2小时内到账");
                llCountDown.setVisibility(View.INVISIBLE);

                tvMoneyName.setText("提现金额");
                tvMoney.setText("￥" + money);
                tvModeName.setText("提现方式");
                // Type 1020 shows 微信; 1019, the only other type reaching here, shows 支付宝.
                tvMode.setText((type == 1020) ? "微信" : "支付宝");
                btnReturnGo.setText("完成");
                break;
            case 10211://商家入驻
                tvTitle.setText("商家入驻");
                tvContent.setText("入驻成功！");
                tvTips.setText("您已是商家，请登录商家管理后台进行管理");
                llView.setVisibility(View.GONE);
                llCountDown.setVisibility(View.INVISIBLE);
                btnReturnGo.setText("返回个人中心");
                break;
            case 10221://骑手入驻
                tvTitle.setText("骑手入驻");
                tvContent.setText("入驻成功！");
                tvTips.setText("您已是骑手，请登录骑手端APP进行接单操作");
                llView.setVisibility(View.GONE);
                llCountDown.setVisibility(View.INVISIBLE);
                btnReturnGo.setText("返回个人中心");
                break;
        }
    }

    /*
    查询充值订单支付结果
    msg
    -3 未登录或超时
    -1 参数错误
    0 空数据
    1 充值成功
    * */
    public void checkOrderPayResult() {
        // Sends the stored token and the order number as form fields to the host saved in SPUtils.
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("number", number);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) +
                "/ChiefTOUser/userGetInfo/getUsertoorder.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                RechargeResultModle resultModle = JSON.parseObject(result, RechargeResultModle.class);
                // Only msg 1 updates the views; -3, -1 and 0 each just show a toast, and any other
                // code does nothing.
                switch (resultModle.getMsg()) {
                    case -3:
                        T.showShort(getMContext(), "查询充值订单支付结果未登录或超时");
                        break;
                    case -1:
                        T.showShort(getMContext(), "查询充值订单支付结果参数错误");
                        break;
                    case 0: // 空数据
                        T.showShort(getMContext(), "查询充值订单支付结果空数据 ");
                        break;
                    case 1:// 充值成功
                        tvTitle.setText("充值结果");
                        tvContent.setText("充值成功");
                        tvTips.setVisibility(View.GONE);
                        llCountDown.setVisibility(View.INVISIBLE);
                        tvMoneyName.setText("充值金额");
                        // Price arrives in hundredths, so 1250 becomes 12.5 and reads ￥12.5; 1000
                        // reads ￥10.0 because the double is concatenated as is.
                        tvMoney.setText("￥" + resultModle.getJsonObject().getPrice() / 100.0);
                        tvModeName.setText("充值方式");
                        // The mode text follows the type from initParms, not anything in the
                        // response.
                        switch (type) {
                            case 1014:
                                tvMode.setText("微信");
                                break;
                            case 1015:
                                tvMode.setText("支付宝");
                                break;
                        }
                        btnReturnGo.setText("完成");
                        break;

                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // On a transport failure the error is logged and a toast shown; the result views
                // keep their layout defaults.
                L.e("查询充值订单支付结果", e.toString());
                T.showShort(getMContext(), "查询充值订单支付结果失败");
            }
        });
    }
}
