/*
 * Binds SetAmountActivity's title, toolbar and amount field, and sends bt_ok clicks through
 * SetAmountClickAction. unbind nulls those fields, removes that listener and refuses a second
 * call.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class SetAmountActivity_ViewBinding implements Unbinder {
  private SetAmountActivity target;

  private View view2131361908;

  @UiThread
  public SetAmountActivity_ViewBinding(SetAmountActivity target) {
    // Lookups search the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAmountActivity_ViewBinding(final SetAmountActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
    // Kept so unbind can still reach the button after the activity's fields are nulled.
    view2131361908 = view;
    view.setOnClickListener(new SetAmountClickAction(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAmountActivity target = this.target;
    // A second unbind fails here, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.etMoney = null;

    // Clearing the listener detaches the click action that was built with this binding and the
    // activity.
    view2131361908.setOnClickListener(null);
    view2131361908 = null;
  }
}
