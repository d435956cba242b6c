/*
 * Binds CourseChapterFragment1's irv list from the fragment's root view and clears it on unbind.
 * The lookup throws IllegalStateException if the view is missing or is not an IRecyclerView, and a
 * second unbind throws too.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class CourseChapterFragment1_ViewBinding implements Unbinder {
    private CourseChapterFragment1 target;

    @UiThread
    public CourseChapterFragment1_ViewBinding(CourseChapterFragment1 target, View source) {
        this.target = target;

        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseChapterFragment1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.irv = null;
    }
}
