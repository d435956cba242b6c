/*
 * Binds MyLiveActivity's title, toolbar, sliding tabs and pager by ID and loads the live_tabs
 * string array. unbind nulls the four view fields and throws if it is called twice.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvanex.zy.R;

public class MyLiveActivity_ViewBinding implements Unbinder {
    private MyLiveActivity target;


    @UiThread
    public MyLiveActivity_ViewBinding(MyLiveActivity target) {
        // With no source view given, lookups run against the activity window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyLiveActivity_ViewBinding(MyLiveActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // The array is read from the resources of the source view's context rather than found by
        // ID, matching the BindArray field in the activity.
        target.liveTabs = source.getContext().getResources().getStringArray(R.array.live_tabs);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLiveActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that a repeated unbind hits the exception above.
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.tabs = null;
        target.viewPager = null;
    }
}
