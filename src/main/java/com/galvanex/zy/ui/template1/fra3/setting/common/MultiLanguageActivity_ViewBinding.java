/*
 * Fills MultiLanguageActivity's title, toolbar, radio group and three radio buttons from a root
 * view, and clears them again in unbind. It attaches no listeners. MultiLanguageCheckedListener
 * maps the same rb_0, rb_1 and rb_2 ids to languageIndex 0, 1 and 2.
 */
package com.galvanex.zy.ui.template1.fra3.setting.common;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class MultiLanguageActivity_ViewBinding implements Unbinder {
  private MultiLanguageActivity target;

  @UiThread
  public MultiLanguageActivity_ViewBinding(MultiLanguageActivity multiLanguageActivity) {
    // Searches the window's decor view, so the content view must already be set before this
    // constructor runs.
    this(multiLanguageActivity, multiLanguageActivity.getWindow().getDecorView());
  }

  @UiThread
  public MultiLanguageActivity_ViewBinding(MultiLanguageActivity multiLanguageActivity,
      View view) {
    this.target = multiLanguageActivity;
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    multiLanguageActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    multiLanguageActivity.tBar = Utils.findRequiredViewAsType(view, R.id.t_bar, "field 'tBar'", Toolbar.class);
    multiLanguageActivity.rg = Utils.findRequiredViewAsType(view, R.id.rg, "field 'rg'", RadioGroup.class);
    multiLanguageActivity.rb0 = Utils.findRequiredViewAsType(view, R.id.rb_0, "field 'rb0'", RadioButton.class);
    multiLanguageActivity.rb1 = Utils.findRequiredViewAsType(view, R.id.rb_1, "field 'rb1'", RadioButton.class);
    multiLanguageActivity.rb2 = Utils.findRequiredViewAsType(view, R.id.rb_2, "field 'rb2'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiLanguageActivity multiLanguageActivity = this.target;
    // Only the first call clears the fields. target is set to null here, so any later call throws.
    if (multiLanguageActivity != null) {
      this.target = null;
      multiLanguageActivity.tvTitle = null;
      multiLanguageActivity.tBar = null;
      multiLanguageActivity.rg = null;
      multiLanguageActivity.rb0 = null;
      multiLanguageActivity.rb1 = null;
      multiLanguageActivity.rb2 = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
