/*
 * Binds SelectCityActivity's views by id and attaches click handlers to tv_result and
 * rel_all_city, both described as routing to onViewClicked. unbind clears the fields and detaches
 * both handlers; a second unbind throws IllegalStateException.
 */
package com.galvanex.zy.ui.template0.fra5.city;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  /**
   * Keeps the tv_result view so unbind can remove its click listener.
   */
  private View view2131362644;

  /**
   * Keeps the rel_all_city view for the same reason, since the activity has no field for it.
   */
  private View view2131362288;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    View view;
    target.t_bar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 't_bar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_current_city = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'tv_current_city'", TextView.class);
    // tv_result is both a field and a click target, so it is fetched once with findRequiredView
    // and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_result, "field 'tv_result' and method 'onViewClicked'");
    target.tv_result = Utils.castView(view, R.id.tv_result, "field 'tv_result'", TextView.class);
    view2131362644 = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new SelectCityClickListener(this, target));
    target.irv_hot_city = Utils.findRequiredViewAsType(source, R.id.irv_hot_city, "field 'irv_hot_city'", IRecyclerView.class);
    target.irv_all_city = Utils.findRequiredViewAsType(source, R.id.irv_all_city, "field 'irv_all_city'", IRecyclerView.class);
    // rel_all_city is only a click target, so it is not assigned to the activity.
    view = Utils.findRequiredView(source, R.id.rel_all_city, "method 'onViewClicked'");
    view2131362288 = view;
    view.setOnClickListener(new SelectCityClickListenerAlt(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind fail at the check above instead of
    // running twice.
    this.target = null;

    target.t_bar = null;
    target.tv_title = null;
    target.tv_current_city = null;
    target.tv_result = null;
    target.irv_hot_city = null;
    target.irv_all_city = null;

    // Detaching the listeners means the views no longer hold objects that reference the activity;
    // then the stored views are released.
    view2131362644.setOnClickListener(null);
    view2131362644 = null;
    view2131362288.setOnClickListener(null);
    view2131362288 = null;
  }
}
