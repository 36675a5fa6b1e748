package com.ixnovio.chiefuser.ui.account0;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.utils.system.AppManager;

/**
 * 用户协议(type 1，默认) / 隐私政策(type 2)
 */
public class AgreementActivity extends BaseActivity {

    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.tv_tile)
    TextView tvTile;
    @BindView(R.id.wv_url)
    WebView wvUrl;

    @Override
    public int bindLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        String html;
        if (getIntent().getIntExtra("type", 1) == 2) {
            tvTile.setText("隐私政策");
            html = getString(R.string.privacy_policy);
        } else {
            tvTile.setText("用户协议");
            html = getString(R.string.user_agreement);
        }
        wvUrl.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                AppManager.finishActivity(AgreementActivity.class);
                break;
        }
    }
}
