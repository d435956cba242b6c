/*
 * View binding for OneToOneFragment. The constructor finds the fragment's views in the source
 * layout, stores them in its fields and attaches click listeners. unbind reverses this by clearing
 * those fields and listeners. The two clickable views are also kept here so unbind can detach
 * them.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class OneToOneFragment_ViewBinding implements Unbinder {
  private OneToOneFragment target;

  private View viewTvApplyAnchor;

  private View viewBtOnline;

  @UiThread
  public OneToOneFragment_ViewBinding(final OneToOneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or holds another view type, so layout
    // mismatches fail when binding.
    target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    // The view is found once, then cast for the field and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_anchor, "field 'tvApplyAnchor' and method 'onViewClicked'");
    target.tvApplyAnchor = Utils.castView(view, R.id.tv_apply_anchor, "field 'tvApplyAnchor'", TextView.class);
    viewTvApplyAnchor = view;
    view.setOnClickListener(new OneToOneClickListener(this, target));
    // bt_online gets no fragment field; only its click listener is wired.
    view = Utils.findRequiredView(source, R.id.bt_online, "method 'onViewClicked'");
    viewBtOnline = view;
    view.setOnClickListener(new OneToOneClickListener2(this, target));
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    OneToOneFragment target = this.target;
    // Clearing target below makes a second unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irv = null;
    target.line = null;
    target.tvApplyAnchor = null;

    // Listeners are removed so the views stop calling into the fragment after unbinding.
    viewTvApplyAnchor.setOnClickListener(null);
    viewTvApplyAnchor = null;
    viewBtOnline.setOnClickListener(null);
    viewBtOnline = null;
  }
}
