/*
 * Looks up UpdateNickActivity's title, toolbar and input field by id in a root view and stores
 * them on the activity; a missing or mistyped view fails the lookup. unbind nulls the three fields
 * and may run only once.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class UpdateNickActivity_ViewBinding implements Unbinder {
    private UpdateNickActivity activity;

    @UiThread
    public UpdateNickActivity_ViewBinding(UpdateNickActivity activity) {
        // Roots the lookup in the window's decor view, so the layout must be set before this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateNickActivity activity = this.activity;
        // The first unbind nulls the activity reference, so a repeat call throws here.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tvTitle = null;
        activity.tBar = null;
        activity.etContent = null;
    }

    @UiThread
    public UpdateNickActivity_ViewBinding(UpdateNickActivity activity, View source) {
        this.activity = activity;
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title
                , "field 'tvTitle'", TextView.class);
        activity.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar
                , "field 'tBar'", Toolbar.class);
        activity.etContent = Utils.findRequiredViewAsType(source, R.id.et_content
                , "field 'etContent'", AppCompatEditText.class);
    }
}
