/*
 * Binds LiveStreamingDetailActivity's player field and the click on its back arrow, and clears
 * both in unbind. Lookups start at the given root, or at the window's decor view when no root is
 * given.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.galvanex.zy.views.MyJzLive;

public class LiveStreamingDetailActivity_ViewBinding implements Unbinder {
  private LiveStreamingDetailActivity target;

  private View viewIvBack;

  @UiThread
  public LiveStreamingDetailActivity_ViewBinding(LiveStreamingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveStreamingDetailActivity_ViewBinding(final LiveStreamingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.jzLive = Utils.findRequiredViewAsType(source, R.id.jz_live, "field 'jzLive'", MyJzLive.class);
    // A missing iv_back throws an IllegalStateException whose message names onViewClicked as the
    // method that needs the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new LiveStreamingDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStreamingDetailActivity target = this.target;
    // unbind can run only once; a second call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzLive = null;

    // Detaching the listener removes the arrow's reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
