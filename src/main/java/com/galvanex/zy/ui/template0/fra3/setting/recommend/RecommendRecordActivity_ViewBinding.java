/*
 * Binds the record screen's title, toolbar and list views into RecommendRecordActivity from a root
 * view. This class has no click bindings, so unbind only nulls the three fields after checking
 * that it has not already run.
 */
package com.galvanex.zy.ui.template0.fra3.setting.recommend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class RecommendRecordActivity_ViewBinding implements Unbinder {
    private RecommendRecordActivity target;

    @UiThread
    public RecommendRecordActivity_ViewBinding(RecommendRecordActivity target) {
        // Searches from the window's decor view, which covers the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendRecordActivity_ViewBinding(RecommendRecordActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendRecordActivity target = this.target;
        // A second unbind sees the null target and throws IllegalStateException instead of
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.irv = null;
    }
}
