/*
 * Connects AllCourseActivity's view fields and click handling to an inflated layout, the way
 * ButterKnife bindings do. The constructor looks up nine required views by id and assigns them to
 * the activity's fields. It then attaches a separate listener object to each of the filter icon,
 * reset and finish views. unbind reverses this: it clears the fields, detaches the three listeners
 * and may be called only once.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvanex.zy.R;

public class AllCourseActivity_ViewBinding implements Unbinder {
    private AllCourseActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners later.
     */
    private View ivFilterView;
    private View tvResetView;
    private View tvFinishView;

    @UiThread
    public AllCourseActivity_ViewBinding(AllCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllCourseActivity_ViewBinding(final AllCourseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has a different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
        target.irvSort = Utils.findRequiredViewAsType(source, R.id.irv_sort, "field 'irvSort'", RecyclerView.class);
        target.irvType = Utils.findRequiredViewAsType(source, R.id.irv_type, "field 'irvType'", RecyclerView.class);
        target.irvPay = Utils.findRequiredViewAsType(source, R.id.irv_pay, "field 'irvPay'", RecyclerView.class);
        target.lineFilter = Utils.findRequiredViewAsType(source, R.id.line_filter, "field 'lineFilter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClicked'");
        ivFilterView = view;
        // Each clickable view gets its own listener object, built from this binding and the
        // target.
        view.setOnClickListener(new AllCourseClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        tvResetView = view;
        view.setOnClickListener(new AllCourseClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
        tvFinishView = view;
        view.setOnClickListener(new AllCourseClickListener3(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AllCourseActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.tabs = null;
        target.viewPager = null;
        target.drawer = null;
        target.irvSort = null;
        target.irvType = null;
        target.irvPay = null;
        target.lineFilter = null;

        // Listeners are removed before the references are dropped, so the views no longer keep
        // listener objects that were built with the target.
        ivFilterView.setOnClickListener(null);
        ivFilterView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
    }
}
