/*
 * Binds SelectAllCityActivity's three views by id when constructed and nulls them on unbind.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.galvanex.zy.ui.template0.fra5.city;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class SelectAllCityActivity_ViewBinding implements Unbinder {
  private SelectAllCityActivity target;

  @UiThread
  public SelectAllCityActivity_ViewBinding(SelectAllCityActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAllCityActivity_ViewBinding(SelectAllCityActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the view is missing or of another type, so the layout
    // and the field types must agree.
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAllCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.svContent = null;
    target.tBar = null;
    target.irv = null;
  }
}
