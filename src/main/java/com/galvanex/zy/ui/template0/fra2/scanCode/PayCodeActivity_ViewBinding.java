/*
 * Connects a PayCodeActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and puts click listeners on the tips text and the bank-card
 * line. unbind undoes all of this and may run only once. The two clicked views are kept in their
 * own fields so unbind can still reach them to clear their listeners after the activity's fields
 * are nulled.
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

public class PayCodeActivity_ViewBinding implements Unbinder {
  private PayCodeActivity target;

  private View view2131362620;

  private View view2131362175;

  @UiThread
  public PayCodeActivity_ViewBinding(PayCodeActivity target) {
    // With no source view given, lookups search the whole window decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCodeActivity_ViewBinding(final PayCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivBarcode'", ImageView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The quoted description names the method that needed this view and is used in the failure
    // message when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_pay_code_tips, "method 'onViewClicked'");
    view2131362620 = view;
    view.setOnClickListener(new PayCodeClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.line_bank_card, "method 'onViewClicked'");
    view2131362175 = view;
    view.setOnClickListener(new PayCodeSecondClickAction(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCodeActivity target = this.target;
    // A second unbind fails here. target is cleared first, so this check holds for every later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.ivBarcode = null;
    target.ivQrcode = null;
    target.ivLogo = null;
    target.tvName = null;

    // Removing the listeners detaches the click actions that were built with this binding and the
    // activity.
    view2131362620.setOnClickListener(null);
    view2131362620 = null;
    view2131362175.setOnClickListener(null);
    view2131362175 = null;
  }
}
