/*
 * Binds SelectCompanyActivity's four view fields from the activity window, or from a given root
 * view, and sets them to null again in unbind. The required lookups throw when an id is missing
 * from the layout. No click listeners are attached here, because the activity wires the toolbar,
 * search box and list itself.
 */
package com.galvanex.zy.ui.other.auth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class SelectCompanyActivity_ViewBinding implements Unbinder {
    private SelectCompanyActivity target;
    @UiThread
    public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target) {
        // The decor view as root lets the lookups search the whole activity window.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        SelectCompanyActivity target = this.target;
        // A second unbind throws; a null target marks the bindings as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.svContent = null;
        target.irv = null;
    }
}
