/*
 * Shows one headline passed in the launch bundle: a name, an introduction and an HTML body.
 * initParms stores the three strings and initView writes them into the bound TextViews, so the
 * strings must be set before initView runs. Tapping the return row closes the screen.
 */
package com.ixnovio.chiefuser.ui.home1;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.utils.system.AppManager;

import butterknife.BindView;

public class HeadlinesActivity extends BaseActivity {
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private String name,introduce,content;

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                // The only clickable view; it closes this activity through AppManager.
                AppManager.finishActivity(HeadlinesActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void initParms(Bundle parms) {
        name=parms.getString("name");
        introduce=parms.getString("introduce");
        content=parms.getString("content");
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_headlines;
    }

    @Override
    public void initView(View view) {
        tvName.setText(name);
        tvIntroduce.setText(introduce);
        // Only the body goes through Html.fromHtml, so markup such as "<b>x</b>" shows a bold x,
        // while name and introduction are shown as plain text.
        tvContent.setText(Html.fromHtml(content));
    }

    @Override
    public void setListener() {
        llReturn.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
