/*
 * Binds a GroupServiceDetailActivity1's nine view fields from its layout, and wires the tv_more
 * view's clicks through a GroupServiceClickListener built with this binding and the activity.
 * unbind nulls the fields, removes the click listener, drops the view reference, and throws on a
 * second call. Every lookup is required, so the layout must contain each id, including tv_rental.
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

public class GroupServiceDetailActivity1_ViewBinding implements Unbinder {
    private GroupServiceDetailActivity1 target;

    /**
     * This view is held only so that unbind can detach its click listener; it is not stored on the
     * activity.
     */
    private View moreButton;

    @UiThread
    public GroupServiceDetailActivity1_ViewBinding(GroupServiceDetailActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupServiceDetailActivity1_ViewBinding(final GroupServiceDetailActivity1 target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRental = Utils.findRequiredViewAsType(source, R.id.tv_rental, "field 'tvRental'", TextView.class);
        target.tvFloorArea = Utils.findRequiredViewAsType(source, R.id.tv_floor_area, "field 'tvFloorArea'", TextView.class);
        target.tvPlot = Utils.findRequiredViewAsType(source, R.id.tv_plot, "field 'tvPlot'", TextView.class);
        target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
        target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);

        moreButton = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
        // The listener receives both this binding and the activity, and the activity's
        // onViewClicked handles the click.
        moreButton.setOnClickListener(new GroupServiceClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupServiceDetailActivity1 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.banner = null;
        target.tvName = null;
        target.tvRental = null;
        target.tvFloorArea = null;
        target.tvPlot = null;
        target.tvRoomType = null;
        target.tvOrientation = null;

        // The listener is cleared first, so later taps on the view no longer reach the unbound
        // activity.
        moreButton.setOnClickListener(null);
        moreButton = null;
    }
}
