/*
 * Shows the VIP rules screen. When the view is initialised it posts an empty form to
 * getNowSyssetbase.do on the host stored by SPUtils and parses the JSON reply into
 * NowSyssetbaseModel. When msg is 1 and vipRules is present, it renders that HTML into tvVipRules.
 * The three view fields are filled by VipRuleActivity_ViewBinding, and setListener dereferences
 * two of them, so the binding must run first. Both the close icon and the OK button finish the
 * activity through AppManager, and delHTMLTag is a standalone static helper that strips markup
 * from a string.
 */
package com.ixnovio.chiefuser.ui.my4.vip;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.NowSyssetbaseModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

public class VipRuleActivity extends BaseActivity {

    /**
     * Package-private so VipRuleActivity_ViewBinding, in the same package, can assign them from
     * ids iv_ourist, btn_rule_ok and tv_vipRules; they stay null until that binding runs.
     */
    ImageView ivOurist;
    Button btnRuleOk;
    TextView tvVipRules;

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_vip_rule;
    }

    @Override
    public void initView(View view) {
        // The request is asynchronous, so tvVipRules keeps its layout text until requestSuccess
        // sets it.
        NowSyssetbase();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {
        // Both views report to this activity, and widgetClick tells them apart by view id.
        ivOurist.setOnClickListener(this);
        btnRuleOk.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                // When AppUtils.isFastDoubleClick() returns true the tap on the icon is dropped.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                AppManager.finishActivity(VipRuleActivity.class);
                break;
            case R.id.btn_rule_ok:
                AppManager.finishActivity(VipRuleActivity.class);
                break;
        }
    }
    public void NowSyssetbase() {
        HashMap<String, String> map = new HashMap<>();
        String url = "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOConsole/getNowSyssetbase.do";
        System.out.println("--------------------" + url);
        NetRequest.postFormRequest(getMContext(), url, map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("--------------------" + result);
                NowSyssetbaseModel obj = JSON.parseObject(result, NowSyssetbaseModel.class);
                // Only msg equal to 1 counts as success and any other value shows a short toast,
                // while a null vipRules on success leaves the text unchanged with no message.
                if (obj.getMsg() == 1) {
                    if (obj.getJsonObject().getVipRules()!= null) {
                        String vipRules=obj.getJsonObject().getVipRules();
                        tvVipRules.setText(Html.fromHtml(vipRules));
                    }
                } else {
                    T.showShort(getMContext(), "暂无设置");
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged, and the user sees nothing.
                L.e("----------",e.toString());
            }
        });
    }
    /**
     * Script and style blocks are removed with their contents before the generic tag pass, which
     * alone would leave their code as text: <p>Hi<script>x()</script></p> becomes <p>Hi</p>, then
     * Hi. Matching ignores case, the lazy [\s\S]*? spans newlines, and a null input throws
     * NullPointerException from matcher.
     */
    public static String delHTMLTag(String htmlStr){
        String regEx_script="<script[^>]*?>[\\s\\S]*?<\\/script>"; //定义script的正则表达式
        String regEx_style="<style[^>]*?>[\\s\\S]*?<\\/style>"; //定义style的正则表达式
        String regEx_html="<[^>]+>"; //定义HTML标签的正则表达式

        Pattern p_script=Pattern.compile(regEx_script,Pattern.CASE_INSENSITIVE);
        Matcher m_script=p_script.matcher(htmlStr);
        htmlStr=m_script.replaceAll(""); //过滤script标签

        Pattern p_style=Pattern.compile(regEx_style,Pattern.CASE_INSENSITIVE);
        Matcher m_style=p_style.matcher(htmlStr);
        htmlStr=m_style.replaceAll(""); //过滤style标签

        Pattern p_html=Pattern.compile(regEx_html,Pattern.CASE_INSENSITIVE);
        Matcher m_html=p_html.matcher(htmlStr);
        htmlStr=m_html.replaceAll(""); //过滤html标签

        // Entities such as &amp; are not decoded; trim only strips whitespace left at the ends.
        return htmlStr.trim(); //返回文本字符串
    }
}
