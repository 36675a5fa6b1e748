/*
 * Collects feedback text and a phone number, validates them when the submit button is tapped, and
 * posts them with the saved token to the server's feedback endpoint. FeedbackActivity_ViewBinding
 * fills the view fields when ButterKnife.bind runs in onCreate. setListener sends both clicks to
 * widgetClick, which either closes the screen or validates the input and calls submitFeedback.
 * Only a reply with msg 1 finishes the activity; other codes and network failures just show a
 * toast and keep the typed text.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.help;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 描述:反馈
 */

public class FeedbackActivity extends BaseActivity {
    ImageView ivOurist;
    EditText etFeedback;
    EditText etTel;
    Button btnFeedbackGo;

    @Override
    public int bindLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
//            返回上一页
            case R.id.iv_ourist:
                AppManager.finishActivity(FeedbackActivity.class);
                break;
            case R.id.btn_feedback_go:
                // A rapid repeat tap is dropped, so one tap posts the feedback at most once.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // The checks run in order: content of at least 5 characters, then a phone of
                // exactly 11 characters, then a leading "1". The first failing check picks the
                // toast. The text is not trimmed, so spaces count toward each length. Example: the
                // phone "2391234567" fails on length before its prefix is checked.
                if (etFeedback.getText().toString().length() >= 5) {
                    if (etTel.getText().toString().length() == 11) {
                        if (StringUtils.stringHeadTail(etTel.getText().toString(),0,1).equals("1")) {
                            submitFeedback();
                        } else {
                            T.showShort(getMContext(), "请输入正确的手机号！");
                        }
                    } else {
                        T.showShort(getMContext(), "请输入手机号(11位)");
                    }
                } else {
                    T.showShort(getMContext(), "反馈内容不少于五个字");
                }
                break;
        }
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        btnFeedbackGo.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //    提交反馈
    public void submitFeedback() {
        // The token comes from saved preferences and type is fixed at "0". Phone and content are
        // read from the inputs at tap time.
        Map<String, String> _mapParams = new HashMap<>();
        _mapParams.put("token", SPUtils.getToken(getMContext()));
        _mapParams.put("type", "0");
        _mapParams.put("phone", etTel.getText().toString());
        _mapParams.put("content", etFeedback.getText().toString());
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addUserfeedback.do", _mapParams, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel _codeModel = JSON.parseObject(result, CodeModel.class);
                // A msg outside 1, 0, -1 and -3 matches no case and shows nothing.
                int msg = _codeModel.getMsg();
                switch (msg) {
//                请求成功
                    case 1:
                        T.showShort(getMContext(), "提交反馈成功");
                        AppManager.finishActivity(FeedbackActivity.class);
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
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // The error is logged and the form stays open with its text, so the user can tap
                // submit again.
                L.e("提交反馈", e.toString());
                T.showShort(getMContext(), "提交反馈失败，请检查网络");
            }
        });
    }
}
