/*
 * Binder for EditEducationBgActivity. The constructor looks up each required view under the given
 * root, stores it in the activity's fields and attaches one click listener per form row; unbind
 * reverses all of that. The one-argument constructor uses the window's decor view as the root, so
 * it has to run after the content view is set.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.ma32767.common.commonwidget.NoScrollGridView;

public class EditEducationBgActivity_ViewBinding implements Unbinder {
    private EditEducationBgActivity target;

    /**
     * The row views are kept so that unbind can remove their click listeners.
     */
    private View relTypeView;
    private View relSchoolView;
    private View relEnrolTimeView;
    private View relLeaveTimeView;

    @UiThread
    public EditEducationBgActivity_ViewBinding(EditEducationBgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditEducationBgActivity_ViewBinding(final EditEducationBgActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted text names the field in that failure's message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        target.tvEnrolTime = Utils.findRequiredViewAsType(source, R.id.tv_enrol_time, "field 'tvEnrolTime'", TextView.class);
        target.tvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tvLeaveTime'", TextView.class);
        target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", NoScrollGridView.class);
        target.etDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'etDepartment'", AppCompatEditText.class);
        target.etSpecialty = Utils.findRequiredViewAsType(source, R.id.et_specialty, "field 'etSpecialty'", AppCompatEditText.class);

        relTypeView = Utils.findRequiredView(source, R.id.rel_type, "method 'onViewClicked'");
        // Each row gets its own listener object, which holds both this binding and the activity.
        relTypeView.setOnClickListener(new EducationBgFirstClickListener(this, target));


        relSchoolView = Utils.findRequiredView(source, R.id.rel_school, "method 'onViewClicked'");
        relSchoolView.setOnClickListener(new EducationBgSecondClickListener(this, target));

        relEnrolTimeView = Utils.findRequiredView(source, R.id.rel_enrol_time, "method 'onViewClicked'");
        relEnrolTimeView.setOnClickListener(new EducationBgThirdClickListener(this, target));

        relLeaveTimeView = Utils.findRequiredView(source, R.id.rel_leave_time, "method 'onViewClicked'");
        relLeaveTimeView.setOnClickListener(new EducationBgFourthClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        EditEducationBgActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.tvType = null;
        target.tvSchool = null;
        target.tvEnrolTime = null;
        target.tvLeaveTime = null;
        target.gvPic = null;
        target.etDepartment = null;
        target.etSpecialty = null;

        // Listeners are removed before the references are dropped, so the rows can no longer call
        // into the activity.
        relTypeView.setOnClickListener(null);
        relTypeView = null;
        relSchoolView.setOnClickListener(null);
        relSchoolView = null;
        relEnrolTimeView.setOnClickListener(null);
        relEnrolTimeView = null;
        relLeaveTimeView.setOnClickListener(null);
        relLeaveTimeView = null;
    }
}
