/*
 * Fragment base that binds ButterKnife view fields when the base class hands over the view, and
 * unbinds them on release. The unbinder is set only in initView, so releaseViews relies on
 * initView having run first.
 */
package com.galvanex.zy.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ma32767.common.base.BaseFragment;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;

public abstract class BaseButterKnifeFragment<T extends BasePresenter,E extends BaseModel> extends BaseFragment<T,E> {
    private Unbinder unbinder;
    @Override
    protected void initView(BaseFragment fragment, View view) {
        unbinder = ButterKnife.bind(fragment,view);
    }
    @Override
    protected void releaseViews() {
        unbinder.unbind();
    }
}
