/*
 * Binds CommonActivity's views by id. It fills tvTitle and tBar and sends clicks on the
 * multi-language row through a debouncing RoleClickListener to onViewClicked. unbind clears those
 * fields and the listener, and it may run only once per binding.
 */
package com.galvanex.zy.ui.template0.fra3.setting.common;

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
    public CommonActivity_ViewBinding(CommonActivity target) {
        // With no source view given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonActivity_ViewBinding(final CommonActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is absent, so the layout must contain tv_title,
        // t_bar and rel_multi_language.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.rel_multi_language, "method 'onViewClicked'");
        // Kept so unbind can detach the click listener again.
        multiLanguageView = view;
        view.setOnClickListener(new RoleClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitle = null;
        target.tBar = null;

        multiLanguageView.setOnClickListener(null);
        multiLanguageView = null;
    }
}
