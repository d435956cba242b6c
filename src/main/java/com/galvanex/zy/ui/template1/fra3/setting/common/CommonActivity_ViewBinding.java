/*
 * Fills CommonActivity's title text view and toolbar from a root view. It also puts a debounced
 * click listener on the multi-language row that calls back into the activity. unbind undoes all of
 * this and works once.
 */
package com.galvanex.zy.ui.template1.fra3.setting.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class CommonActivity_ViewBinding implements Unbinder {
  private CommonActivity target;

  private View multiLanguageView;

  @UiThread
  public CommonActivity_ViewBinding(CommonActivity commonActivity) {
    // Searches the whole window decor view, so the activity's content view must already be set, or
    // the required lookups throw.
    this(commonActivity, commonActivity.getWindow().getDecorView());
  }

  @UiThread
  public CommonActivity_ViewBinding(CommonActivity commonActivity, View view) {
    this.target = commonActivity;
    commonActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    commonActivity.tBar = Utils.findRequiredViewAsType(view, R.id.t_bar, "field 'tBar'", Toolbar.class);
    // The parameter is reused for the row, which is kept in multiLanguageView so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(view, R.id.rel_multi_language, "method 'onViewClicked'");
    this.multiLanguageView = view;
    view.setOnClickListener(new CommonActivityClickListener(this, commonActivity));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonActivity commonActivity = this.target;
    // The first unbind sets target to null, so a second call reaches the IllegalStateException
    // below.
    if (commonActivity != null) {
      this.target = null;
      commonActivity.tvTitle = null;
      commonActivity.tBar = null;
      this.multiLanguageView.setOnClickListener(null);
      this.multiLanguageView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
