/*
 * Connects CompanyDetailActivity's annotated fields and its tv_add click handler to views in the
 * inflated layout, and undoes all of it in unbind. The constructor fills every field before the
 * activity uses them. unbind nulls the fields and detaches the listener, so the views no longer
 * point back to the activity.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class CompanyDetailActivity_ViewBinding implements Unbinder {
  private CompanyDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the tv_add view.
   */
  private View addView;

  @UiThread
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity activity) {
    // Searches the whole window, starting from its decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity activity, View view) {
    this.target = activity;
    // Each lookup throws if the id is missing or the view is of another type, and the message
    // names the field.
    activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tBar = Utils.findRequiredViewAsType(view, R.id.t_bar, "field 'tBar'", Toolbar.class);
    activity.ivCover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    activity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
    activity.tvPeople = Utils.findRequiredViewAsType(view, R.id.tv_people, "field 'tvPeople'", TextView.class);
    activity.tvCompanyIntro = Utils.findRequiredViewAsType(view, R.id.tv_company_intro, "field 'tvCompanyIntro'", TextView.class);
    activity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    // tv_add is not stored on the activity; only its click listener is needed.
    View btn = Utils.findRequiredView(view, R.id.tv_add, "method 'onViewClicked'");
    this.addView = btn;
    btn.setOnClickListener(new CompanyDetailClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailActivity target = this.target;
    // A second call to unbind fails instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTitle = null;
    target.tBar = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvType = null;
    target.tvPeople = null;
    target.tvCompanyIntro = null;
    target.rv = null;
    this.addView.setOnClickListener(null);
    this.addView = null;
  }
}
