/*
 * Connects EditWorkExperienceActivity's view fields and its two time rows to a layout. The
 * two-argument constructor looks up each view by id in a root view, fails if any view is missing
 * or has the wrong type, and attaches EntryTimeClickListener and DimissionTimeClickListener to the
 * entry and dimission rows. unbind undoes this once: it nulls the activity's fields, detaches both
 * row listeners and drops its own references, and a second call throws.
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

public class EditWorkExperienceActivity_ViewBinding implements Unbinder {
    private EditWorkExperienceActivity activity;
    /**
     * The rows are not stored on the activity; they are kept here only so unbind can detach their
     * listeners.
     */
    private View entryTimeRow;
    private View dimissionTimeRow;

    @UiThread
    public EditWorkExperienceActivity_ViewBinding(EditWorkExperienceActivity activity) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        EditWorkExperienceActivity activity = this.activity;
        if (activity == null) {
            // activity is nulled just below, so only the first unbind gets past this check.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tvTitle = null;
        activity.tBar = null;
        activity.etCompanyName = null;
        activity.etPosition = null;
        activity.tvEntryTime = null;
        activity.tvDimissionTime = null;
        activity.gvPic = null;

        // The listeners hold both this binding and the activity, so they are detached before the
        // row references are dropped.
        entryTimeRow.setOnClickListener(null);
        entryTimeRow = null;
        dimissionTimeRow.setOnClickListener(null);
        dimissionTimeRow = null;
    }

    @UiThread
    public EditWorkExperienceActivity_ViewBinding(final EditWorkExperienceActivity activity
            , View source) {
        this.activity = activity;
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title
                , "field 'tvTitle'", TextView.class);
        activity.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar
                , "field 'tBar'", Toolbar.class);
        activity.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name
                , "field 'etCompanyName'", AppCompatEditText.class);
        activity.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position
                , "field 'etPosition'", AppCompatEditText.class);
        activity.tvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time
                , "field 'tvEntryTime'", TextView.class);
        activity.tvDimissionTime = Utils.findRequiredViewAsType(source, R.id.tv_dimission_time
                , "field 'tvDimissionTime'", TextView.class);
        activity.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic
                , "field 'gvPic'", NoScrollGridView.class);

        // The error text names the handler method that the row's click reaches through its
        // listener.
        entryTimeRow = Utils.findRequiredView(source, R.id.rel_entry_time, "method 'onViewClicked'");
        entryTimeRow.setOnClickListener(new EntryTimeClickListener(this, activity));
        dimissionTimeRow = Utils.findRequiredView(source, R.id.rel_dimission_time, "method 'onViewClicked'");
        dimissionTimeRow.setOnClickListener(new DimissionTimeClickListener(this, activity));
    }
}
