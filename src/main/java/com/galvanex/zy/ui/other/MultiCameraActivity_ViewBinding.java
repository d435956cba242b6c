/*
 * Finds surfaceview1 and surfaceview2 under the given root, which is the window's decor view by
 * default, and stores them in the activity. unbind sets both fields to null.
 */
package com.galvanex.zy.ui.other;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class MultiCameraActivity_ViewBinding implements Unbinder {
  private MultiCameraActivity target;

  @UiThread
  public MultiCameraActivity_ViewBinding(MultiCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiCameraActivity_ViewBinding(MultiCameraActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming its field if the view is missing or is not a
    // SurfaceView.
    target.surfaceview1 = Utils.findRequiredViewAsType(source, R.id.surfaceview1, "field 'surfaceview1'", SurfaceView.class);
    target.surfaceview2 = Utils.findRequiredViewAsType(source, R.id.surfaceview2, "field 'surfaceview2'", SurfaceView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MultiCameraActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceview1 = null;
    target.surfaceview2 = null;
  }
}
