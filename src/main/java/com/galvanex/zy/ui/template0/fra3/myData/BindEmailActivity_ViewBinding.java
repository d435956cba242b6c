/*
 * Binds BindEmailActivity's title, toolbar and email field, and sends clicks on the bind button to
 * BindEmailClickListener. The button is held in a field only so that unbind can detach its
 * listener. unbind clears the activity's fields and the button, and can run only once.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class BindEmailActivity_ViewBinding implements Unbinder {
  private BindEmailActivity target;
  /**
   * Kept so unbind can remove the click listener attached in the constructor.
   */
  private View bindButton;

  @UiThread
  public BindEmailActivity_ViewBinding(BindEmailActivity bindEmailActivity) {
    // Uses the window's decor view as the root for all lookups.
    this(bindEmailActivity, bindEmailActivity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    BindEmailActivity target = this.target;
    if (target == null) {
      // Repeated unbind calls fail because target is already null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvTitle = null;
    target.tBar = null;
    target.etEmail = null;
    // Detaching the listener releases its references to this binding and the activity.
    bindButton.setOnClickListener(null);
    bindButton = null;
  }

  @UiThread
  public BindEmailActivity_ViewBinding(BindEmailActivity bindEmailActivity, View view) {
    this.target = bindEmailActivity;
    bindEmailActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    bindEmailActivity.tBar = Utils.findRequiredViewAsType(view, R.id.t_bar, "field 'tBar'", Toolbar.class);
    bindEmailActivity.etEmail = Utils.findRequiredViewAsType(view, R.id.et_email, "field 'etEmail'", AppCompatEditText.class);
    // findRequiredView throws if bt_bind is absent. The message names onViewClicked as the method
    // that needed it.
    this.bindButton = Utils.findRequiredView(view, R.id.bt_bind, "method 'onViewClicked'");
    // The listener gets both the binding and the activity.
    this.bindButton.setOnClickListener(new BindEmailClickListener(this, bindEmailActivity));
  }
}
