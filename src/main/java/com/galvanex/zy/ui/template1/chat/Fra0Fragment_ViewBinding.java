/*
 * Binding for Fra0Fragment. It fills the search view, recycler view and empty-state layout fields
 * from the inflated layout and sends debounced clicks on the add icon to onViewClicked. unbind
 * clears those fields and the listener, and it may run only once.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class Fra0Fragment_ViewBinding implements Unbinder {
    private Fra0Fragment target;

    private View viewIvAdd;

    @UiThread
    public Fra0Fragment_ViewBinding(final Fra0Fragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, so the layout
        // must keep these ids and classes.
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.lineDefault = Utils.findRequiredViewAsType(source, R.id.line_default, "field 'lineDefault'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        viewIvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local before the field is cleared, so the fragment's view fields
        // can still be set to null afterwards.
        Fra0Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.svContent = null;
        target.rv = null;
        target.lineDefault = null;

        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
    }
}
