/*
 * Fills MultiLanguageActivity's title, toolbar, radio group and three radio button fields from a
 * view tree, and nulls them all again in unbind. This binding attaches no listeners of its own, so
 * it keeps no view references apart from the target activity.
 */
package com.galvanex.zy.ui.template0.fra3.setting.common;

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
    public MultiLanguageActivity_ViewBinding(MultiLanguageActivity target) {
        // With no source view given, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MultiLanguageActivity_ViewBinding(MultiLanguageActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has a different type, so the
        // layout must provide all six views.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.rb0 = Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'rb0'", RadioButton.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiLanguageActivity target = this.target;
        // Guards against a second unbind, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields is what makes any later unbind call throw.
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.rg = null;
        target.rb0 = null;
        target.rb1 = null;
        target.rb2 = null;
    }
}
