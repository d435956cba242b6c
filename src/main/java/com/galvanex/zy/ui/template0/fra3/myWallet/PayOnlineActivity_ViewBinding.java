/*
 * Binds PayOnlineActivity's toolbar, labels, three radio buttons and confirm button to views, and
 * attaches a PayOnlineClickListener to the confirm button. unbind reverses this: it nulls every
 * bound field and removes the click listener, so the view no longer holds the listener that
 * references the activity.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class PayOnlineActivity_ViewBinding implements Unbinder {
    private PayOnlineActivity target;

    /**
     * Holds the confirm button separately so unbind can detach its listener after the target's
     * fields are cleared.
     */
    private View view17f90dfd;

    @UiThread
    public PayOnlineActivity_ViewBinding(PayOnlineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayOnlineActivity_ViewBinding(final PayOnlineActivity target, View source) {
        this.target = target;

        View view;
        target.t_bar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 't_bar'", Toolbar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        // Looked up untyped first because the same view is both cast into the bt_sure_pay field
        // and given a click listener.
        view = Utils.findRequiredView(source, R.id.bt_sure_pay, "field 'bt_sure_pay' and method 'onClick'");
        target.bt_sure_pay = Utils.castView(view, R.id.bt_sure_pay, "field 'bt_sure_pay'", Button.class);
        view17f90dfd = view;
        view.setOnClickListener(new PayOnlineClickListener(this, target));
        target.rb_0 = Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'rb_0'", RadioButton.class);
        target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RadioButton.class);
        target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayOnlineActivity target = this.target;
        // Bindings can be cleared only once; a repeat call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.t_bar = null;
        target.tv_title = null;
        target.tv_type = null;
        target.tv_content = null;
        target.bt_sure_pay = null;
        target.rb_0 = null;
        target.rb_1 = null;
        target.rb_2 = null;

        // Removes the view's reference to the listener, which was built with this binding and the
        // activity.
        view17f90dfd.setOnClickListener(null);
        view17f90dfd = null;
    }
}
