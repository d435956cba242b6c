/*
 * Assigns CoursePlayActivity's six views from the decor view or a given root, loads course_tabs
 * into courseTabs, and clears the views in unbind; a second unbind throws. It attaches no click
 * listeners, because the toolbar back handler is set in initToolbar.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.views.MyJzvdStd;

public class CoursePlayActivity_ViewBinding implements Unbinder {
  private CoursePlayActivity target;

  @UiThread
  public CoursePlayActivity_ViewBinding(CoursePlayActivity target) {
    // Searching the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePlayActivity_ViewBinding(CoursePlayActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing or
    // the view type differs.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.jzStd = Utils.findRequiredViewAsType(source, R.id.jz_std, "field 'jzStd'", MyJzvdStd.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.appbarLay = Utils.findRequiredViewAsType(source, R.id.appbar_lay, "field 'appbarLay'", AppBarLayout.class);

    Context context = source.getContext();
    // courseTabs is loaded from resources, and unbind leaves it set, unlike the view fields.
    target.courseTabs = context.getResources().getStringArray(R.array.course_tabs);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePlayActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Nulled before the fields are cleared, so a repeat call hits the guard above.
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.jzStd = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.appbarLay = null;

  }
}
