/*
 * ButterKnife-style binding for ShakeActivity. The constructor looks up each of the six annotated
 * views by id under the given root and assigns them to the activity's fields, and unbind sets them
 * back to null. initView and MyHandler dereference these fields, so binding must happen first.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class ShakeActivity_ViewBinding implements Unbinder {
    private ShakeActivity target;

    @UiThread
    public ShakeActivity_ViewBinding(ShakeActivity target) {
        // With no root given, views are searched under the window's decor view, which holds the
        // whole inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShakeActivity_ViewBinding(ShakeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type, and the
        // quoted field name identifies the field in that failure message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.mainShakeTopLine = Utils.findRequiredViewAsType(source, R.id.main_shake_top_line, "field 'mainShakeTopLine'", ImageView.class);
        target.mainLinearTop = Utils.findRequiredViewAsType(source, R.id.main_linear_top, "field 'mainLinearTop'", LinearLayout.class);
        target.mainShakeBottomLine = Utils.findRequiredViewAsType(source, R.id.main_shake_bottom_line, "field 'mainShakeBottomLine'", ImageView.class);
        target.mainLinearBottom = Utils.findRequiredViewAsType(source, R.id.main_linear_bottom, "field 'mainLinearBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShakeActivity target = this.target;
        // A second unbind fails fast instead of silently running again. target is cleared first so
        // the binding keeps no reference afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.mainShakeTopLine = null;
        target.mainLinearTop = null;
        target.mainShakeBottomLine = null;
        target.mainLinearBottom = null;
    }
}
