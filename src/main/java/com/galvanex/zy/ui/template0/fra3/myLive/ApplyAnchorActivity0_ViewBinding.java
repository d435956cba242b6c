/*
 * Binds ApplyAnchorActivity0's five view fields to views found by id, wires the bt_check click,
 * and undoes both in unbind. The one-argument constructor searches the activity's decor view.
 * unbind may run only once and throws IllegalStateException on a second call.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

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

public class ApplyAnchorActivity0_ViewBinding implements Unbinder {
  private ApplyAnchorActivity0 activity;

  private View checkButton;

  @UiThread
  public ApplyAnchorActivity0_ViewBinding(ApplyAnchorActivity0 activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAnchorActivity0 activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding's reference is cleared first, so a repeated unbind stops at the null check above
    // instead of touching views that were already released.
    this.activity = null;

    activity.tvTitle = null;
    activity.tBar = null;
    activity.gvPic = null;
    activity.etPersonIntro = null;
    activity.etSpeciality = null;

    // The listener is detached before the reference is dropped, so the button no longer reaches
    // the binding or the activity.
    checkButton.setOnClickListener(null);
    checkButton = null;
  }

  @UiThread
  public ApplyAnchorActivity0_ViewBinding(final ApplyAnchorActivity0 activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is absent or the view has a different type. The quoted label
    // names the field in that error.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    activity.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", NoScrollGridView.class);
    activity.etPersonIntro = Utils.findRequiredViewAsType(source, R.id.et_person_intro, "field 'etPersonIntro'", AppCompatEditText.class);
    activity.etSpeciality = Utils.findRequiredViewAsType(source, R.id.et_speciality, "field 'etSpeciality'", AppCompatEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_check, "method 'onViewClicked'");
    checkButton = view;
    view.setOnClickListener(new ApplyAnchorActivity0ClickAction(this, activity));
  }
}
