/*
 * Binds CompanyDataActivity's title, toolbar and list fields from a view tree. Clicks on the add
 * button go through a debouncing AddClickListener to onViewClicked. unbind nulls those fields and
 * detaches the listener, and throws if it is called twice.
 */
package com.galvanex.zy.ui.template0.fra3.setting.company;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class CompanyDataActivity_ViewBinding implements Unbinder {
    private CompanyDataActivity target;

    private View addButton;

    @UiThread
    public CompanyDataActivity_ViewBinding(CompanyDataActivity target) {
        // With no source view given, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyDataActivity_ViewBinding(final CompanyDataActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view type does not match, so the layout
        // must contain tv_title, t_bar, irv and bt_add.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_add, "method 'onViewClicked'");
        // Held so unbind can clear the button's click listener.
        addButton = view;
        view.setOnClickListener(new AddClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyDataActivity target = this.target;
        // A repeated unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.irv = null;

        addButton.setOnClickListener(null);
        addButton = null;
    }
}
