/*
 * Fills SelectAtMemberActivity's title, toolbar and list fields by id, and the lookup fails if any
 * of them is missing or has the wrong type. unbind nulls all three fields.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class SelectAtMemberActivity_ViewBinding implements Unbinder {
    private SelectAtMemberActivity target;

    @UiThread
    public SelectAtMemberActivity_ViewBinding(SelectAtMemberActivity target) {
        // Searches the window's decor view, so this must be called after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectAtMemberActivity_ViewBinding(SelectAtMemberActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAtMemberActivity target = this.target;
        // A second unbind throws here, because this.target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.rv = null;
    }
}
