/*
 * Binds SubsidizeProjectActivity's header and list fields from the given root and hooks the school
 * row to onViewClicked through a debouncing listener. unbind clears those fields and the row
 * listener once, and throws on a second call.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class SubsidizeProjectActivity_ViewBinding implements Unbinder {
    private SubsidizeProjectActivity target;

    private View viewRelSchool;

    @UiThread
    public SubsidizeProjectActivity_ViewBinding(SubsidizeProjectActivity target) {
        // Looks views up in the window's decor view when no root is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubsidizeProjectActivity_ViewBinding(final SubsidizeProjectActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type throws with the field name, so the layout must define
        // all six ids plus the school row.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.ivSchool = Utils.findRequiredViewAsType(source, R.id.iv_school, "field 'ivSchool'", ImageView.class);
        target.tvDonateAmount = Utils.findRequiredViewAsType(source, R.id.tv_donate_amount, "field 'tvDonateAmount'", TextView.class);
        target.tvSubsidizeAmount = Utils.findRequiredViewAsType(source, R.id.tv_subsidize_amount, "field 'tvSubsidizeAmount'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rel_school, "method 'onViewClicked'");
        viewRelSchool = view;
        // target is final so the anonymous listener can call it; the debouncing base ignores
        // repeat taps until it resets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubsidizeProjectActivity target = this.target;
        // Setting target to null right after this check makes a second unbind throw here instead
        // of using cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.ivSchool = null;
        target.tvDonateAmount = null;
        target.tvSubsidizeAmount = null;
        target.rv = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewRelSchool.setOnClickListener(null);
        viewRelSchool = null;
    }
}
