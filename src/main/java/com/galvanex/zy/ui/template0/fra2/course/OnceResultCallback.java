package com.galvanex.zy.ui.template0.fra2.course;

import android.os.Bundle;
import android.view.View;

import com.galvanex.zy.base.BaseButterKnifeFragment;

/**
 * Passes data to onLoaded at most once, and only after the view is ready; data given earlier is
 * kept and passed on once the view is ready.
 */
public abstract class OnceResultCallback<T> extends BaseButterKnifeFragment {

    protected boolean canDeliver = true;
    protected boolean delivered = false;
    private T pending;

    public void deliver(T data) {
        if (canDeliver && delivered) {
            canDeliver = false;
            onLoaded(data);
        } else if (canDeliver) {
            pending = data;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        delivered = true;
        if (pending != null) {
            deliver(pending);
        }
    }

    public abstract void onLoaded(T data);

    @Override
    protected void initData() {
        delivered = true;
    }

}
