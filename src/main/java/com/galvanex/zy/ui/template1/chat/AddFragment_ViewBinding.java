/*
 * Connects the fragment's photo and file rows to its onViewClicked handler with debounced
 * listeners, and unbind detaches them again. The two views are kept in fields only so unbind can
 * reach them.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class AddFragment_ViewBinding implements Unbinder {
    private AddFragment target;

    private View viewLinePhoto;
    private View viewLineFile;

    @UiThread
    public AddFragment_ViewBinding(final AddFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the message names the method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.line_photo, "method 'onViewClicked'");
        viewLinePhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.line_file, "method 'onViewClicked'");
        viewLineFile = view;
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
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners stops these views from holding the fragment through the anonymous
        // classes, which capture target.
        viewLinePhoto.setOnClickListener(null);
        viewLinePhoto = null;
        viewLineFile.setOnClickListener(null);
        viewLineFile = null;
    }
}
