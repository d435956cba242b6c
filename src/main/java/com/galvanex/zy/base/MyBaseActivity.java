/*
 * Activity base that binds ButterKnife to the activity in attachSelf and unbinds it in onRelease.
 * onRelease depends on attachSelf having run, because that is the only place the unbinder is set.
 */
package com.galvanex.zy.base;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;

public abstract class MyBaseActivity<T extends BasePresenter,E extends BaseModel> extends BaseActivity<T,E> {
    private Unbinder unbinder;

    @Override
    protected void attachSelf(BaseActivity activity) {
        unbinder = ButterKnife.bind(activity);
    }

    @Override
    protected void onRelease() {
        unbinder.unbind();
    }
}
