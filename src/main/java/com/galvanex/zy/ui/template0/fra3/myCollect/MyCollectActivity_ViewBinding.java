/*
 * Binds MyCollectActivity's title, toolbar and list views by id into the activity's fields. unbind
 * clears them and can succeed only once.
 */
package com.galvanex.zy.ui.template0.fra3.myCollect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity myCollectActivity) {
    // The decor view of the activity's window serves as the root for the lookups.
    this(myCollectActivity, myCollectActivity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) {
      // A second unbind fails here because target was already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared first, so a repeated call is caught by the check above.
    this.target = null;
    target.tvTitle = null;
    target.tBar = null;
    target.irv = null;
  }

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity myCollectActivity, View view) {
    this.target = myCollectActivity;
    // Each lookup throws if the id is missing or has the wrong view type, and names the field in
    // the message.
    myCollectActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    myCollectActivity.tBar = Utils.findRequiredViewAsType(view, R.id.t_bar, "field 'tBar'", Toolbar.class);
    myCollectActivity.irv = Utils.findRequiredViewAsType(view, R.id.irv, "field 'irv'", IRecyclerView.class);
  }
}
