/*
 * Connects FindPwdActivity to its layout: the constructor looks up each view by id, casts it into
 * the activity's fields, and routes clicks on the obtain-code button, the country-area row and the
 * commit button to onViewClicked. The three clicked views are kept in private fields only so
 * unbind can detach their listeners. unbind clears the activity's view fields and those listeners,
 * and a second call throws.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.galvanex.zy.views.TimeButtonV1;

public class FindPwdActivity_ViewBinding implements Unbinder {
    private FindPwdActivity target;

    private View viewObtainCode;

    private View viewCountryArea;

    private View viewCommit;

    @UiThread
    public FindPwdActivity_ViewBinding(FindPwdActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or has another type; the quoted text names the
        // field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvCountryArea = Utils.findRequiredViewAsType(source, R.id.tv_country_area, "field 'tvCountryArea'", TextView.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", AppCompatEditText.class);
        // tb_obtain_code is both a field and a click target, so it is looked up once, cast to
        // TimeButtonV1, and then given a listener.
        view = Utils.findRequiredView(source, R.id.tb_obtain_code, "field 'tbObtainCode' and method 'onViewClicked'");
        target.tbObtainCode = Utils.castView(view, R.id.tb_obtain_code, "field 'tbObtainCode'", TimeButtonV1.class);
        viewObtainCode = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled; each listener forwards the clicked view so onViewClicked can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", AppCompatEditText.class);
        // line_country_area is bound only for clicks, so no activity field receives it.
        view = Utils.findRequiredView(source, R.id.line_country_area, "method 'onViewClicked'");
        viewCountryArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
        viewCommit = view;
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
        // Reading and nulling target first makes a second unbind throw IllegalStateException
        // instead of touching fields already cleared.
        FindPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.tvCountryArea = null;
        target.tvCountryCode = null;
        target.etPhone = null;
        target.etVerifyCode = null;
        target.tbObtainCode = null;
        target.etPwd = null;

        // Removing each listener drops the anonymous class's reference to the activity, so the
        // views no longer keep it reachable.
        viewObtainCode.setOnClickListener(null);
        viewObtainCode = null;
        viewCountryArea.setOnClickListener(null);
        viewCountryArea = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
