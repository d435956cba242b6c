/*
 * ButterKnife binding for SetRemarkAndTagActivity1. The constructor looks up each annotated view
 * under a root, assigns it to the activity's fields, and attaches click listeners to the tag row
 * and the add-phone row. unbind clears the fields and detaches those listeners.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class SetRemarkAndTagActivity1_ViewBinding implements Unbinder {
  private SetRemarkAndTagActivity1 target;

  private View relTagView;

  private View lineAddPhoneView;

  @UiThread
  public SetRemarkAndTagActivity1_ViewBinding(SetRemarkAndTagActivity1 target) {
    // Binds against the window's decor view, so it must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetRemarkAndTagActivity1_ViewBinding(final SetRemarkAndTagActivity1 target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has another view type; the quoted text only
    // labels that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", AppCompatEditText.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", AppCompatEditText.class);
    target.relTagTitle = Utils.findRequiredViewAsType(source, R.id.rel_tag_title, "field 'relTagTitle'", RelativeLayout.class);
    // rel_tag is both a field and a click target, so it is found once as a plain View, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rel_tag, "field 'relTag' and method 'onViewClicked'");
    target.relTag = Utils.castView(view, R.id.rel_tag, "field 'relTag'", RelativeLayout.class);
    relTagView = view;
    view.setOnClickListener(new SetRemarkActivity1ClickListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.line_add_phone, "method 'onViewClicked'");
    lineAddPhoneView = view;
    view.setOnClickListener(new SetRemarkActivity1ClickListenerTwo(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetRemarkAndTagActivity1 target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.etRemark = null;
    target.tvTag = null;
    target.rv = null;
    target.etDesc = null;
    target.relTagTitle = null;
    target.relTag = null;

    // Both clickable views kept by the constructor lose their listeners here, and their references
    // are dropped.
    relTagView.setOnClickListener(null);
    relTagView = null;
    lineAddPhoneView.setOnClickListener(null);
    lineAddPhoneView = null;
  }
}
