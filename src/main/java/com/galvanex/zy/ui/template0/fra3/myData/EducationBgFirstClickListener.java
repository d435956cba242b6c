package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks on the type row (rel_type) to the activity's shared handler, with rapid repeat
 * clicks debounced.
 */
class EducationBgFirstClickListener extends DebouncingOnClickListener {
    final EditEducationBgActivity_ViewBinding binding;
    final EditEducationBgActivity activity;

    /**
     * The activity's onViewClicked also handles the school, enrol time and leave time rows, which
     * reach it through the sibling listeners.
     */
    EducationBgFirstClickListener(EditEducationBgActivity_ViewBinding editEducationBgActivity_ViewBinding, EditEducationBgActivity activity) {
        this.binding = editEducationBgActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The shared handler switches on the clicked view's id.
        activity.onViewClicked(view);
    }
}
