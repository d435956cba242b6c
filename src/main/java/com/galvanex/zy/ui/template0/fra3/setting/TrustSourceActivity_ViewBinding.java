/*
 * Finds TrustSourceActivity's title, toolbar and recycler view and writes them into its fields.
 * unbind nulls those fields once and throws on a second call. No listeners are attached here.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class TrustSourceActivity_ViewBinding implements Unbinder {
    private TrustSourceActivity activity;

    @UiThread
    public TrustSourceActivity_ViewBinding(TrustSourceActivity target) {
        // The decor view root spans the whole window, so any id in the layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrustSourceActivity_ViewBinding(TrustSourceActivity target, View source) {
        this.activity = target;

        // Each lookup throws if the id is absent or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TrustSourceActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeat unbind hits the guard above.
        this.activity = null;

        target.tvTitle = null;
        target.tBar = null;
        target.irv = null;
    }
}
