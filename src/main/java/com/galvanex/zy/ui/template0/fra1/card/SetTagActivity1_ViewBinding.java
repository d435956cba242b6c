/*
 * ButterKnife binding that finds SetTagActivity1's title, toolbar and two recycler views under a
 * root view and clears them again in unbind; it wires no click handlers.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class SetTagActivity1_ViewBinding implements Unbinder {
  private SetTagActivity1 target;

  @UiThread
  public SetTagActivity1_ViewBinding(SetTagActivity1 target) {
    // Binds against the decor view, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTagActivity1_ViewBinding(SetTagActivity1 target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.rvAdd = Utils.findRequiredViewAsType(source, R.id.rv_add, "field 'rvAdd'", RecyclerView.class);
    target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'rvAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTagActivity1 target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.rvAdd = null;
    target.rvAll = null;
  }
}
