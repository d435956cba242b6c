/*
 * Binds AddCompanyDataActivity's title, toolbar, role label and list fields from a view tree.
 * Clicks on the role row go through a debouncing SelectRoleClickListener to onViewClicked. unbind
 * nulls those fields, detaches the listener and throws if it is called a second time.
 */
package com.galvanex.zy.ui.template0.fra3.setting.company;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class AddCompanyDataActivity_ViewBinding implements Unbinder {
    private AddCompanyDataActivity target;

    private View roleView;

    @UiThread
    public AddCompanyDataActivity_ViewBinding(AddCompanyDataActivity target) {
        // With no source view given, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCompanyDataActivity_ViewBinding(final AddCompanyDataActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view has another type, so the layout
        // must provide tv_title, t_bar, tv_role, rv and rel_role.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rel_role, "method 'onViewClicked'");
        // Remembered so that unbind can remove the click listener.
        roleView = view;
        view.setOnClickListener(new SelectRoleClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCompanyDataActivity target = this.target;
        // The first unbind sets target to null, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.tvRole = null;
        target.rv = null;

        roleView.setOnClickListener(null);
        roleView = null;
    }
}
