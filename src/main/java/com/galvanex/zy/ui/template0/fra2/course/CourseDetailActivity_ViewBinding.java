/*
 * Wires CourseDetailActivity to its layout. The constructors find each required view under the
 * given root, store it in the activity's fields, and attach debounced listeners to the audition
 * row, buy button and start-learn button, all of which call onViewClicked. They also load the
 * course_tabs array into courseTabs. unbind undoes this once by clearing the fields and detaching
 * the three listeners; a second call throws.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvanex.zy.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity activity;

  /**
   * These keep the three clickable views so unbind can still detach their listeners after the
   * activity's fields have been nulled.
   */
  private View lineAuditionListener;
  private View tvBuyListener;
  private View tvStartLearnListener;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity activity) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity activity, View source) {
    this.activity = activity;

    // Butter Knife's lookup throws IllegalStateException when the id is missing or the view has
    // another type; the quoted text names the field in that message.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    activity.lineMenu = Utils.findRequiredViewAsType(source, R.id.line_menu, "field 'lineMenu'", LinearLayout.class);
    activity.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    View view;
    // Clickable views are found as a plain View first, because the same reference is cast into the
    // field and also kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.line_audition, "field 'lineAudition' and method 'onViewClicked'");
    activity.lineAudition = Utils.castView(view, R.id.line_audition, "field 'lineAudition'", LinearLayout.class);
    lineAuditionListener = view;
    view.setOnClickListener(new AuditionClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    activity.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyListener = view;
    view.setOnClickListener(new BuyClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_start_learn, "field 'tvStartLearn' and method 'onViewClicked'");
    activity.tvStartLearn = Utils.castView(view, R.id.tv_start_learn, "field 'tvStartLearn'", TextView.class);
    tvStartLearnListener = view;
    view.setOnClickListener(new StartLearnClickListener(this, activity));

    Context context = source.getContext();
    // Reads the same array that @BindArray names on the field.
    activity.courseTabs = context.getResources().getStringArray(R.array.course_tabs);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity activity = this.activity;
    // A null activity means unbind has already run, and a repeat call throws instead of doing
    // nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Nulled before the fields are cleared, so any later call trips the guard above.
    this.activity = null;

    activity.tvTitle = null;
    activity.tBar = null;
    activity.tabLayout = null;
    activity.viewPager = null;
    activity.lineMenu = null;
    activity.ivCover = null;
    activity.lineAudition = null;
    activity.tvBuy = null;
    activity.tvStartLearn = null;

    // Each listener holds both this binding and the activity, so detaching it drops those
    // references from the views.
    lineAuditionListener.setOnClickListener(null);
    lineAuditionListener = null;
    tvBuyListener.setOnClickListener(null);
    tvBuyListener = null;
    tvStartLearnListener.setOnClickListener(null);
    tvStartLearnListener = null;

  }
}
