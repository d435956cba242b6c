/*
 * Assigns RecordListActivity's title, toolbar and list fields from views found under a source
 * view, and nulls them on unbind; no click listeners are attached.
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

public class RecordListActivity_ViewBinding implements Unbinder {
    private RecordListActivity target;

    @UiThread
    public RecordListActivity_ViewBinding(RecordListActivity target) {
        // Looks up from the decor view, so the activity's layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordListActivity_ViewBinding(RecordListActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordListActivity target = this.target;
        // Unbinding twice throws IllegalStateException, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.irv = null;
    }
}
