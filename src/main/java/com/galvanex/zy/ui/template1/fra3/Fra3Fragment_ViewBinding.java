/*
 * Connects Fra3Fragment to its layout: the constructor looks up each view by id, stores the
 * avatar, nickname and ID views into the fragment's fields, and puts a separate debounced listener
 * on each of the eleven clickable views, every one of which calls onViewClicked. unbind reverses
 * this, clearing the fragment fields and removing the listeners, and may run once per binding.
 */
package com.galvanex.zy.ui.template1.fra3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class Fra3Fragment_ViewBinding implements Unbinder {
  private Fra3Fragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View avatarView;

  private View nickView;

  private View walletView;

  private View orderView;

  private View collectView;

  private View courseView;

  private View liveView;

  private View workView;

  private View donateView;

  private View settingView;

  private View codeView;

  @UiThread
  public Fra3Fragment_ViewBinding(Fra3Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field or method from the
    // description, if the id is absent from source; castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new AvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_nick, "field 'tvNick' and method 'onViewClicked'");
    target.tvNick = Utils.castView(view, R.id.tv_nick, "field 'tvNick'", TextView.class);
    nickView = view;
    view.setOnClickListener(new NickClickListener(this, target));
    // The ID text is bound but gets no listener, since tv_id is not among the clicked ids.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_wallet, "method 'onViewClicked'");
    walletView = view;
    view.setOnClickListener(new WalletClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_order, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new OrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_collect, "method 'onViewClicked'");
    collectView = view;
    view.setOnClickListener(new CollectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_course, "method 'onViewClicked'");
    courseView = view;
    view.setOnClickListener(new CourseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_live, "method 'onViewClicked'");
    liveView = view;
    view.setOnClickListener(new LiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_work, "method 'onViewClicked'");
    workView = view;
    view.setOnClickListener(new WorkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_donate, "method 'onViewClicked'");
    donateView = view;
    view.setOnClickListener(new DonateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_code, "method 'onViewClicked'");
    codeView = view;
    view.setOnClickListener(new CodeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    Fra3Fragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so a repeated call is stopped by the check above.
    this.target = null;

    // After these fields are nulled, refreshUserInfo would fail with a NullPointerException if
    // called.
    target.ivAvatar = null;
    target.tvNick = null;
    target.tvId = null;

    // Removing each listener stops the views from holding the listener objects, which reference
    // this binding and the fragment.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nickView.setOnClickListener(null);
    nickView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    courseView.setOnClickListener(null);
    courseView = null;
    liveView.setOnClickListener(null);
    liveView = null;
    workView.setOnClickListener(null);
    workView = null;
    donateView.setOnClickListener(null);
    donateView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    codeView.setOnClickListener(null);
    codeView = null;
  }
}
