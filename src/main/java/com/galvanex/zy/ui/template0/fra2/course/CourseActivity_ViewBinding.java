/*
 * Binds CourseActivity's search view, toolbar, banner and list, either from the window's decor
 * view or from a given root. Clicks on the recommend row go through a CourseViewClickListener.
 * unbind clears the four fields and the row's listener, and throws if it is called a second time.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.youth.banner.Banner;

public class CourseActivity_ViewBinding implements Unbinder {
    private CourseActivity target;

    private View relRecommendCourseView;

    @UiThread
    public CourseActivity_ViewBinding(CourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseActivity_ViewBinding(final CourseActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field when the id is absent or the
        // view has a different type.
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rel_recommend_course, "method 'onViewClicked'");
        relRecommendCourseView = view;
        view.setOnClickListener(new CourseViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.svContent = null;
        target.tBar = null;
        target.banner = null;
        target.irv = null;

        // The row's listener is removed before the reference is dropped, so the view stops holding
        // a listener that was built with the target.
        relRecommendCourseView.setOnClickListener(null);
        relRecommendCourseView = null;
    }
}
