/*
 * Forwards debounced clicks on the entry time row of the work experience edit screen to the
 * activity's shared onViewClicked; EditWorkExperienceActivity_ViewBinding attaches it and detaches
 * it on unbind.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EntryTimeClickListener extends DebouncingOnClickListener {
    final EditWorkExperienceActivity_ViewBinding binding;
    final EditWorkExperienceActivity activity;

    EntryTimeClickListener(EditWorkExperienceActivity_ViewBinding editWorkExperienceActivity_ViewBinding, EditWorkExperienceActivity activity) {
        this.binding = editWorkExperienceActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
