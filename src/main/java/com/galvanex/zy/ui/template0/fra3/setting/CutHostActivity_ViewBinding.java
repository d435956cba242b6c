/*
 * Binds CutHostActivity's title, toolbar, three radio buttons and radio group to views found under
 * a root view. No listeners are set here, since the activity attaches its own in initView. Each
 * lookup is required, so a layout missing any of the six ids, or holding a view of another type
 * there, fails at construction. The one-argument constructor searches the activity's window decor
 * view.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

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

public class CutHostActivity_ViewBinding implements Unbinder {
    private CutHostActivity target;

    @UiThread
    public CutHostActivity_ViewBinding(CutHostActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CutHostActivity_ViewBinding(CutHostActivity target, View view) {
        this.target = target;
        
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(view, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.rb0 = Utils.findRequiredViewAsType(view, R.id.rb_0, "field 'rb0'", RadioButton.class);
        target.rb1 = Utils.findRequiredViewAsType(view, R.id.rb_1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(view, R.id.rb_2, "field 'rb2'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(view, R.id.rg, "field 'rg'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final CutHostActivity target = this.target;
        // Unbinding twice throws. The target is cleared right after this check, and then all six
        // fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.rb0 = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rg = null;

    }
}
