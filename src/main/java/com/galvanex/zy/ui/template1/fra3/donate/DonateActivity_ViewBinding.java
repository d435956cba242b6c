/*
 * Binds DonateActivity's annotated view fields and wires both buttons' clicks to onViewClicked,
 * then clears all of it on unbind. The one-argument constructor searches the window's decor view.
 * Each lookup throws if its id is missing, so the layout must contain all six views and both
 * buttons. The two clicked views are kept so unbind can detach their listeners.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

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

    private View viewIWillDonate;
    private View viewSubsidizeProject;

    @UiThread
    public DonateActivity_ViewBinding(DonateActivity target) {
        // Uses the whole window as the lookup root for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DonateActivity_ViewBinding(final DonateActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.ivSchool = Utils.findRequiredViewAsType(source, R.id.iv_school, "field 'ivSchool'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.nestedSv = Utils.findRequiredViewAsType(source, R.id.nested_sv, "field 'nestedSv'", NestedScrollView.class);
        // gradualV is only needed as a plain View, so no type check is made.
        target.gradualV = Utils.findRequiredView(source, R.id.gradual_v, "field 'gradualV'");
        View view;
        view = Utils.findRequiredView(source, R.id.bt_subsidize_project, "method 'onViewClicked'");
        // Kept so that unbind can remove this listener later.
        viewSubsidizeProject = view;
        view.setOnClickListener(new SubsidizeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_i_will_donate, "method 'onViewClicked'");
        viewIWillDonate = view;
        view.setOnClickListener(new DonateClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DonateActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.ivSchool = null;
        target.rv = null;
        target.nestedSv = null;
        target.gradualV = null;

        // Detaching the listeners drops their references to the activity.
        viewSubsidizeProject.setOnClickListener(null);
        viewSubsidizeProject = null;
        viewIWillDonate.setOnClickListener(null);
        viewIWillDonate = null;
    }
}
