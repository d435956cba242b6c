/*
 * Binding for EmployeeJoinActivity: the constructor looks up six views into the activity's fields
 * and attaches its own click listener to each of the three clickable views, and unbind undoes
 * both. The required lookups throw when an id is missing from the layout, naming the field or
 * onViewClicked method in the message.
 */
package com.galvanex.zy.ui.other.auth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * 员工入住
 */
public class EmployeeJoinActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private EmployeeJoinActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View viewRelCompanyAndOrganization;
    private View viewBtCommit;
    private View viewRelEntryTime;

    @UiThread
    public EmployeeJoinActivity_ViewBinding(EmployeeJoinActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmployeeJoinActivity_ViewBinding(final EmployeeJoinActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", AppCompatEditText.class);
        target.tvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'tvEntryTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_company_and_organization, "method 'onViewClicked'");
        viewRelCompanyAndOrganization = view;
        view.setOnClickListener(new EmployeeJoinClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_entry_time, "method 'onViewClicked'");
        viewRelEntryTime = view;
        view.setOnClickListener(new EmployeeJoinTapListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
        viewBtCommit = view;
        view.setOnClickListener(new EmployeeJoinPressListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        EmployeeJoinActivity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.etName = null;
        target.tvCompany = null;
        target.etPosition = null;
        target.tvEntryTime = null;

        // Removing each listener stops these views from holding the listeners, which keep
        // references to the activity.
        viewRelCompanyAndOrganization.setOnClickListener(null);
        viewRelCompanyAndOrganization = null;
        viewRelEntryTime.setOnClickListener(null);
        viewRelEntryTime = null;
        viewBtCommit.setOnClickListener(null);
        viewBtCommit = null;
    }
}
