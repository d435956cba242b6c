/*
 * Binds OneToOneActivity's title, toolbar and recycler and releases them in unbind. That screen
 * has no click annotations, so this binding has no listeners to manage.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class OneToOneActivity_ViewBinding implements Unbinder {
  private OneToOneActivity target;

  @UiThread
  public OneToOneActivity_ViewBinding(OneToOneActivity target) {
    // Lookups run from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneToOneActivity_ViewBinding(OneToOneActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    // A missing or wrongly typed view throws an IllegalStateException that names the field.
    target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneToOneActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.irv = null;
  }
}
