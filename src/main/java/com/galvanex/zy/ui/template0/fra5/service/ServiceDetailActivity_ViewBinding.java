/*
 * Connects ServiceDetailActivity's annotated fields and its three click targets to the inflated
 * layout, and undoes all of it in unbind. The consult and buy views are both stored on the
 * activity and given listeners, while the line view only gets a listener. Each clickable view
 * keeps a reference here so unbind can detach its listener.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
  private ServiceDetailActivity target;

  /**
   * The three view references exist only so that unbind can clear their listeners.
   */
  private View consultView;

  private View buyView;

  private View lineView;

  @UiThread
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity activity) {
    // Searches the whole window, starting from its decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity activity, View view) {
    this.target = activity;
    // Each lookup throws if the id is missing or the view is of another type, and the message
    // names the field.
    activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tBar = Utils.findRequiredViewAsType(view, R.id.t_bar, "field 'tBar'", Toolbar.class);
    activity.tvServiceType = Utils.findRequiredViewAsType(view, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    activity.ivCover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    activity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
    activity.tvFinancing = Utils.findRequiredViewAsType(view, R.id.tv_financing, "field 'tvFinancing'", TextView.class);
    activity.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Found once and reused for both the field and the click listener, so one view serves both
    // roles.
    View btn = Utils.findRequiredView(view, R.id.tv_consult, "field 'tvConsult' and method 'onViewClicked'");
    activity.tvConsult = Utils.castView(btn, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    this.consultView = btn;
    // Each clickable view gets its own listener instance, from three separate listener classes.
    btn.setOnClickListener(new ServiceDetailClickListener(this, activity));
    btn = Utils.findRequiredView(view, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    activity.tvBuy = Utils.castView(btn, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    this.buyView = btn;
    btn.setOnClickListener(new ServiceDetailClickListener2(this, activity));
    // line is not stored on the activity; only its clicks matter.
    btn = Utils.findRequiredView(view, R.id.line, "method 'onViewClicked'");
    this.lineView = btn;
    btn.setOnClickListener(new ServiceDetailClickListener3(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTitle = null;
    target.tBar = null;
    target.tvServiceType = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvType = null;
    target.tvFinancing = null;
    target.tvContent = null;
    target.tvConsult = null;
    target.tvBuy = null;
    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    this.consultView.setOnClickListener(null);
    this.consultView = null;
    this.buyView.setOnClickListener(null);
    this.buyView = null;
    this.lineView.setOnClickListener(null);
    this.lineView = null;
  }
}
