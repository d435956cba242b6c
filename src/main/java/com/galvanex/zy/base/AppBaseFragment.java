package com.galvanex.zy.base;

import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;

/**
 * 主界面 tab 的 Fragment 基类：视图由 BaseButterKnifeFragment 绑定，
 * 子类只需给出布局与 initView()；initView 在 requestTracker 创建之后调用，可以直接订阅事件
 */
public abstract class AppBaseFragment<T extends BasePresenter, E extends BaseModel> extends BaseButterKnifeFragment<T, E> {

    /**
     * 初始化视图与数据，视图已绑定，activity 与 requestTracker 可用
     */
    protected abstract void initView();

    /**
     * Subclasses implement only initView; any work added to initData here runs before every tab's
     * initView.
     */
    @Override
    protected void initData() {
        initView();
    }
}
