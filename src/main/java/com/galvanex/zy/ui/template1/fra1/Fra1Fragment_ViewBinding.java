/*
 * Binds Fra1Fragment's six view fields from an inflated layout and wires the add-user click;
 * unbind reverses this once. Each lookup is required, so a layout lacking any of these ids fails
 * at construction.
 */
package com.galvanex.zy.ui.template1.fra1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class Fra1Fragment_ViewBinding implements Unbinder {
    private Fra1Fragment target;

    private View addUserView;

    @UiThread
    public Fra1Fragment_ViewBinding(final Fra1Fragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_add_user, "field 'ivAddUser' and method 'onViewClicked'");
        target.ivAddUser = Utils.castView(view, R.id.iv_add_user, "field 'ivAddUser'", ImageView.class);
        // Kept so unbind can detach the listener from this view after the fragment fields are
        // cleared.
        addUserView = view;
        view.setOnClickListener(new AddUserClickListener(this,target));
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_hint, "field 'tvSideBarHint'", TextView.class);
        target.lineDefault = Utils.findRequiredViewAsType(source, R.id.line_default, "field 'lineDefault'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Fra1Fragment target = this.target;
        // A second unbind throws instead of repeating the teardown; target is cleared first, so
        // any later call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views past unbind; applySkinColor
        // checks indexBar for this null.
        target.ivAddUser = null;
        target.svContent = null;
        target.rv = null;
        target.indexBar = null;
        target.tvSideBarHint = null;
        target.lineDefault = null;

        addUserView.setOnClickListener(null);
        addUserView = null;
    }
}
