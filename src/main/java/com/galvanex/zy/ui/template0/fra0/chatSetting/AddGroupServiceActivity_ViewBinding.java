/*
 * Binds AddGroupServiceActivity's four view fields to views found by id under a root view, and
 * clears them again on unbind.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class AddGroupServiceActivity_ViewBinding implements Unbinder {
    private AddGroupServiceActivity target;

    @UiThread
    public AddGroupServiceActivity_ViewBinding(AddGroupServiceActivity target) {
        // Without a root view, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGroupServiceActivity_ViewBinding(AddGroupServiceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is missing or the view has another type, naming
        // the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddGroupServiceActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.svContent = null;
        target.irv = null;
    }
}
