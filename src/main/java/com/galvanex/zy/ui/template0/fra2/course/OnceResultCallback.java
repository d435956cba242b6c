package com.galvanex.zy.ui.template0.fra2.course;

import com.galvanex.zy.base.BaseButterKnifeFragment;

/**
 * Passes data to onLoaded at most once, and only after the view is ready; earlier calls are
 * dropped, not queued.
 */
public abstract class OnceResultCallback<T> extends BaseButterKnifeFragment {

    protected boolean canDeliver = true;
    protected boolean delivered = false;

    public void deliver(T data) {
        if (canDeliver && delivered) {
            canDeliver = false;
            onLoaded(data);
        }
    }

    public abstract void onLoaded(T data);

    @Override
    protected void initData() {
        delivered = true;
    }

}
