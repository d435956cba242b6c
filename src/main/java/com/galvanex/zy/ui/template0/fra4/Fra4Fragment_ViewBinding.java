/*
 * Connects the workbench fragment's layout to its fields and click handler. The constructor looks
 * up five views into the fragment's fields and attaches a listener to each of the ten tile views,
 * remembering every tile in a field of this binding. unbind reverses this: it clears the
 * fragment's view fields, detaches every tile listener and drops the references. It may run only
 * once, because a second call throws IllegalStateException.
 */
package com.galvanex.zy.ui.template0.fra4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Binds the workbench's title, notice and statistic lists, and its ten tiles; each tile has its
 * own Fra4ClickListener, and all of them call Fragment onViewClicked.
 */
public class Fra4Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private Fra4Fragment target;

    /**
     * These ten fields exist only so that unbind can reach the clickable views again.
     */
    private View viewScanCode;
    private View viewPay;
    private View viewReceipt;
    private View viewPunchCard;
    private View viewOrganization;
    private View viewCircle;
    private View viewCourse;
    private View viewLive;
    private View viewCutCompany;
    private View viewAuth;

    @UiThread
    public Fra4Fragment_ViewBinding(final Fra4Fragment target, View source) {
        this.target = target;

        // One local variable is reused for every tile lookup.
        View view;
        // A missing or wrongly typed id throws here, naming the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.lineNotice = Utils.findRequiredViewAsType(source, R.id.line_notice, "field 'lineNotice'", LinearLayout.class);
        target.tvNoticeEmpty = Utils.findRequiredViewAsType(source, R.id.tv_notice_empty, "field 'tvNoticeEmpty'", TextView.class);
        target.lineStat = Utils.findRequiredViewAsType(source, R.id.line_stat, "field 'lineStat'", LinearLayout.class);
        target.tvStatEmpty = Utils.findRequiredViewAsType(source, R.id.tv_stat_empty, "field 'tvStatEmpty'", TextView.class);
        // Each tile is kept in its own field so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.line_scan_code, "method 'onViewClicked'");
        viewScanCode = view;
        view.setOnClickListener(new Fra4ClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.line_pay, "method 'onViewClicked'");
        viewPay = view;
        view.setOnClickListener(new Fra4ClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.line_receipt, "method 'onViewClicked'");
        viewReceipt = view;
        view.setOnClickListener(new Fra4ClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.line_punch_card, "method 'onViewClicked'");
        viewPunchCard = view;
        view.setOnClickListener(new Fra4ClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.rel_organization, "method 'onViewClicked'");
        viewOrganization = view;
        view.setOnClickListener(new Fra4ClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.rel_circle, "method 'onViewClicked'");
        viewCircle = view;
        view.setOnClickListener(new Fra4ClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.rel_course, "method 'onViewClicked'");
        viewCourse = view;
        view.setOnClickListener(new Fra4ClickListener7(this, target));
        view = Utils.findRequiredView(source, R.id.rel_live, "method 'onViewClicked'");
        viewLive = view;
        view.setOnClickListener(new Fra4ClickListener8(this, target));
        view = Utils.findRequiredView(source, R.id.rel_cut_company, "method 'onViewClicked'");
        viewCutCompany = view;
        view.setOnClickListener(new Fra4ClickListener9(this, target));
        view = Utils.findRequiredView(source, R.id.rel_auth, "method 'onViewClicked'");
        viewAuth = view;
        // The ten ids used here must match the @OnClick list in Fra4Fragment, whose switch
        // dispatches on the same ids.
        view.setOnClickListener(new Fra4ClickListener10(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        Fra4Fragment target = this.target;
        // Guards against a second unbind: after the first call, target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the binding counts as cleared even if a later step in
        // unbind fails.
        this.target = null;

        // Once these are null, Fra4Fragment.showNotices and showStats return early, which is how
        // late network responses are ignored.
        target.tvTitle = null;
        target.lineNotice = null;
        target.tvNoticeEmpty = null;
        target.lineStat = null;
        target.tvStatEmpty = null;

        // Listeners are detached before the references are dropped, so the views keep no link to
        // the fragment.
        viewScanCode.setOnClickListener(null);
        viewScanCode = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewReceipt.setOnClickListener(null);
        viewReceipt = null;
        viewPunchCard.setOnClickListener(null);
        viewPunchCard = null;
        viewOrganization.setOnClickListener(null);
        viewOrganization = null;
        viewCircle.setOnClickListener(null);
        viewCircle = null;
        viewCourse.setOnClickListener(null);
        viewCourse = null;
        viewLive.setOnClickListener(null);
        viewLive = null;
        viewCutCompany.setOnClickListener(null);
        viewCutCompany = null;
        viewAuth.setOnClickListener(null);
        viewAuth = null;
    }
}
