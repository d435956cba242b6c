/*
 * Binds the title, toolbar and recycler of LiveStreamingListActivity from its layout and clears
 * them in unbind. This screen has no annotated click handlers, so this binding attaches and
 * removes no listeners.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class LiveStreamingListActivity_ViewBinding implements Unbinder {
  private LiveStreamingListActivity target;

  @UiThread
  public LiveStreamingListActivity_ViewBinding(LiveStreamingListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveStreamingListActivity_ViewBinding(LiveStreamingListActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that quotes the field name when the id is
    // missing from the layout or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStreamingListActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.irv = null;
  }
}
