/*
 * Binds a GroupServiceDetailActivity0's nine view fields from its layout, and routes clicks on the
 * tv_more view through a ServiceDetailClickListener built with this binding and the activity.
 * unbind clears the fields, detaches that click listener, drops the stored view, and throws if it
 * is called twice. The one-argument constructor searches the window's decor view, so the content
 * must be set before construction.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.youth.banner.Banner;

public class GroupServiceDetailActivity0_ViewBinding implements Unbinder {
    private GroupServiceDetailActivity0 target;

    /**
     * This reference is kept only so that unbind can remove the click listener; the activity has
     * no field for this view.
     */
    private View moreButton;

    @UiThread
    public GroupServiceDetailActivity0_ViewBinding(GroupServiceDetailActivity0 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupServiceDetailActivity0_ViewBinding(final GroupServiceDetailActivity0 target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvFloorArea = Utils.findRequiredViewAsType(source, R.id.tv_floor_area, "field 'tvFloorArea'", TextView.class);
        target.tvPlot = Utils.findRequiredViewAsType(source, R.id.tv_plot, "field 'tvPlot'", TextView.class);
        target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
        target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);

        // The untyped lookup is enough here, because only a plain View is needed to attach a
        // listener. The description names the handler method so that the error message points to
        // it.
        moreButton = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
        moreButton.setOnClickListener(new ServiceDetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupServiceDetailActivity0 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.banner = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvFloorArea = null;
        target.tvPlot = null;
        target.tvRoomType = null;
        target.tvOrientation = null;

        // The listener is removed before the reference is dropped, so the view no longer passes
        // clicks on to the activity after unbind.
        moreButton.setOnClickListener(null);
        moreButton = null;
    }
}
