/*
 * Binds ChangeSchoolActivity's title, toolbar and list fields to views found under the given root,
 * and nulls them again in unbind. Each lookup is required, so a missing id or a view of the wrong
 * type fails at construction. The one-argument form searches the activity's window decor view.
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

public class ChangeSchoolActivity_ViewBinding implements Unbinder {
    private ChangeSchoolActivity target;

    @UiThread
    public ChangeSchoolActivity_ViewBinding(ChangeSchoolActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ChangeSchoolActivity_ViewBinding(ChangeSchoolActivity target, View view) {
        this.target = target;
        
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(view, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.irv = Utils.findRequiredViewAsType(view, R.id.irv, "field 'irv'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final ChangeSchoolActivity target = this.target;
        // Unbinding twice throws. The target is cleared right after this check, so a repeat call
        // lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.irv = null;

    }
}
