/*
 * Binds the ranking page's title, toolbar, search view and list fields from the given root,
 * throwing if any id is missing or of the wrong type. unbind clears them once and throws on a
 * second call.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class SchoolDonateRankingActivity_ViewBinding implements Unbinder {
    private SchoolDonateRankingActivity target;

    @UiThread
    public SchoolDonateRankingActivity_ViewBinding(SchoolDonateRankingActivity target) {
        // The decor view is used as the root when no other view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolDonateRankingActivity_ViewBinding(SchoolDonateRankingActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolDonateRankingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated call fails at the check above.
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.svContent = null;
        target.irv = null;
    }
}
