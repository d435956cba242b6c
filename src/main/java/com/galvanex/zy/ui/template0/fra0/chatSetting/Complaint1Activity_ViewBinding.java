/*
 * Looks up Complaint1Activity's title, toolbar, text input and picture grid by id and stores them
 * in its fields. unbind nulls the same four fields, and it can run only once.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.ma32767.common.commonwidget.NoScrollGridView;

public class Complaint1Activity_ViewBinding implements Unbinder {
  private Complaint1Activity target;

  @UiThread
  public Complaint1Activity_ViewBinding(Complaint1Activity target) {
    // The decor view is the lookup root, so all four ids must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    Complaint1Activity target = this.target;
    // target is cleared right after this check, so a repeated unbind fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.etContent = null;
    target.gvPic = null;
  }

  @UiThread
  public Complaint1Activity_ViewBinding(Complaint1Activity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    // The view is cast to AppCompatEditText or NoScrollGridView at bind time, so changing the
    // layout's widget to an incompatible class fails here, not later.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AppCompatEditText.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", NoScrollGridView.class);
  }
}
