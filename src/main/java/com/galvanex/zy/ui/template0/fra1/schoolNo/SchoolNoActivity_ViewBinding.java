/*
 * Binds SchoolNoActivity's nine view fields to the views with matching ids, and clears them again.
 * The one-argument constructor searches the activity's window decor view, and the two-argument
 * constructor searches any root it is given. unbind releases the target and sets every bound field
 * to null, so the activity stops holding the views.
 */
package com.galvanex.zy.ui.template0.fra1.schoolNo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class SchoolNoActivity_ViewBinding implements Unbinder {
  private SchoolNoActivity target;

  @UiThread
  public SchoolNoActivity_ViewBinding(SchoolNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolNoActivity_ViewBinding(SchoolNoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // requested class. The quoted field name appears in the error message, which points straight
    // to the broken binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_hint, "field 'tvSideBarHint'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.lineDefault = Utils.findRequiredViewAsType(source, R.id.line_default, "field 'lineDefault'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolNoActivity target = this.target;
    // A second call finds target already null and throws, so a double unbind is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later call fails at the null
    // check above.
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.svContent = null;
    target.rv = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.lineDefault = null;
  }
}
