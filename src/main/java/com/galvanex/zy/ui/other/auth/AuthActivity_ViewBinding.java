/*
 * Binds AuthActivity's title text and toolbar from a root view and gives each of the three menu
 * rows its own click listener. unbind reverses this: it nulls the activity's view fields and
 * removes the listeners, so the views stop holding the activity. The row views are kept only so
 * unbind can reach them.
 */
package com.galvanex.zy.ui.other.auth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class AuthActivity_ViewBinding implements Unbinder {

    private AuthActivity target;

    private View employeeJoinView;
    private View companyCheckInView;
    private View businessRegisterView;

    @UiThread
    public AuthActivity_ViewBinding(AuthActivity target) {
        // The window's decor view is used as the search root, so the activity's content view must
        // already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthActivity_ViewBinding(final AuthActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        // Each row gets its own listener instance, and the row view is stored so its listener can
        // be removed later.
        employeeJoinView = Utils.findRequiredView(source, R.id.rel_employee_join, "method 'onViewClicked'");
        employeeJoinView.setOnClickListener(new AuthClickListenerOne(this, target));
        companyCheckInView = Utils.findRequiredView(source, R.id.rel_company_check_in, "method 'onViewClicked'");
        companyCheckInView.setOnClickListener(new AuthClickListenerTwo(this, target));
        businessRegisterView = Utils.findRequiredView(source, R.id.rel_business_register, "method 'onViewClicked'");
        businessRegisterView.setOnClickListener(new AuthClickListenerThree(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;

        employeeJoinView.setOnClickListener(null);
        employeeJoinView = null;
        companyCheckInView.setOnClickListener(null);
        companyCheckInView = null;
        businessRegisterView.setOnClickListener(null);
        businessRegisterView = null;
    }
}
