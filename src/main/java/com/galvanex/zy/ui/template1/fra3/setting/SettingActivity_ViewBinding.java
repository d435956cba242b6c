/*
 * Binds the settings screen's views into SettingActivity's fields and attaches a click listener to
 * each clickable row and to the logout button. The button's ViewClickListener forwards to
 * onViewClicked; the rows get SettingClickListener1 to 7. Each clicked view is kept in a field so
 * unbind can detach its listener, then the activity's fields and this binding's target are
 * cleared. unbind may run only once.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept only so unbind can remove the listener that was set on each view.
   */
  private View logoutView;
  private View trustSourceView;
  private View clearCacheView;
  private View commonView;
  private View cutSchoolView;
  private View aboutOurView;
  private View checkUpdateView;
  private View punchCardView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the activity's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    // The logout button is stored as a field and also gets a listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.bt_logout, "field 'btLogout' and method 'onViewClicked'");
    target.btLogout = Utils.castView(view, R.id.bt_logout, "field 'btLogout'", Button.class);
    logoutView = view;
    // ViewClickListener forwards this button's clicks to SettingActivity.onViewClicked.
    view.setOnClickListener(new ViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_trust_source, "method 'onViewClicked'");
    trustSourceView = view;
    // Each row below follows the same steps: a required lookup by id, then storing the view, then
    // attaching its numbered listener.
    view.setOnClickListener(new SettingClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.rel_clear_cache, "method 'onViewClicked'");
    clearCacheView = view;
    view.setOnClickListener(new SettingClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rel_common, "method 'onViewClicked'");
    commonView = view;
    view.setOnClickListener(new SettingClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.rel_cut_school, "method 'onViewClicked'");
    cutSchoolView = view;
    view.setOnClickListener(new SettingClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.rel_about_our, "method 'onViewClicked'");
    aboutOurView = view;
    view.setOnClickListener(new SettingClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.rel_check_update, "method 'onViewClicked'");
    checkUpdateView = view;
    view.setOnClickListener(new SettingClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.rel_punch_card, "method 'onViewClicked'");
    punchCardView = view;
    view.setOnClickListener(new SettingClickListener7(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled just below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCache = null;
    target.tBar = null;
    target.btLogout = null;

    // Listeners are detached before the references are dropped, so the views stop calling back
    // into the activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
    trustSourceView.setOnClickListener(null);
    trustSourceView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    commonView.setOnClickListener(null);
    commonView = null;
    cutSchoolView.setOnClickListener(null);
    cutSchoolView = null;
    aboutOurView.setOnClickListener(null);
    aboutOurView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    punchCardView.setOnClickListener(null);
    punchCardView = null;
  }
}
