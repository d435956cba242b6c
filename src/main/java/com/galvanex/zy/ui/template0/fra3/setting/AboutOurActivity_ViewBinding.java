/*
 * Wires AboutOurActivity's four view fields to views found under a root view and attaches a click
 * listener to the logo; unbind reverses both. The one-argument constructor searches the activity's
 * window decor view, so the layout must already be in place or the required lookups fail. The logo
 * view is also kept in logoView, so unbind can still detach its listener after the activity's
 * field is cleared.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class AboutOurActivity_ViewBinding implements Unbinder {
    private AboutOurActivity target;

    private View logoView;

    @UiThread
    public AboutOurActivity_ViewBinding(AboutOurActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AboutOurActivity_ViewBinding(AboutOurActivity target, View view) {
        this.target = target;
        
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(view, R.id.t_bar, "field 'tBar'", Toolbar.class);
        // The logo is looked up once as a plain View and then cast to ImageView, so the same
        // instance serves as the field and as the click target.
        View logo = Utils.findRequiredView(view, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
        target.ivLogo = Utils.castView(logo, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        this.logoView = logo;
        // The listener is built with both this binding and the activity.
        logo.setOnClickListener(new AboutOurClickListener2(this, target));
        target.tvVersionCode = Utils.findRequiredViewAsType(view, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final AboutOurActivity target = this.target;
        // A second unbind throws instead of doing nothing. The target is cleared right after this
        // check, so any repeat call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.ivLogo = null;
        target.tvVersionCode = null;

        // Removes from the logo the listener that was built with this binding and the activity.
        logoView.setOnClickListener(null);
        logoView = null;

    }
}
