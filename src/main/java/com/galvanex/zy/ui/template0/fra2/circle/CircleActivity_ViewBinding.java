/*
 * Binds CircleActivity's annotated view fields from a root view, wires the send button to
 * onViewClicked, and clears all of it in unbind. The one-argument constructor uses the window's
 * decor view as root, so the content view must already be set.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class CircleActivity_ViewBinding implements Unbinder {
  private CircleActivity target;

  private View sendView;

  @UiThread
  public CircleActivity_ViewBinding(CircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleActivity_ViewBinding(CircleActivity target, View source) {
    this.target = target;
    // The required lookups fail when the layout lacks the id, naming the field in the message.
    target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    target.gradualV = Utils.findRequiredView(source, R.id.gradual_v, "field 'gradualV'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_send is looked up once, cast for the field and kept in sendView so unbind can detach its
    // listener.
    View view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new SendClickListener(this, target));
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AppCompatEditText.class);
    target.lineSend = Utils.findRequiredViewAsType(source, R.id.line_send, "field 'lineSend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.irv = null;
    target.gradualV = null;
    target.tvTitle = null;
    target.tvSend = null;
    target.tBar = null;
    target.etContent = null;
    target.lineSend = null;

    // Removing the click listener drops SendClickListener's references to this binding and the
    // activity.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
