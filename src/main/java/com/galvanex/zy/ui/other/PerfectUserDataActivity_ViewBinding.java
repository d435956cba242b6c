/*
 * Binds PerfectUserDataActivity's view fields and clickable rows from a root view, and undoes this
 * in unbind. The constructor looks up each required view, stores it in the activity's field, and
 * attaches a listener built with this binding and the activity to each of the five clickable
 * views. unbind clears those fields and listeners and may run only once.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class PerfectUserDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private PerfectUserDataActivity target;

  private View viewBtOk;

  private View viewLineSchool;

  private View viewLineEnrol;

  private View viewLineIdentity;

  private View viewLineLeave;

  @UiThread
  public PerfectUserDataActivity_ViewBinding(PerfectUserDataActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectUserDataActivity_ViewBinding(final PerfectUserDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // mismatches fail here at binding time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvEnrol = Utils.findRequiredViewAsType(source, R.id.tv_enrol, "field 'tvEnrol'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    // The clickable views are kept in fields only so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.line_school, "method 'onViewClicked'");
    viewLineSchool = view;
    view.setOnClickListener(new PerfectUserDataSchoolClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.line_enrol, "method 'onViewClicked'");
    viewLineEnrol = view;
    view.setOnClickListener(new PerfectUserDataEnrolClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.line_identity, "method 'onViewClicked'");
    viewLineIdentity = view;
    view.setOnClickListener(new PerfectUserDataClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.line_leave, "method 'onViewClicked'");
    viewLineLeave = view;
    view.setOnClickListener(new PerfectUserDataClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
    viewBtOk = view;
    view.setOnClickListener(new PerfectUserDataClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectUserDataActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.tvSchool = null;
    target.tvEnrol = null;
    target.tvIdentity = null;
    target.tvLeave = null;

    // Removing the listeners makes the views drop the listener objects, each of which was built
    // with a reference to the activity.
    viewLineSchool.setOnClickListener(null);
    viewLineSchool = null;
    viewLineEnrol.setOnClickListener(null);
    viewLineEnrol = null;
    viewLineIdentity.setOnClickListener(null);
    viewLineIdentity = null;
    viewLineLeave.setOnClickListener(null);
    viewLineLeave = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
  }
}
