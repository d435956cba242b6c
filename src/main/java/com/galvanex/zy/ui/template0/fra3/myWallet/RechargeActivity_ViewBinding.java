/*
 * Binds RechargeActivity's toolbar, title, tips, amount list, toggle, input row and money field to
 * views, and routes clicks on bt_go_recharge to a RechargeClickListener. The recharge button is
 * not kept as an activity field; only the stored view reference lets unbind remove its listener.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    private RechargeActivity target;

    /**
     * The recharge button's view, kept only so unbind can detach its click listener.
     */
    private View view17f90787;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // Lookups start from the window decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        View view;
        target.t_bar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 't_bar'", Toolbar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.toggle_b = Utils.findRequiredViewAsType(source, R.id.toggle_b, "field 'toggle_b'", ToggleButton.class);
        target.line_input_money = Utils.findRequiredViewAsType(source, R.id.line_input_money, "field 'line_input_money'", LinearLayout.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", AppCompatEditText.class);
        // The lookup message names method 'onClick', since this view has no matching field in
        // RechargeActivity.
        view = Utils.findRequiredView(source, R.id.bt_go_recharge, "method 'onClick'");
        view17f90787 = view;
        view.setOnClickListener(new RechargeClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeActivity target = this.target;
        // A repeated unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.t_bar = null;
        target.tv_title = null;
        target.tv_tips = null;
        target.rv = null;
        target.toggle_b = null;
        target.line_input_money = null;
        target.et_money = null;

        // Removes the listener, which holds this binding and the activity, from the button.
        view17f90787.setOnClickListener(null);
        view17f90787 = null;
    }
}
