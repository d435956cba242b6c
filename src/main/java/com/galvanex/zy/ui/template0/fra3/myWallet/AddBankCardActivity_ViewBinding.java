/*
 * Binds the add-card screen's views to fields of AddBankCardActivity and attaches click listeners
 * to the bank row, the type row and the commit button; unbind undoes both. The three clickable
 * views are kept in fields only so that unbind can detach their listeners.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View relBankView;
  private View relTypeView;
  private View commitView;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // With no explicit root, views are looked up in the decor view of the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field or method in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.etCardholder = Utils.findRequiredViewAsType(source, R.id.et_cardholder, "field 'etCardholder'", AppCompatEditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", AppCompatEditText.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Each clickable view gets its own listener class, built with this binding and the target
    // activity.
    view = Utils.findRequiredView(source, R.id.rel_bank, "method 'onViewClicked'");
    relBankView = view;
    view.setOnClickListener(new AddBankCardClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.rel_type, "method 'onViewClicked'");
    relTypeView = view;
    view.setOnClickListener(new AddBankCardClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new AddBankCardClickListener3(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A second call to unbind fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as used even if a later step
    // throws.
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.etCardholder = null;
    target.etCardNum = null;
    target.tvBank = null;
    target.tvType = null;

    relBankView.setOnClickListener(null);
    relBankView = null;
    relTypeView.setOnClickListener(null);
    relTypeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
