/*
 * Binds the fragment's list, line layout and apply text by ID, and wires click listeners for the
 * apply text and the bt_online button. unbind reverses both and throws if it is called twice.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class LiveStreamingFragment_ViewBinding implements Unbinder {
    private LiveStreamingFragment target;


    private View applyAnchorView;
    private View onlineView;

    @UiThread
    public LiveStreamingFragment_ViewBinding(LiveStreamingFragment target, View source) {
        this.target = target;

        // Only the (target, source) constructor exists, so the fragment must pass its inflated
        // root view as the lookup root.
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_apply_anchor, "field 'tvApplyAnchor' and method 'onViewClicked'");
        target.tvApplyAnchor = Utils.castView(view, R.id.tv_apply_anchor, "field 'tvApplyAnchor'", TextView.class);
        applyAnchorView = view;
        view.setOnClickListener(new LiveStreamingClickListener1(this, target));
        // bt_online has no field in the fragment; this binding keeps the view only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.bt_online, "method 'onViewClicked'");
        onlineView = view;
        view.setOnClickListener(new LiveStreamingClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveStreamingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fragment's fields are nulled before the listeners are detached, which is safe
        // because the listeners are reached through this binding's own view fields.
        target.irv = null;
        target.line = null;
        target.tvApplyAnchor = null;

        applyAnchorView.setOnClickListener(null);
        applyAnchorView = null;

        onlineView.setOnClickListener(null);
        onlineView = null;

    }
}
