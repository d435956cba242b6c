/*
 * Connects SettingActivity to the views of its layout. The constructor finds each required view
 * under a root, writes six of them into the activity's fields, and gives fifteen clickable views a
 * listener that calls onViewClicked. Each clickable view is also kept in a field here so unbind
 * can later remove its listener. unbind nulls the activity's fields and every listener and may run
 * only once. Lookups throw when a view is missing, so the constructor must run after the layout is
 * set.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Target activity. unbind sets it to null and uses that null to detect a repeat call.
     */
    private SettingActivity activity;
    /**
     * Each of these fields holds one clickable view found by the constructor, so unbind can clear
     * that view's listener.
     */
    private View view2131362358;
    private View view2131362303;
    private View view2131362300;
    private View view2131362297;
    private View view2131362344;
    private View view2131362295;
    private View view2131362340;
    private View view2131362339;
    private View view2131362345;
    private View view2131362285;
    private View view2131362307;
    private View view2131362330;
    private View view2131362346;
    private View view2131362360;
    private View view2131361899;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the search root, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // Stored first so that unbind can later reach the same activity.
        this.activity = target;

        View view;
        // Throws IllegalStateException if the id is absent or the view has another type. The
        // quoted text names the field in that message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        // bt_logout is both a field and a tap target, so it is found once, cast for the field,
        // stored, and given a listener.
        view = Utils.findRequiredView(source, R.id.bt_logout, "field 'btLogout' and method 'onViewClicked'");
        target.btLogout = Utils.castView(view, R.id.bt_logout, "field 'btLogout'", Button.class);
        view2131362340 = view;
        // Each listener holds this binding and the activity, and its doClick calls
        // target.onViewClicked.
        view.setOnClickListener(new LogoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_user_manage, "field 'relUserManage' and method 'onViewClicked'");
        target.relUserManage = Utils.castView(view, R.id.rel_user_manage, "field 'relUserManage'", RelativeLayout.class);
        view2131362345 = view;
        view.setOnClickListener(new UserManageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_role_manage, "field 'relRoleManage' and method 'onViewClicked'");
        target.relRoleManage = Utils.castView(view, R.id.rel_role_manage, "field 'relRoleManage'", RelativeLayout.class);
        view2131362339 = view;
        view.setOnClickListener(new RoleManageClickListener(this, target));
        // From here on the views only take taps: there is no activity field, just the stored view
        // and its listener.
        view = Utils.findRequiredView(source, R.id.rel_trust_source, "method 'onViewClicked'");
        view2131362346 = view;
        view.setOnClickListener(new TrustSourceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_clear_cache, "method 'onViewClicked'");
        view2131362297 = view;
        view.setOnClickListener(new ClearCacheClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_common, "method 'onViewClicked'");
        view2131362300 = view;
        view.setOnClickListener(new CommonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_cut_school, "method 'onViewClicked'");
        view2131362303 = view;
        view.setOnClickListener(new CutSchoolClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_about_our, "method 'onViewClicked'");
        view2131361899 = view;
        view.setOnClickListener(new AboutOurClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_check_update, "method 'onViewClicked'");
        view2131362285 = view;
        // rel_check_update gets SettingClickListener rather than a listener named after its row.
        view.setOnClickListener(new SettingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_punch_card, "method 'onViewClicked'");
        view2131362330 = view;
        view.setOnClickListener(new PunchCardClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_msg, "method 'onViewClicked'");
        view2131362307 = view;
        view.setOnClickListener(new MsgClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_company_data, "method 'onViewClicked'");
        view2131362295 = view;
        view.setOnClickListener(new CompanyDataClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_recommend_gift, "method 'onViewClicked'");
        view2131362344 = view;
        view.setOnClickListener(new RecommendGiftClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_cut_company, "method 'onViewClicked'");
        view2131362358 = view;
        view.setOnClickListener(new CutCompanyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_protocol, "method 'onViewClicked'");
        view2131362360 = view;
        view.setOnClickListener(new ProtocolClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingActivity target = this.activity;
        // A second unbind throws, so it must be called once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call trips the guard above.
        this.activity = null;

        // Nulls the activity's bound fields so it no longer refers to these views.
        target.tvTitle = null;
        target.tvCache = null;
        target.tBar = null;
        target.btLogout = null;
        target.relUserManage = null;
        target.relRoleManage = null;

        // Removing each listener drops the view's reference to it, and the listener holds the
        // activity. The field is nulled afterwards. These calls need the fields to be set, which
        // the single-pass guard ensures.
        view2131362340.setOnClickListener(null);
        view2131362340 = null;
        view2131362345.setOnClickListener(null);
        view2131362345 = null;
        view2131362339.setOnClickListener(null);
        view2131362339 = null;
        view2131362346.setOnClickListener(null);
        view2131362346 = null;
        view2131362297.setOnClickListener(null);
        view2131362297 = null;
        view2131362300.setOnClickListener(null);
        view2131362300 = null;
        view2131362303.setOnClickListener(null);
        view2131362303 = null;
        view2131361899.setOnClickListener(null);
        view2131361899 = null;
        view2131362285.setOnClickListener(null);
        view2131362285 = null;
        view2131362330.setOnClickListener(null);
        view2131362330 = null;
        view2131362307.setOnClickListener(null);
        view2131362307 = null;
        view2131362295.setOnClickListener(null);
        view2131362295 = null;
        view2131362344.setOnClickListener(null);
        view2131362344 = null;
        view2131362358.setOnClickListener(null);
        view2131362358 = null;
        view2131362360.setOnClickListener(null);
        view2131362360 = null;
    }
}
