/*
 * Base for activities that fixes the setup order in onCreate and gives subclasses shared helpers.
 * It registers each instance with AppManager on create and removes it on destroy. It builds the
 * root view from bindView or bindLayout, and sets up a window with no title and a translucent
 * status bar. It then binds ButterKnife and creates a PromptDialog before the subclass hooks run.
 * Subclasses supply the abstract hooks and may override doBusiness, which runs last.
 */
package com.ixnovio.chiefuser.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixnovio.chiefuser.utils.system.AppManager;

import butterknife.ButterKnife;
import me.leefeng.promptlibrary.PromptDialog;

/**
 * description：Activity 基类. onCreate 依次: initParms(传入的参数) → 设置布局(bindView, 为 null 时用 bindLayout)
 * → ButterKnife 绑定 → initView → setListener → doBusiness. 传 this 作点击监听时点击转到 widgetClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public Context context;
    // 根视图
    private View mContextView;
    private PromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so AppManager holds the activity for its whole
        // life.
        AppManager.addActivity(this);
        context = this;
        // Runs before the layout is chosen, so bindView and bindLayout can depend on the
        // parameters.
        initParms(getIntent().getExtras());
        View rootView = bindView();
        // Inflated with no parent, so the layout_ attributes on the XML root are dropped.
        mContextView = rootView != null ? rootView : LayoutInflater.from(this).inflate(bindLayout(), null);
        // 无标题, 状态栏透明
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        steepStatusBar();
        // Comes after the window feature request and the status-bar flag, since features must be
        // requested before content is added or the request throws.
        setContentView(mContextView);
        // Bound after setContentView, as the bindings look up views in the content just set.
        ButterKnife.bind(this);
        promptDialog = new PromptDialog(this);
        // initView gets the same root view that was set as content.
        initView(mContextView);
        setListener();
        doBusiness(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }

    /**
     * 使状态栏透明
     */
    private void steepStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    public void onClick(View v) {
        // Every click on a view that uses this activity as listener lands in widgetClick, whatever
        // the view.
        widgetClick(v);
    }

    public Context getMContext() {
        return context;
    }

    public PromptDialog getPromptDialog() {
        return promptDialog;
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // putExtras copies the bundle's entries into the intent.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 布局 id (bindView 返回 null 时用)
     */
    public abstract int bindLayout();

    /**
     * 直接给出根视图, 为 null 时用 bindLayout 的布局
     */
    public abstract View bindView();

    /**
     * 启动时 Intent 带的参数 (可能为 null)
     */
    public abstract void initParms(Bundle parms);

    public abstract void initView(View view);

    public abstract void setListener();

    public abstract void widgetClick(View v);

    /**
     * 业务操作
     */
    public void doBusiness(Context mContext) {
    }
}
