/*
 * Binds MyCodeActivity's view fields to views found under either a given root or the window's
 * decor view. It routes clicks on the code image to onViewClicked through MyCodeClickListener.
 * unbind clears those fields and the click listener, and it may run only once: a second call
 * throws IllegalStateException because target is already null.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class MyCodeActivity_ViewBinding implements Unbinder {
    private MyCodeActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View codeView;

    @UiThread
    public MyCodeActivity_ViewBinding(MyCodeActivity target) {
        // With no root given, views are looked up across the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCodeActivity_ViewBinding(final MyCodeActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        // Looked up as a plain View first because this one view both fills ivCode and carries the
        // click listener.
        view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
        target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
        codeView = view;
        view.setOnClickListener(new MyCodeClickListener(this, target));
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.tvNick = null;
        target.ivCode = null;
        target.ivAvatar = null;

        // Clearing the listener drops its references to this binding and the activity.
        codeView.setOnClickListener(null);
        codeView = null;
    }
}
