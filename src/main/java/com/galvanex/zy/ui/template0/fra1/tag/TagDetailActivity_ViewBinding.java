/*
 * Binds TagDetailActivity's seven view fields by id and connects the add-member row to
 * onViewClicked, undoing both on unbind. Lookups search the window decor view unless a root is
 * given. A lookup fails with the field or method name if the id is missing or the view has the
 * wrong type. Clicks go through a debouncing listener, so rapid repeat taps are dropped. unbind
 * nulls the fields, detaches the click listener, and throws if called a second time.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class TagDetailActivity_ViewBinding implements Unbinder {
  private TagDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same row.
   */
  private View addMemberView;

  @UiThread
  public TagDetailActivity_ViewBinding(TagDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagDetailActivity_ViewBinding(final TagDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.tvTagCount = Utils.findRequiredViewAsType(source, R.id.tv_tag_count, "field 'tvTagCount'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_hint, "field 'tvSideBarHint'", TextView.class);
    target.etTagName = Utils.findRequiredViewAsType(source, R.id.et_tag_name, "field 'etTagName'", AppCompatEditText.class);
    View view = Utils.findRequiredView(source, R.id.line_add_member, "method 'onViewClicked'");
    addMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TagDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.tvTagCount = null;
    target.rv = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.etTagName = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    addMemberView.setOnClickListener(null);
    addMemberView = null;
  }
}
