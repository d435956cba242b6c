/*
 * Binds RecommendGiftActivity's views by id from a root view, following the ButterKnife pattern.
 * It wires the three clickable views to onViewClicked through debounced listeners. initView
 * dereferences these fields, so binding must happen first. unbind nulls the activity's view fields
 * and removes the click listeners. It may run only once, because a second call finds target null
 * and throws IllegalStateException.
 */
package com.galvanex.zy.ui.template0.fra3.setting.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class RecommendGiftActivity_ViewBinding implements Unbinder {
    private RecommendGiftActivity target;

    /**
     * Kept so unbind can still detach the listeners after the activity's own fields have been
     * nulled.
     */
    private View todayView;
    private View totalView;
    private View lookMoreView;

    @UiThread
    public RecommendGiftActivity_ViewBinding(RecommendGiftActivity target) {
        // Searches from the window's decor view, which covers the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendGiftActivity_ViewBinding(final RecommendGiftActivity target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        // Clickable views are found untyped first, so the same View can be cast into the field,
        // saved for unbind and given a listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_recommend_today, "field 'tvRecommendToday' and method 'onViewClicked'");
        target.tvRecommendToday = Utils.castView(view, R.id.tv_recommend_today, "field 'tvRecommendToday'", TextView.class);
        todayView = view;
        view.setOnClickListener(new TodayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_recommend_total, "field 'tvRecommendTotal' and method 'onViewClicked'");
        target.tvRecommendTotal = Utils.castView(view, R.id.tv_recommend_total, "field 'tvRecommendTotal'", TextView.class);
        totalView = view;
        view.setOnClickListener(new TotalClickListener(this, target));
        target.tvRegisterCount = Utils.findRequiredViewAsType(source, R.id.tv_register_count, "field 'tvRegisterCount'", TextView.class);
        target.tvAuthCount = Utils.findRequiredViewAsType(source, R.id.tv_auth_count, "field 'tvAuthCount'", TextView.class);
        target.tvTransactionCount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_count, "field 'tvTransactionCount'", TextView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore' and method 'onViewClicked'");
        target.tvLookMore = Utils.castView(view, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
        lookMoreView = view;
        view.setOnClickListener(new LookMoreClickListener(this, target));
        target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local and nulls the field first, so a repeated unbind fails at once
        // instead of clearing twice.
        RecommendGiftActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.tvRecommendToday = null;
        target.tvRecommendTotal = null;
        target.tvRegisterCount = null;
        target.tvAuthCount = null;
        target.tvTransactionCount = null;
        target.line = null;
        target.rv = null;
        target.tvLookMore = null;
        target.line1 = null;
        target.irv = null;

        // Listener removal goes through the saved View references because the activity's fields
        // were just set to null.
        todayView.setOnClickListener(null);
        todayView = null;
        totalView.setOnClickListener(null);
        totalView = null;
        lookMoreView.setOnClickListener(null);
        lookMoreView = null;
    }
}
