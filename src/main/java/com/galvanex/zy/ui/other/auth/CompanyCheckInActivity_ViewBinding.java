/*
 * Binds CompanyCheckInActivity's views to its fields and attaches a separate click listener to
 * each of five clickable views. For two of those, the people-scale text and the location row, the
 * same view is both a field and a click target. Each is looked up once and cast to its field type.
 * unbind reverses everything: it nulls the activity's fields and removes every stored listener so
 * the views stop referencing the activity. Through ButterKnife's Utils, a lookup fails if an id is
 * missing from the layout.
 */
package com.galvanex.zy.ui.other.auth;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.ma32767.common.commonwidget.NoScrollGridView;

public class CompanyCheckInActivity_ViewBinding implements Unbinder {

    private CompanyCheckInActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners.
     */
    private View peopleScaleTextView;
    private View locationView;
    private View industryTypeView;
    private View peopleScaleRowView;
    private View commitView;

    @UiThread
    public CompanyCheckInActivity_ViewBinding(CompanyCheckInActivity target) {
        // The decor view serves as the search root, so the activity's layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyCheckInActivity_ViewBinding(final CompanyCheckInActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
        target.etShortName = Utils.findRequiredViewAsType(source, R.id.et_short_name, "field 'etShortName'", AppCompatEditText.class);
        target.etSerialNumber = Utils.findRequiredViewAsType(source, R.id.et_serial_number, "field 'etSerialNumber'", AppCompatEditText.class);
        target.tvIndustryType = Utils.findRequiredViewAsType(source, R.id.tv_industry_type, "field 'tvIndustryType'", TextView.class);
        // tv_people_scale is looked up once as a plain View, then cast to TextView for the field.
        // The same instance keeps the listener reference.
        View view2 = Utils.findRequiredView(source, R.id.tv_people_scale, "field 'tvPeopleScale' and method 'onViewClicked'");
        target.tvPeopleScale = Utils.castView(view2, R.id.tv_people_scale, "field 'tvPeopleScale'", TextView.class);
        peopleScaleTextView = view2;
        view2.setOnClickListener(new CheckInClickListenerOne(this, target));
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        // rel_location follows the same pattern: it is cast to RelativeLayout for the field and
        // stored for listener removal.
        View view3 = Utils.findRequiredView(source, R.id.rel_location, "field 'relLocation' and method 'onViewClicked'");
        target.relLocation = Utils.castView(view3, R.id.rel_location, "field 'relLocation'", RelativeLayout.class);
        locationView = view3;
        view3.setOnClickListener(new CheckInClickListenerTwo(this, target));
        target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", NoScrollGridView.class);
        // The industry row, the people-scale row and the commit button have click handlers only
        // and no activity fields.
        industryTypeView = Utils.findRequiredView(source, R.id.rel_industry_type, "method 'onViewClicked'");
        industryTypeView.setOnClickListener(new CheckInClickListenerThree(this, target));
        peopleScaleRowView = Utils.findRequiredView(source, R.id.rel_people_scale, "method 'onViewClicked'");
        peopleScaleRowView.setOnClickListener(new CheckInClickListenerFour(this, target));
        commitView = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
        commitView.setOnClickListener(new CheckInClickListenerFive(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyCheckInActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference views that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.etName = null;
        target.etShortName = null;
        target.etSerialNumber = null;
        target.tvIndustryType = null;
        target.tvPeopleScale = null;
        target.tvLocation = null;
        target.relLocation = null;
        target.gvPic = null;

        // Listeners are removed before each stored view is dropped, so the views no longer point
        // back at the activity.
        peopleScaleTextView.setOnClickListener(null);
        peopleScaleTextView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        industryTypeView.setOnClickListener(null);
        industryTypeView = null;
        peopleScaleRowView.setOnClickListener(null);
        peopleScaleRowView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
