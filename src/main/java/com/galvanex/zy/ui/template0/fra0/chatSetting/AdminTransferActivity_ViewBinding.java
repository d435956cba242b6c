/*
 * Binds AdminTransferActivity's title, toolbar and list fields to views found by id, and nulls
 * them on unbind.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class AdminTransferActivity_ViewBinding implements Unbinder {
    private AdminTransferActivity target;

    @UiThread
    public AdminTransferActivity_ViewBinding(AdminTransferActivity target) {
        // Searches from the window's decor view, so the content view has to be in place first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdminTransferActivity_ViewBinding(AdminTransferActivity target, View source) {
        this.target = target;

        // A missing id or wrong view type makes the lookup throw, with the field name in the
        // error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdminTransferActivity target = this.target;
        if (target == null) {
            // target is cleared on the first unbind, so a repeat call throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.rv = null;
    }
}
