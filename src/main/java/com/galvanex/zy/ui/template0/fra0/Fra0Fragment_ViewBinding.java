/*
 * Binds Fra0Fragment's views. The constructor looks up the search box, list and empty-state layout
 * by id into the fragment's fields, and gives the add button a debounced listener that calls
 * onViewClicked. unbind nulls those fields and detaches the listener, and may run only once.
 */
package com.galvanex.zy.ui.template0.fra0;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class Fra0Fragment_ViewBinding implements Unbinder {
  private Fra0Fragment fragment;

  private View addButton;

  @UiThread
  public Fra0Fragment_ViewBinding(Fra0Fragment fragment, View source) {
    this.fragment = fragment;

    fragment.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
    fragment.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    fragment.lineDefault = Utils.findRequiredViewAsType(source, R.id.line_default, "field 'lineDefault'", LinearLayout.class);

    // findRequiredView throws if iv_add is absent, and this string names the target method in its
    // message.
    addButton = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    addButton.setOnClickListener(new AddButtonClickListener(this, fragment));
  }

  @Override
  @CallSuper
  public void unbind() {
    Fra0Fragment fragment = this.fragment;
    // A second unbind throws, because the first one cleared the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.svContent = null;
    fragment.rv = null;
    fragment.lineDefault = null;

    // Removing the listener drops the button's link back to this binding and the fragment.
    addButton.setOnClickListener(null);
    addButton = null;
  }
}
