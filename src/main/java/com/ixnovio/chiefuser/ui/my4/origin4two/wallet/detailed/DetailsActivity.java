/*
 * Shows one account record. initParms takes the record id from its bundle, where AllFragment put
 * it as the string extra "id". initView posts that id with the stored token to
 * getUseraccountrecordById. The success callback fills the title, signed amount, type, time,
 * serial number and remark views from the parsed JSON. strReplace turns the creation timestamp
 * into the digit prefix of the displayed serial number.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.detailed;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.getUseraccountrecordByIdModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

/**
 * Describe:账户列表详情
 */
public class DetailsActivity extends BaseActivity {


    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.cl_ourist)
    ConstraintLayout clOurist;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    /**
     * Record id received from the list screen; the request in initView depends on initParms having
     * set it first.
     */
    private String id;


    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                AppManager.finishActivity(DetailsActivity.class);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_details;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {
        // getString yields null when the bundle has no "id" key.
        id = parms.getString("id");
    }

    @Override
    public void initView(View view) {
        getUseraccountrecordById();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * 根据id查询当前账户明细
     */
    public void getUseraccountrecordById() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("id", id);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUseraccountrecordById.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                getUseraccountrecordByIdModel model = JSON.parseObject(result, getUseraccountrecordByIdModel.class);
                // Code 1 fills the views, while -1 and -3 only show a toast; unlike the list
                // screen, -3 here neither clears the token nor opens sign-in. Any other code
                // leaves the screen unchanged.
                switch (model.getMsg()) {
                    case 1:
                        // Type 0 is shown as income with a plus sign and type 1 as spending with a
                        // minus sign; for any other type, the title, amount and type views keep
                        // their previous text.
                        switch (model.getJsonObject().getType()) {
                            case 0:
                                tvTitle.setText("入账金额");
                                // The amount string is parsed with Integer.valueOf and passed with
                                // the factor 0.01 to BigDecimalUtils.multiply, and the sign goes
                                // before the result; a non-integer string makes Integer.valueOf
                                // throw NumberFormatException.
                                tvMoney.setText("+" + BigDecimalUtils.multiply(Integer.valueOf(model.getJsonObject().getAmount()), "0.01"));
                                tvType.setText("收入");
                                break;
                            case 1:
                                tvTitle.setText("消费金额");
                                tvMoney.setText("-" + BigDecimalUtils.multiply(Integer.valueOf(model.getJsonObject().getAmount()), "0.01"));
                                tvType.setText("支出");
                                break;
                        }
                        tvTime.setText(model.getJsonObject().getGmtModify());
                        // The serial number is the creation time with its separators stripped,
                        // followed by the record id; a gmtCreated shaped yyyy-MM-dd HH:mm:ss with
                        // id 57 gives yyyyMMddHHmmss57.
                        tvNumber.setText(strReplace(model.getJsonObject().getGmtCreated()) + id);
                        // Source codes 0 to 5 map to remark labels; any other value leaves the
                        // remark view unchanged.
                        switch (model.getJsonObject().getSource()) {
                            case 0:
                                tvRemarks.setText("充值");
                                break;
                            case 1:
                                tvRemarks.setText("平台操作 ");
                                break;
                            case 2:
                                tvRemarks.setText("提现");
                                break;
                            case 3:
                                tvRemarks.setText("消费");
                                break;
                            case 4:
                                tvRemarks.setText("退款");
                                break;
                            case 5:
                                tvRemarks.setText("打赏");
                                break;
                        }
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询账户明细详情", e.toString());
            }
        });
    }

    /**
     * Removes every '-', then every space, then every ':', which leaves the bare digits of a
     * timestamp; a null s throws NullPointerException.
     */
    public String strReplace(String s) {
        String strDelete1 = s.replace("-", "");
        String strDelete2 = strDelete1.replace(" ", "");
        String strDelete3 = strDelete2.replace(":", "");
        return strDelete3;
    }
}
