/*
 * ButterKnife binding for SetRemarkAndTagActivity0. The constructor finds each annotated view
 * under the given root, assigns it to the activity's field and hooks the add-phone row to a click
 * listener. unbind undoes both steps.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class SetRemarkAndTagActivity0_ViewBinding implements Unbinder {
  private SetRemarkAndTagActivity0 target;

  private View lineAddPhoneView;

  @UiThread
  public SetRemarkAndTagActivity0_ViewBinding(SetRemarkAndTagActivity0 target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetRemarkAndTagActivity0_ViewBinding(SetRemarkAndTagActivity0 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only labels that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", AppCompatEditText.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.line_add_phone, "method 'onViewClicked'");
    lineAddPhoneView = view;
    view.setOnClickListener(new SetRemarkActivity0ClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetRemarkAndTagActivity0 target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.etRemark = null;
    target.tvTag = null;
    target.rv = null;
    target.etDesc = null;

    // The add-phone row is not an activity field, so its listener is detached through the
    // reference kept by the constructor.
    lineAddPhoneView.setOnClickListener(null);
    lineAddPhoneView = null;
  }
}
