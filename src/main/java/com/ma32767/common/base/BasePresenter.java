/*
 * Presenter base holding model, view, context and a ProgressHelper; attach wires model and view,
 * detach clears the tracker.
 */
package com.ma32767.common.base;

import android.content.Context;

import com.ma32767.common.rx.ProgressHelper;

/**
 * BasePresenter基类，持有View和Model
 *
 **/
public abstract class BasePresenter<T, E> {
    public T model;
    public E view;
    public Context context;
    public ProgressHelper requestTracker;

    /**
     * 初始化
     */
    public BasePresenter() {
        this.requestTracker = new ProgressHelper();
    }

    /**
     * 绑定Model和View
     *
     * @param view
     * @param model
     */
    public void attach(T model, E view) {
        this.view = view;
        this.model = model;
        // Called last, so overrides see both view and model already set.
        onAttached();
    }

    public void onAttached(){}

    public void detach() {
        this.requestTracker.clear();
    }
}
