/*
 * Shows the user's wallet balance and offers detail, recharge and withdrawal actions. When the
 * view is set up, and again each time the activity starts, myMessage posts the stored token to the
 * server and parses the reply with fastjson. On success it stores and displays the amount scaled
 * by 0.01, while a loading dialog covers the request. Clicks on the registered widgets are handled
 * in widgetClick, where each branch first drops rapid repeat taps. The withdrawal branch only
 * shows an informational popup built by tips.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.MyMessageModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.my4.origin4two.wallet.detailed.DetailedActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.wallet.recharge.RechargeActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.tv_detailed)
    TextView tvDetailed;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;
    @BindView(R.id.ll_present)
    LinearLayout llPresent;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    /**
     * Loading indicator taken from the base activity. It is shown when a query starts and
     * dismissed on both success and failure.
     */
    private PromptDialog promptDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {
        // Each of these four views has a matching branch in widgetClick.
        ivOurist.setOnClickListener(this);
        tvDetailed.setOnClickListener(this);
        llRecharge.setOnClickListener(this);
        llPresent.setOnClickListener(this);
    }

    @Override
    public void initView(View view) {
        // The dialog must exist before myMessage runs, because myMessage shows it at once.
        promptDialog = getPromptDialog();
        myMessage();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                // isFastDoubleClick drops a tap that comes too soon after the previous one, so a
                // double tap does not close or open a screen twice.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                AppManager.finishActivity(WalletActivity.class);
                break;
            case R.id.tv_detailed:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(DetailedActivity.class);
                break;
            case R.id.ll_recharge:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(RechargeActivity.class);
                break;
            case R.id.ll_present:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Withdrawal is only announced here: the popup informs the user and changes
                // nothing. tips does not read the type argument.
                tips("提现功能暂未开通！", 1);
                break;

            default:
                break;
        }
    }

    /**
     * 获取我的信息
     */
    public void myMessage() {
        // Shows the loading dialog, then posts the saved token as a form field to the
        // personal-info endpoint on the host kept in SPUtils. The callback dismisses the dialog
        // whatever status comes back.
        promptDialog.showLoading("查询数据");


        Map<String, String> mMap = new HashMap<>();
        mMap.put("token", SPUtils.getToken(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUserPersonalInfo.do", mMap, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                MyMessageModel myMessageModel = JSON.parseObject(result, MyMessageModel.class);
                // msg is a status code. The values -3, -1 and 0 each produce a toast, 1 carries
                // the data, and any other value just closes the dialog with nothing shown.
                switch (myMessageModel.getMsg()) {
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case 0:
                        T.showShort(getMContext(), "空数据");
                        break;
                    case 1:
                        // Both the stored and the displayed values are the amount scaled by 0.01,
                        // so an amount of 12345 becomes 123.45. The stored one is built from the
                        // raw amount, while the displayed one first parses the amount as an
                        // Integer.
                        SPUtils.setMoney("" + BigDecimalUtils.multiply(myMessageModel.getJsonObject().getAmount(), "0.01"), getMContext());
                        tvMoney.setText("" + BigDecimalUtils.multiply(Integer.valueOf(myMessageModel.getJsonObject().getAmount()), "0.01"));
                        break;
                }
                promptDialog.dismiss();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged, so the balance text keeps whatever it showed
                // before.
                L.e("查询个人信息", e.toString());
                promptDialog.dismiss();
            }
        });
    }

    /**
     * Builds a confirm-style popup from view_box with a fixed title and the given message. Both
     * buttons simply dismiss it, and PopWinUtils positions it against ivOurist.
     */
    public void tips(String s, int type) {
        View windowView = LayoutInflater.from(getMContext()).inflate(R.layout.view_box, null);
        PopupWindow popWindow = PopWinUtils.popWin(getMContext(), windowView);
        TextView tvTitle = windowView.findViewById(R.id.tv_title);
        TextView tvContent = windowView.findViewById(R.id.tv_content);
        TextView tvLeft = windowView.findViewById(R.id.tv_left);
        TextView tvRight = windowView.findViewById(R.id.tv_right);
        tvTitle.setText("温馨提示");
        tvContent.setText(s);
        tvLeft.setText("取消");
        tvLeft.setOnClickListener(v -> popWindow.dismiss());
        tvRight.setText("确定");
        tvRight.setOnClickListener(v -> popWindow.dismiss());
        PopWinUtils.popWin(getMContext(), popWindow, ivOurist, 0, 0, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs the query each time the activity starts, so coming back from RechargeActivity or
        // DetailedActivity asks the server for the balance again.
        myMessage();
    }
}
