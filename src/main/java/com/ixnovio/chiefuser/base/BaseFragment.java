/*
 * Base for fragments that fixes the setup order in onCreateView and keeps the attaching context,
 * the saved state and a PromptDialog for subclasses. All of the setup, fetchData included, runs in
 * onCreateView, so it repeats each time the fragment's view is recreated.
 */
package com.ixnovio.chiefuser.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import me.leefeng.promptlibrary.PromptDialog;

/**
 * description：Fragment 基类. onCreateView 依次: 加载 bindLayout → ButterKnife 绑定 → initView → setListener
 * → fetchData. 传 this 作点击监听时点击转到 widgetClick.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private Context mContext;
    // onCreateView 时保存的状态
    private Bundle bundle;
    private PromptDialog promptDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Null before the fragment is attached, so getMContext returns null until onAttach has
        // run.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null on a first creation; non-null only when state was saved before.
        bundle = savedInstanceState;
        // Inflated against container but not attached, as the fragment manager adds the view
        // itself.
        View view = inflater.inflate(bindLayout(), container, false);
        ButterKnife.bind(this, view);
        // Uses the host activity, which is set here because the fragment is attached before
        // onCreateView.
        promptDialog = new PromptDialog(getActivity());
        initView(view);
        setListener();
        fetchData();
        return view;
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    public Context getMContext() {
        return mContext;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public PromptDialog getPromptDialog() {
        return promptDialog;
    }

    protected abstract int bindLayout();

    public abstract void initView(View view);

    public abstract void setListener();

    public abstract void widgetClick(View v);

    /**
     * 加载数据
     */
    public abstract void fetchData();
}
