package com.ixnovio.chiefuser.base;

/**
 * description：放 Fragment (support 库) 的 Activity 的基类, 与 BaseActivity 相同
 * (AppCompatActivity 即 FragmentActivity, 用 getSupportFragmentManager 管理 Fragment)
 */
public abstract class BaseFragmentActivity extends BaseActivity {
}
