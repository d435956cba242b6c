/*
 * Binds DonateActivity's annotated view fields to views found in the given root, and hooks the two
 * buttons to onViewClicked through debouncing listeners. unbind reverses this once: it clears the
 * fields and listeners and drops the target, and a second call throws.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class DonateActivity_ViewBinding implements Unbinder {
    private DonateActivity target;

    private View viewSubsidizeProject;
    private View viewIWillDonate;

    @UiThread
    public DonateActivity_ViewBinding(DonateActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DonateActivity_ViewBinding(final DonateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the field name if the view is missing or of the wrong type, so
        // the layout must contain every id bound here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.ivSchool = Utils.findRequiredViewAsType(source, R.id.iv_school, "field 'ivSchool'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.nestedSv = Utils.findRequiredViewAsType(source, R.id.nested_sv, "field 'nestedSv'", NestedScrollView.class);
        target.gradualV = Utils.findRequiredView(source, R.id.gradual_v, "field 'gradualV'");
        view = Utils.findRequiredView(source, R.id.bt_subsidize_project, "method 'onViewClicked'");//补贴项目
        // Button views are kept so unbind can remove their listeners later.
        viewSubsidizeProject = view;
        view.setOnClickListener(new SubsidizeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_i_will_donate, "method 'onViewClicked'");//我要捐赠
        viewIWillDonate = view;
        view.setOnClickListener(new DonateClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DonateActivity target = this.target;
        // Because target is nulled right after this check, a repeated unbind fails here instead of
        // touching fields that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.ivSchool = null;
        target.rv = null;
        target.nestedSv = null;
        target.gradualV = null;

        viewSubsidizeProject.setOnClickListener(null);
        viewSubsidizeProject = null;
        viewIWillDonate.setOnClickListener(null);
        viewIWillDonate = null;
    }
}
