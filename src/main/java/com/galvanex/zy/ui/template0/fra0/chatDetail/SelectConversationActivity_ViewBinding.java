/*
 * Fills SelectConversationActivity's title, toolbar, search view and list fields, each looked up
 * by id. A lookup fails if the view is missing or has the wrong type. No listeners are set here.
 * unbind nulls the four fields and may run only once.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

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

public class SelectConversationActivity_ViewBinding implements Unbinder {
    private SelectConversationActivity target;

    @UiThread
    public SelectConversationActivity_ViewBinding(SelectConversationActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectConversationActivity_ViewBinding(SelectConversationActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectConversationActivity target = this.target;
        // Clears this.target before the fields, so a repeated unbind throws instead of clearing
        // them twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.svContent = null;
        target.irv = null;
    }
}
