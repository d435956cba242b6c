/*
 * Binds WithdrawActivity's title, toolbar, balance labels, money field, card icon and card label,
 * and attaches click listeners to the debit card row and the commit button. Both listeners call
 * the same onViewClicked with the clicked view, so the activity tells them apart by id. unbind
 * nulls the fields and detaches both listeners.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    private WithdrawActivity target;

    /**
     * The debit card row, kept only so unbind can remove its listener.
     */
    private View view17f9074c;

    /**
     * The commit button, kept for the same reason.
     */
    private View view17f90781;

    @UiThread
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Binds against the window decor view, which requires the content view to be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_current_balance, "field 'tvCurrentBalance'", TextView.class);
        target.tvCanExtractAmout = Utils.findRequiredViewAsType(source, R.id.tv_can_extract_amout, "field 'tvCanExtractAmout'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", AppCompatEditText.class);
        target.ivRightDebitCard = Utils.findRequiredViewAsType(source, R.id.iv_right_debit_card, "field 'ivRightDebitCard'", ImageView.class);
        target.tvDebitCard = Utils.findRequiredViewAsType(source, R.id.tv_debit_card, "field 'tvDebitCard'", TextView.class);
        // The one local view variable is reused for both click targets, so each is saved to its
        // own field before the next lookup.
        view = Utils.findRequiredView(source, R.id.rel_debit_card, "method 'onViewClicked'");
        view17f9074c = view;
        view.setOnClickListener(new WithdrawDebitCardClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
        view17f90781 = view;
        view.setOnClickListener(new WithdrawCommitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawActivity target = this.target;
        // Throws on a second unbind, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.tvCurrentBalance = null;
        target.tvCanExtractAmout = null;
        target.etMoney = null;
        target.ivRightDebitCard = null;
        target.tvDebitCard = null;

        // Detaching drops the listeners, which hold this binding and the activity.
        view17f9074c.setOnClickListener(null);
        view17f9074c = null;
        view17f90781.setOnClickListener(null);
        view17f90781 = null;
    }
}
