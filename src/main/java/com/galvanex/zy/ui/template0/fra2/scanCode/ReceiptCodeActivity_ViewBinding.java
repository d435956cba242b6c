/*
 * Binds a ReceiptCodeActivity. The constructor fills its five view fields and attaches clicks to
 * the clear-amount text and the save button. unbind clears the fields and listeners and may run
 * only once.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class ReceiptCodeActivity_ViewBinding implements Unbinder {
  private ReceiptCodeActivity target;

  private View view2131362542;

  private View view2131362651;

  @UiThread
  public ReceiptCodeActivity_ViewBinding(ReceiptCodeActivity target) {
    // Lookups search the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptCodeActivity_ViewBinding(final ReceiptCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    // tv_clear_amount is both a field and a click target. It is found once, cast to TextView for
    // the field, then given its listener, and the description names both uses for the failure
    // message.
    view = Utils.findRequiredView(source, R.id.tv_clear_amount, "field 'tvClearAmount' and method 'onViewClicked'");
    target.tvClearAmount = Utils.castView(view, R.id.tv_clear_amount, "field 'tvClearAmount'", TextView.class);
    // Kept so unbind can remove this listener after the activity's fields are nulled.
    view2131362542 = view;
    view.setOnClickListener(new ReceiptCodeClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save_receipt_code, "method 'onViewClicked'");
    view2131362651 = view;
    view.setOnClickListener(new ReceiptCodeSecondClickAction(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptCodeActivity target = this.target;
    // A second unbind fails here, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.tvMoney = null;
    target.ivQrcode = null;
    target.tvClearAmount = null;

    // Clearing the listeners detaches the click actions that were built with this binding and the
    // activity.
    view2131362542.setOnClickListener(null);
    view2131362542 = null;
    view2131362651.setOnClickListener(null);
    view2131362651 = null;
  }
}
