/*
 * Forwards clicks on a tag-detail view to TagDetailActivity.onViewClicked. Extending ButterKnife's
 * DebouncingOnClickListener makes rapid repeat taps be dropped rather than handled twice.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagDetailViewClickListener extends DebouncingOnClickListener {
    final TagDetailActivity activity;
    final TagDetailActivity_ViewBinding binding;

    TagDetailViewClickListener(TagDetailActivity_ViewBinding binding, TagDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
