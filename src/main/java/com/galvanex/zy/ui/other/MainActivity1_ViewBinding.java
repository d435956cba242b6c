/*
 * Wires MainActivity1's fields. The constructor finds tab_layout under the given root, which is
 * the window's decor view by default, and loads the tab_main_1 string array into mTitles; unbind
 * clears only tabLayout.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.zy.R;

public class MainActivity1_ViewBinding implements Unbinder {
  private MainActivity1 target;

  @UiThread
  public MainActivity1_ViewBinding(MainActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity1_ViewBinding(MainActivity1 target, View source) {
    this.target = target;

    // Throws with a message naming the field if tab_layout is missing or is not a CommonTabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTitles = res.getStringArray(R.array.tab_main_1);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainActivity1 target = this.target;
    // A second call to unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
