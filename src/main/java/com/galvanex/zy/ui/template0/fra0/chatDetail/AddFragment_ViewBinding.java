/*
 * Connects AddFragment's photo and file rows to click listeners and detaches them again later. The
 * constructor looks up each row by id in source, failing if a row is missing, and installs a
 * debounced listener that forwards to onViewClicked. unbind clears the target and removes both
 * listeners, and it may run only once.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class AddFragment_ViewBinding implements Unbinder {
    private AddFragment target;

    /**
     * These views are kept only so that unbind can remove their listeners.
     */
    private View view2131362198;
    private View view2131362182;

    @UiThread
    public AddFragment_ViewBinding(final AddFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.line_photo, "method 'onViewClicked'");
        view2131362198 = view;
        view.setOnClickListener(new AddFragmentPhotoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.line_file, "method 'onViewClicked'");
        view2131362182 = view;
        view.setOnClickListener(new AddFragmentFileClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws here, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131362198.setOnClickListener(null);
        view2131362198 = null;
        view2131362182.setOnClickListener(null);
        view2131362182 = null;
    }
}
