/*
 * Sends a debounced click on the course row to Fra3Fragment.onViewClicked, which picks
 * MyCourseActivity from the view's id and starts it.
 */
package com.galvanex.zy.ui.template0.fra3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseClickListener extends DebouncingOnClickListener {
    final Fra3Fragment_ViewBinding binding;
    final Fra3Fragment fragment;

    CourseClickListener(Fra3Fragment_ViewBinding binding, Fra3Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
