/*
 * Shows agreement HTML from string resources in a WebView. initView picks the title and content
 * once from the intent, and the back icon closes the screen through AppManager.
 */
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
 * 用户协议(type 1) / 隐私政策(type 2) / 无 type: 相关协议(两者)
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
        // Defaults to 0 when the extra is absent, so a missing or unknown type, such as 5, falls
        // through to the combined text.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            tvTile.setText("隐私政策");
            html = getString(R.string.privacy_policy);
        } else if (type == 1) {
            tvTile.setText("用户协议");
            html = getString(R.string.user_agreement);
        } else {
            tvTile.setText("相关协议");
            // The two HTML strings are joined with two line breaks so that they read as separate
            // sections.
            html = getString(R.string.user_agreement) + "<br><br>" + getString(R.string.privacy_policy);
        }
        // loadDataWithBaseURL takes the HTML as is, so characters such as '#' need no escaping as
        // they would with loadData; the null base URL gives relative links nothing to resolve
        // against.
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
