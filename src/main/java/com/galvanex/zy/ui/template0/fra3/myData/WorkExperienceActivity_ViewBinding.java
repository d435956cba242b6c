/*
 * Binds WorkExperienceActivity's title, toolbar and list views by id into its fields, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the lookup
 * root. findRequiredViewAsType throws when an id is missing or its view has another type.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

/**
 * Binds the three views of WorkExperienceActivity. It has no click bindings, so unbind only clears
 * the fields.
 */
public class WorkExperienceActivity_ViewBinding implements Unbinder {
    private WorkExperienceActivity activity;

    @UiThread
    public WorkExperienceActivity_ViewBinding(WorkExperienceActivity activity) {
        // Needs the content view to be set already, because the ids are searched for under the
        // decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkExperienceActivity activity = this.activity;
        // A second unbind finds activity null and throws instead of clearing the fields again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped first, so any later unbind sees the binding as already cleared.
        this.activity = null;
        activity.tvTitle = null;
        activity.tBar = null;
        activity.irv = null;
    }

    @UiThread
    public WorkExperienceActivity_ViewBinding(WorkExperienceActivity activity, View source) {
        this.activity = activity;
        // Each description string names the field, so the error for a missing view says which one
        // failed.
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title
                , "field 'tvTitle'", TextView.class);
        activity.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar
                , "field 'tBar'", Toolbar.class);
        activity.irv = Utils.findRequiredViewAsType(source, R.id.irv
                , "field 'irv'", IRecyclerView.class);
    }
}
