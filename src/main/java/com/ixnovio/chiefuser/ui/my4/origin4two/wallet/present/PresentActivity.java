/*
 * Runs the wallet withdrawal screen: the user types an amount, picks Alipay or WeChat, and submits
 * a withdrawal request to the server. Each edit of the amount field is checked against the balance
 * stored in SPUtils. An amount within the balance triggers a fee query through rate(), which
 * writes the quote into tvNewMoney. A larger amount opens a warning popup instead. The method
 * picker writes "支付宝" or "微信" into tvType, and cashWithdrawal() later switches on that same text
 * to build its request. A successful request opens ResultActivity and closes this screen.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.present;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.RateModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.my4.origin4two.ResultActivity;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;
import com.ixnovio.chiefuser.widget.RechargeView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class PresentActivity extends BaseActivity {
    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_all)
    TextView tvAll;
    //去提现
    @BindView(R.id.btn_present_go)
    Button btnPresentGo;
    @BindView(R.id.cl_ourist)
    ConstraintLayout clOurist;
    @BindView(R.id.tv_new_money)
    TextView tvNewMoney;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.et_alipay)
    EditText etAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.view_alipay)
    View viewAlipay;


    // 提现方式弹框中支付宝、微信两项的选中图标
    private int[] ints = {R.mipmap.radio_xz, R.mipmap.radio_mxz};

    @Override
    public int bindLayout() {
        return R.layout.activity_present;
    }

    @Override
    public View bindView() {
        return null;
    }

  @Override
    public void initView(View view) {
        // Reacts to every change of the amount, including text set by the "all" button, so any
        // accepted value triggers a fee request.
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field leaves the previous fee line and any popup as they are.
                if (s.toString().length() <= 0) {
                    return;
                }
                double i;
                // Partial input such as "." or "-" does not parse, so it is ignored until it
                // becomes a number.
                try {
                    i = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // The comparison is inclusive, so entering exactly the stored balance still
                // queries the fee.
                if (i <= Double.parseDouble(SPUtils.getMoney(getMContext()))) {
                    rate(s.toString());
                } else {
                    String s1 = s.toString();
                    popTips("温馨提示", "余额不足￥" + s1, "我改改");
                }

            }
        });
    }



    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        btnPresentGo.setOnClickListener(this);
        tvType.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields. Each lookup is required, so a layout missing one of these
        // ids fails here rather than at first use.
        ButterKnife.bind(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                // Closes this screen through AppManager instead of calling finish() directly.
                AppManager.finishActivity(PresentActivity.class);
                break;
            case R.id.tv_all:
                // Drops a second tap that arrives too quickly, so the balance is not re-filled
                // twice.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                //全部提现--获取金额
                String money = SPUtils.getMoney(getMContext());
                // Setting the text fires the TextWatcher above, so the fee for the full balance is
                // queried straight away.
                etMoney.setText(money);
                break;
            case R.id.btn_present_go:
                // 去提现
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // The amount is checked first and the Alipay account second; the request is sent
                // only when both fields are non-empty.
                if (etMoney.getText().toString().length()<=0){
                    popTips("温馨提示", "请输入提现金额", "去输入");
                    return;
                }

                if (etAlipay.getText().toString().length()<=0){
                    popTips("温馨提示", "请输入提现的支付宝账号", "去输入");
                    return;
                }

                cashWithdrawal();

                break;
            case R.id.tv_type:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                //  弹出提现方式的弹框
                RechargeView.Builder builder = new RechargeView.Builder(this, ints);
                builder.setClose(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setAlipay(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // Index 0 is the Alipay icon and index 1 the WeChat icon; swapping them
                        // moves the selected mark for the next time the dialog opens.
                        ints[0] = (R.mipmap.radio_xz);
                        ints[1] = (R.mipmap.radio_mxz);
                        llAlipay.setVisibility(View.VISIBLE);
                        viewAlipay.setVisibility(View.VISIBLE);
                        // This exact label is what cashWithdrawal() matches to send type "0" and
                        // the account.
                        tvType.setText("支付宝");
                    }
                });
                builder.setWeChat(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ints[0] = (R.mipmap.radio_mxz);
                        ints[1] = (R.mipmap.radio_xz);
                        // WeChat needs no account, so the account row and its divider are hidden.
                        llAlipay.setVisibility(View.GONE);
                        viewAlipay.setVisibility(View.GONE);
                        tvType.setText("微信");
                    }
                });
                builder.create().show();
                break;
            default:
        }
    }

    /***
     * 获取费率
     */
    public void rate(String money) {

        Map<String, String> params = new HashMap<>();
        // Converts the amount to hundredths before sending. For example, "10.5" becomes 1050.0,
        // and the concatenation sends "1050.0".
        double x = Double.parseDouble(money);
        x = x * 100;
        params.put("amount", x + "");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/computerWithdrawalCost.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String s) {
                RateModel rateModel = JSON.parseObject(s, RateModel.class);
                // The server answers with a code: -3, -1 and 0 show a toast, 1 shows the quote,
                // and any other value is ignored.
                switch (rateModel.getMsg()) {
                    case -3:
                        T.showShort(getMContext(), "查询提现费率未登录或超时");
                        break;
                    case -1:
                        T.showShort(getMContext(), "查询提现费率参数错误");
                        break;
                    case 0:
                        T.showShort(getMContext(), "查询提现费率空数据 ");
                        break;
                    case 1:
                        // Scales the returned cost by 0.01, turning a value in hundredths back
                        // into yuan for display.
                        tvNewMoney.setText("本次可提现￥" + etMoney.getText().toString() + "，服务费：" + rateModel.getCostAmount() * 0.01f + "元");
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged, so the fee line keeps its previous text.
                L.e("查询提现费率", e.toString());
            }
        });

    }

    public void popTips(String title, String content, String button) {
        // Inflates a new view and popup on each call, so repeated warnings each create their own
        // window.
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_tips, null);
        PopupWindow popWin = PopWinUtils.popWin(getMContext(), view);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvBtnOk = (TextView) view.findViewById(R.id.tv_btn_ok);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            popWin.dismiss();
        });
        tvTitle.setText(title);
        tvContent.setText(content);
        tvBtnOk.setText(button);
        tvBtnOk.setOnClickListener(v -> {
            popWin.dismiss();
        });
        // Anchors the popup to the back icon at zero offsets.
        PopWinUtils.popWin(getMContext(), popWin, ivOurist, 0, 0, 0);
    }

    /***
     * 申请提现
     */
    public void cashWithdrawal() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        // Chooses the method from tvType's displayed text. A label other than these two adds no
        // "type" parameter.
        switch (tvType.getText().toString()) {
            case "支付宝":
                params.put("type", "0");
                params.put("account",etAlipay.getText().toString());
                break;

            case "微信":
                params.put("type", "1");
                break;
            default:
                break;
        }
        long fen;
        try {
            // Rounds to whole hundredths so floating error does not truncate. For example, "0.1"
            // gives 10.000000000000002, which rounds to 10.
            fen = Math.round(Double.parseDouble(etMoney.getText().toString()) * 100);
        } catch (NumberFormatException e) {
            // Non-numeric text such as "." reaches here past the non-empty check and gets the same
            // prompt.
            popTips("温馨提示", "请输入提现金额", "去输入");
            return;
        }
        params.put("money", fen + "");

        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addOUserwithdrawal.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String s) {
                CodeModel codeModel = JSON.parseObject(s, CodeModel.class);
                // Only code 1 continues; the other known codes show a toast and keep the screen
                // open.
                switch (codeModel.getMsg()) {
                    case -3:
                        T.showShort(getMContext(), "申请提现未登录或超时");
                        break;
                    case -1:
                        T.showShort(getMContext(), "申请提现参数错误");
                        break;
                    case 0:
                        T.showShort(getMContext(), "申请提现空数据 ");
                        break;
                    case 1:
                        Bundle bundle = new Bundle();
                        // The result screen receives 1019 for Alipay or 1020 for WeChat, taken
                        // from the label as it reads when the reply arrives.
                        switch (tvType.getText().toString()) {
                            case "支付宝":
                                bundle.putInt("type", 1019);
                                break;

                            case "微信":
                                bundle.putInt("type", 1020);
                                break;
                            default:
                                break;
                        }
                        bundle.putString("money", etMoney.getText().toString());
                        startActivity(ResultActivity.class, bundle);
                        // The screen closes after starting ResultActivity, so back navigation
                        // skips the finished form.
                        AppManager.finishActivity(PresentActivity.class);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("申请提现", e.toString());
            }
        });
    }
}
