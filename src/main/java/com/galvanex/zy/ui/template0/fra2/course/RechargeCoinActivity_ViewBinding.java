/*
 * View binder for RechargeCoinActivity. The constructor finds each required view in the source
 * tree, assigns it to the activity's fields and wires the pay button to a debounced listener.
 * unbind undoes all of this and may run only once.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class RechargeCoinActivity_ViewBinding implements Unbinder {
    private RechargeCoinActivity target;

    private View goPayView;

    @UiThread
    public RechargeCoinActivity_ViewBinding(RechargeCoinActivity target) {
        // This form searches the window's decor view, so the activity's layout must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeCoinActivity_ViewBinding(final RechargeCoinActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is missing or the view has another
        // type, and the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.toggle_b = Utils.findRequiredViewAsType(source, R.id.toggle_b, "field 'toggle_b'", ToggleButton.class);
        target.line_input_money = Utils.findRequiredViewAsType(source, R.id.line_input_money, "field 'line_input_money'", LinearLayout.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.bt_go_pay, "method 'onViewClicked'");
        // The pay button is kept so unbind can detach its listener later.
        goPayView = view;
        view.setOnClickListener(new PayButtonClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeCoinActivity target = this.target;
        // target is cleared first, so a second unbind throws IllegalStateException instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rv = null;
        target.toggle_b = null;
        target.line_input_money = null;
        target.et_money = null;

        // Removing the click listener drops the listener's references to this binding and the
        // activity.
        goPayView.setOnClickListener(null);
        goPayView = null;
    }
}
