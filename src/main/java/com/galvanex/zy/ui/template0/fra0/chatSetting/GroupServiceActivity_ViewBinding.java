/*
 * Fills a GroupServiceActivity's title, toolbar, search view and IRecyclerView fields from its
 * layout, and nulls them on unbind. Every lookup is required, so a layout that lacks any of these
 * four ids fails as soon as the binding is built.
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

public class GroupServiceActivity_ViewBinding implements Unbinder {
    private GroupServiceActivity target;

    @UiThread
    public GroupServiceActivity_ViewBinding(GroupServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupServiceActivity_ViewBinding(GroupServiceActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        // The activity later gives irv its adapter and load-more listener; the required lookup
        // throws here rather than leaving the field null.
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupServiceActivity target = this.target;
        if (target == null) {
            // This is reached when unbind is called a second time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.svContent = null;
        target.irv = null;
    }
}
