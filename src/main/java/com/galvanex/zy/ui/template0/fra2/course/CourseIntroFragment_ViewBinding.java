/*
 * Binds CourseIntroFragment's six views under a given root view and clears them in unbind. Unlike
 * the two activity bindings, it has only the two-argument constructor, so the caller must supply
 * the fragment's inflated view. It attaches no click listeners and loads no resource arrays.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class CourseIntroFragment_ViewBinding implements Unbinder {
  private CourseIntroFragment target;

  @UiThread
  public CourseIntroFragment_ViewBinding(CourseIntroFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the layout lacks the id or holds another view
    // type; the quoted text names the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPeriodNum = Utils.findRequiredViewAsType(source, R.id.tv_period_num, "field 'tvPeriodNum'", TextView.class);
    target.tvLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_learn_num, "field 'tvLearnNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseIntroFragment target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    // Nulling these means the fragment no longer references any of the bound views.
    target.ivAvatar = null;
    target.tvNick = null;
    target.tvDesc = null;
    target.tvPeriodNum = null;
    target.tvLearnNum = null;
    target.tvContent = null;

  }
}
