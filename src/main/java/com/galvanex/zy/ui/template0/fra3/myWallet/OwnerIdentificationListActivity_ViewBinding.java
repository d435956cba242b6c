/*
 * Wires OwnerIdentificationListActivity's toolbar, title and list fields to views looked up under
 * a source view, and clears them again on unbind.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class OwnerIdentificationListActivity_ViewBinding implements Unbinder {
    private OwnerIdentificationListActivity target;

    @UiThread
    public OwnerIdentificationListActivity_ViewBinding(OwnerIdentificationListActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OwnerIdentificationListActivity_ViewBinding(OwnerIdentificationListActivity target, View source) {
        this.target = target;

        // Throws if no view with this id exists or it is not a Toolbar; the text names the field
        // in that error.
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OwnerIdentificationListActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tBar = null;
        target.tvTitle = null;
        target.irv = null;
    }
}
