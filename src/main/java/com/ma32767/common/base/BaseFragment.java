package com.ma32767.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ma32767.common.commonutils.TUtil;
import com.ma32767.common.rx.ProgressHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * Presenter and model come from TUtil.getT with index 0 and index 1, the same order as T and E.
 */
public abstract class BaseFragment<T extends BasePresenter, E extends BaseModel> extends Fragment {
    public T presenter;

    public FragmentActivity activity;

    public ProgressHelper requestTracker;

    /**
     * 布局所需id
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View
     *
     * @param fragment
     * @param view
     */
    protected abstract void initView(BaseFragment<T, E> fragment, View view);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 释放View
     */
    protected abstract void releaseViews();

    /**
     * 绑定view
     *
     * @param model
     */
    public void attachView(E model) {
        presenter.attach(model, this);
    }

    /**
     * 当Fragment与Activity发生关联时调用。
     *
     * @param context
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host is a FragmentActivity. Any other Context throws ClassCastException
        // here.
        activity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 创建Fragment中的布局界面,初始化个组件
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // framework adds the view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Cleared in onDestroy, which comes after onDestroyView, so releaseViews can still use the
        // activity.
        super.onDestroy();
        //清除Activity引用
        activity = null;
    }

    /**
     * 解绑view
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is null when TUtil's result failed the cast.
        if (this.presenter != null) {
            this.presenter.detach();
        }
        // requestTracker is created in onViewCreated, so this relies on onViewCreated having run.
        this.requestTracker.clear();
        releaseViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(getContext());
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tracker is created before initData so initData can use it. The presenter is not
        // resolved yet, so initData must not rely on it.
        requestTracker = new ProgressHelper();
        initData();
        try {
            // On a failed cast the presenter stays null and nothing is attached.
            presenter = (T) TUtil.getT(this, 0);
        } catch (java.lang.ClassCastException e) {
            presenter = null;
            e.printStackTrace();
        }
        E model = TUtil.getT(this, 1);
        if (presenter != null) {
            // Attaches only when both presenter and model resolved. The context is set first so
            // the presenter's onAttached hook can use it.
            if (model != null) {
                this.presenter.context = this.getActivity();
                this.attachView(model);
            }
        }
    }

    /**
     * 打开指定页面
     *
     * @param context
     */
    public void openActivity(Class<?> context) {
        openActivity(context, null);
    }

    public void openActivityForResult(Class<?> context, int requestCode) {
        openActivityForResult(context, null, requestCode);
    }

    /**
     * 打开指定页面
     *
     * @param context
     */
    public void openActivityForResult(Class<?> context, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), context);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);

    }

    /**
     * 打开指定页面
     *
     * @param context
     * @param bundle
     */
    public void openActivity(Class<?> context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), context);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);

    }
}
