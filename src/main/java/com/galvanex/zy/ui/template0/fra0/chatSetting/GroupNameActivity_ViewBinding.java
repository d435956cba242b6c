/*
 * Binds a GroupNameActivity's title text, toolbar and edit field from its layout into the
 * activity's fields, and releases them on unbind. The views must already be inflated when the
 * constructor runs, because every lookup is required and throws if an id is absent.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class GroupNameActivity_ViewBinding implements Unbinder {
    private GroupNameActivity target;

    @UiThread
    public GroupNameActivity_ViewBinding(GroupNameActivity target) {
        // Using the decor view as the root lets views anywhere in the window be found, including
        // the toolbar.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupNameActivity_ViewBinding(GroupNameActivity target, View source) {
        // The target is stored first so that unbind can later null exactly these fields and detect
        // a repeated call.
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AppCompatEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupNameActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.etContent = null;
    }
}
