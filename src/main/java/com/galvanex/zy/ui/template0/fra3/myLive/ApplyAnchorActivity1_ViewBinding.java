/*
 * Binds ApplyAnchorActivity1's seven view fields by id and attaches separate listeners to
 * line_add_phone and bt_check, both labelled for onViewClicked; unbind reverses all of this. The
 * decor-view constructor is the usual entry point. unbind throws IllegalStateException if it is
 * called after the bindings are already cleared.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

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
import com.ma32767.common.commonwidget.NoScrollGridView;

public class ApplyAnchorActivity1_ViewBinding implements Unbinder {
  private ApplyAnchorActivity1 activity;

  private View addPhoneButton;

  private View checkButton;

  @UiThread
  public ApplyAnchorActivity1_ViewBinding(ApplyAnchorActivity1 activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAnchorActivity1 activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are reset, so a second unbind fails at the check above.
    this.activity = null;

    activity.tvTitle = null;
    activity.tBar = null;
    activity.gvPic = null;
    activity.etPersonIntro = null;
    activity.etMoneyAudio = null;
    activity.etMoneyVideo = null;
    activity.rv = null;

    // Both clickable views keep their listener until this point. Clearing them drops their
    // references to the binding and the activity.
    addPhoneButton.setOnClickListener(null);
    addPhoneButton = null;
    checkButton.setOnClickListener(null);
    checkButton = null;
  }

  @UiThread
  public ApplyAnchorActivity1_ViewBinding(final ApplyAnchorActivity1 activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws when an id is absent or has the wrong type, and names the
    // field from the quoted label.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    activity.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", NoScrollGridView.class);
    activity.etPersonIntro = Utils.findRequiredViewAsType(source, R.id.et_person_intro, "field 'etPersonIntro'", AppCompatEditText.class);
    activity.etMoneyAudio = Utils.findRequiredViewAsType(source, R.id.et_money_audio, "field 'etMoneyAudio'", AppCompatEditText.class);
    activity.etMoneyVideo = Utils.findRequiredViewAsType(source, R.id.et_money_video, "field 'etMoneyVideo'", AppCompatEditText.class);
    activity.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    // Each clickable view is stored in its own field, so unbind can remove exactly the listener
    // set here.
    view = Utils.findRequiredView(source, R.id.line_add_phone, "method 'onViewClicked'");
    addPhoneButton = view;
    view.setOnClickListener(new Activity1ViewClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.bt_check, "method 'onViewClicked'");
    checkButton = view;
    view.setOnClickListener(new Activity1SecondViewClickListener(this, activity));
  }
}
