/*
 * Binds PunchCardActivity's view fields by id and wires the punch-card button to onViewClicked
 * through a debouncing listener; unbind nulls the fields and removes that listener. Every lookup
 * is required, so a missing id fails at bind time.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class PunchCardActivity_ViewBinding implements Unbinder {
  private PunchCardActivity target;

  /**
   * Kept so unbind can detach the click listener from the punch-card view.
   */
  private View sourceView;

  @UiThread
  public PunchCardActivity_ViewBinding(PunchCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchCardActivity_ViewBinding(final PunchCardActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    // One lookup serves both the field and the click handler, and the description names both in
    // case the view is missing.
    View view = Utils.findRequiredView(source, R.id.tv_punch_card, "field 'tvPunchCard' and method 'onViewClicked'");
    target.tvPunchCard = Utils.castView(view, R.id.tv_punch_card, "field 'tvPunchCard'", TextView.class);
    sourceView = view;
    // PunchCardClickListener2 is a DebouncingOnClickListener, so repeat taps that arrive before it
    // re-enables are dropped.
    view.setOnClickListener(new PunchCardClickListener2(this, target));
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchCardActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.tvPunchCard = null;
    target.tvState = null;
    target.tvContent = null;

    // Removing the listener stops later taps from reaching an activity whose fields are already
    // null.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
