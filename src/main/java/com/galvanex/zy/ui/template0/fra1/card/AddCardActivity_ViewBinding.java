/*
 * Connects AddCardActivity's annotated fields and its two clickable rows to views in its layout,
 * and removes those links again. The constructor looks up each required view and fails at once if
 * an id is missing or has the wrong type. Each row gets its own listener object that holds this
 * binding and the activity. unbind clears the fields and listeners and may run only once.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  private View scanView;

  private View contactsView;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rel_scan_one_scan, "method 'onViewClicked'");
    // The row is kept here so unbind can remove its listener later.
    scanView = view;
    view.setOnClickListener(new AddCardClickListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.rel_contacts, "method 'onViewClicked'");
    contactsView = view;
    view.setOnClickListener(new AddCardClickListenerTwo(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCardActivity target = this.target;
    // A second unbind finds target null and throws instead of failing on the cleared view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.svContent = null;

    scanView.setOnClickListener(null);
    scanView = null;
    contactsView.setOnClickListener(null);
    contactsView = null;
  }
}
