/*
 * Binds SearchConversationActivity's title text, toolbar, search box and IRecyclerView by id into
 * its fields, and nulls them again in unbind.
 */
package com.galvanex.zy.ui.template0.fra0;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class SearchConversationActivity_ViewBinding implements Unbinder {
  private SearchConversationActivity activity;

  @UiThread
  public SearchConversationActivity_ViewBinding(SearchConversationActivity activity) {
    // Looks the views up from the window's decor view, so the activity's content view must already
    // be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SearchConversationActivity_ViewBinding(SearchConversationActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    activity.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
    activity.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchConversationActivity activity = this.activity;
    // unbind may run once only; the reference is nulled before the fields, so a repeat call
    // throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tvTitle = null;
    activity.tBar = null;
    activity.svContent = null;
    activity.irv = null;
  }
}
