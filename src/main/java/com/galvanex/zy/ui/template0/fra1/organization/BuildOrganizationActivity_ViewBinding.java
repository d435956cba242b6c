/*
 * Binds BuildOrganizationActivity's six view fields by resource id and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * in the given root with Utils.findRequiredViewAsType, which throws if a view is missing or has
 * another type. unbind may run only once per binding.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import android.view.View;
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

public class BuildOrganizationActivity_ViewBinding implements Unbinder {
    private BuildOrganizationActivity target;

    @UiThread
    public BuildOrganizationActivity_ViewBinding(BuildOrganizationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuildOrganizationActivity_ViewBinding(BuildOrganizationActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, 
       "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, 
       "field 'tBar'", Toolbar.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, 
       "field 'svContent'", SearchView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, 
       "field 'rv'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, 
       "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_hint, 
       "field 'tvSideBarHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuildOrganizationActivity target = this.target;
        // A second unbind finds target null and throws, so clearing works only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped first, so the binding no longer holds the activity;
        // each bound field is then set to null.
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.svContent = null;
        target.rv = null;
        target.indexBar = null;
        target.tvSideBarHint = null;
    }
}
