/*
 * Shows one web page in a WebView, using the hrefurl and name extras, as set by
 * OptimizationActivity's banner taps, for the address and the title. initView reads the extras,
 * sets up the WebView, loads the URL and then installs MyWebViewClient. That client cancels loads
 * on certificate errors and logs page starts. It returns true from shouldOverrideUrlLoading, so
 * links followed inside the page are logged but not opened.
 */
package com.ixnovio.chiefuser.ui.home1;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;

/**
 * <p>WebView</p>
 */
public class WebUrlActivity extends BaseActivity {

    ImageView ivOurist;
    TextView tvTitle;

    /**
     * webView
     */
    WebView wvUrl;

    private String hrefurl;
    private String name;

    @Override
    public int bindLayout() {
        return R.layout.activity_web_url;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                // Plain finish() here, whereas OptimizationActivity closes through AppManager.
                finish();
                break;
        }
    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
    }

    @Override
    public void initView(final View view) {
        // If either extra is absent, getStringExtra returns null and that null is used as is.
        hrefurl = getIntent().getStringExtra("hrefurl");
        name = getIntent().getStringExtra("name");

        tvTitle.setText(name);
        System.out.println("--------------"+hrefurl);

        //設置滾動條樣式
        wvUrl.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        //獲取Android WebViewSettings對象
        WebSettings webSettings = wvUrl.getSettings();

        //設置字體大小
        webSettings.setDefaultFontSize(15);
        //設置編碼為 UTF-8
        webSettings.setDefaultTextEncodingName("utf-8");

        //設置縮放特性
        webSettings.setSupportZoom(false);

        //設置是否支持縮放工具欄
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        //開啟js
        webSettings.setJavaScriptEnabled(true);

        //將圖片調整到適合webView的大小
        webSettings.setUseWideViewPort(true); // 關鍵點

        //設置佈局會自適應屏幕大小
        webSettings.setLoadWithOverviewMode(true);

        // DOM storage is enabled so pages that use localStorage or sessionStorage can run.
        webSettings.setDomStorageEnabled(true);

        //設置啓用或禁用WebView中的JavaScript打開窗口服務
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 設置插件是否可用(此處可以進行設置操作)
        webSettings.setPluginState(WebSettings.PluginState.ON);

        //兼容https和http
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(0);
        }

        wvUrl.loadUrl(hrefurl);
        wvUrl.setWebViewClient(new MyWebViewClient());
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    /**
     * Inner, non-static client bound to this activity. Apart from the SSL and navigation hooks,
     * its methods only log or defer to WebViewClient.
     */
    public class MyWebViewClient extends WebViewClient {


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //證書無效時不加載頁面
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Converts the newer error callback into the four-argument form, so both paths reach
            // the same overload, which defers to the default handling.
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
            System.out.println("--------------"+url);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //攔截頁面內的跳轉，只打印地址
            System.out.println("--------------访问的url地址："+url);
            // Returning true tells the WebView the navigation is handled, so it does not load the
            // new address and the page stays on what loadUrl opened.
            return true;
        }

    }
}
