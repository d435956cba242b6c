/*
 * Binds Fra5Fragment's views from the inflated layout. It also attaches a debouncing click
 * listener to the address text, the expand arrow and the service-list row, and each listener
 * forwards to onViewClicked. The constructor fills the fragment's view fields, and unbind clears
 * them and detaches the three listeners; unbind may run only once per binding.
 */
package com.galvanex.zy.ui.template0.fra5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.youth.banner.Banner;

public class Fra5Fragment_ViewBinding implements Unbinder {
  private Fra5Fragment target;

  /**
   * The three click targets are kept so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View addressView;

  private View stateView;

  private View serviceListView;

  @UiThread
  public Fra5Fragment_ViewBinding(final Fra5Fragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The description string is used in the error that ButterKnife raises when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new Fra5AddressClickListener(this, target));
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_state, "field 'ivState' and method 'onViewClicked'");
    target.ivState = Utils.castView(view, R.id.iv_state, "field 'ivState'", ImageView.class);
    stateView = view;
    view.setOnClickListener(new Fra5StateClickListener(this, target));
    // rel_service_list has no fragment field; only its view is kept here, so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.rel_service_list, "method 'onViewClicked'");
    serviceListView = view;
    view.setOnClickListener(new Fra5ServiceListClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    Fra5Fragment target = this.target;
    // A second unbind call throws instead of working on already-cleared fields, and nulling target
    // right after is what makes this guard work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvAddress = null;
    target.rvType = null;
    target.rvList = null;
    target.ivState = null;

    // Removing each listener drops the last references from these views back to this binding and
    // the fragment.
    addressView.setOnClickListener(null);
    addressView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    serviceListView.setOnClickListener(null);
    serviceListView = null;
  }
}
