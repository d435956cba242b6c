/*
 * Looks up RealnameIdentifyActivity's title, toolbar, three identity text views and content layout
 * by id in a root view and stores them on the activity. Any missing or mistyped view fails the
 * lookup. unbind nulls all six fields and may run only once.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class RealnameIdentifyActivity_ViewBinding implements Unbinder {
    private RealnameIdentifyActivity activity;

    @UiThread
    public RealnameIdentifyActivity_ViewBinding(RealnameIdentifyActivity activity) {
        // Uses the window's decor view as the root, so the activity's layout must be set before
        // this constructor runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        RealnameIdentifyActivity activity = this.activity;
        // The first unbind nulls activity, so any later call throws here instead of clearing the
        // fields again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tvTitle = null;
        activity.tBar = null;
        activity.tvIdType = null;
        activity.tvIdName = null;
        activity.tvIdNumber = null;
        activity.lineContent = null;
    }

    @UiThread
    public RealnameIdentifyActivity_ViewBinding(RealnameIdentifyActivity activity, View source) {
        this.activity = activity;
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title
                , "field 'tvTitle'", TextView.class);
        activity.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar
                , "field 'tBar'", Toolbar.class);
        activity.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type
                , "field 'tvIdType'", TextView.class);
        activity.tvIdName = Utils.findRequiredViewAsType(source, R.id.tv_id_name
                , "field 'tvIdName'", TextView.class);
        activity.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number
                , "field 'tvIdNumber'", TextView.class);
        // All six fields are required, so the layout must contain each id with a matching view
        // type.
        activity.lineContent = Utils.findRequiredViewAsType(source, R.id.line_content
                , "field 'lineContent'", LinearLayout.class);
    }
}
