/*
 * Wires LoginActivity to its layout: five view fields are looked up by id and cast, and the
 * country-area row, login button, find-password, register and protocol links each get a debounced
 * listener that forwards the clicked view to onViewClicked. The five clicked views are kept
 * privately only so unbind can remove their listeners; none of them is an activity field. unbind
 * nulls the activity's fields and listeners, and a second call throws.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View viewCountryArea;

    private View viewLogin;

    private View viewFindPwd;

    private View viewRegister;

    private View viewProtocol;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Looks views up under the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws if an id is missing or has the wrong type; the quoted text names the field in
        // that message.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.tvCountryArea = Utils.findRequiredViewAsType(source, R.id.tv_country_area, "field 'tvCountryArea'", TextView.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", AppCompatEditText.class);
        // Each click target is looked up without a cast because only its listener is needed.
        view = Utils.findRequiredView(source, R.id.line_country_area, "method 'onViewClicked'");
        viewCountryArea = view;
        // The debouncing listener ignores a repeated click until the previous one has been
        // handled; onViewClicked switches on the view id to pick the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find_pwd, "method 'onViewClicked'");
        viewFindPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        viewProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before clearing makes a second call throw rather than repeat the work.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBg = null;
        target.tvCountryArea = null;
        target.tvCountryCode = null;
        target.etPhone = null;
        target.etPwd = null;

        // Removing the listeners lets the views drop their reference to the activity.
        viewCountryArea.setOnClickListener(null);
        viewCountryArea = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewFindPwd.setOnClickListener(null);
        viewFindPwd = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewProtocol.setOnClickListener(null);
        viewProtocol = null;
    }
}
