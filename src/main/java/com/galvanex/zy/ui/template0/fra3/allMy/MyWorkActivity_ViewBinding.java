/*
 * Binds MyWorkActivity's title, toolbar and list fields to views found under either a given root
 * or the window's decor view. unbind sets those fields to null and may be called only once; a
 * second call throws IllegalStateException. No click handlers are attached here, so there is
 * nothing else to release.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class MyWorkActivity_ViewBinding implements Unbinder {
    private MyWorkActivity target;

    @UiThread
    public MyWorkActivity_ViewBinding(MyWorkActivity target) {
        // With no root given, views are looked up across the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWorkActivity_ViewBinding(MyWorkActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWorkActivity target = this.target;
        // target becomes null after the first unbind, which makes a repeated unbind an error
        // rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.irv = null;
    }
}
