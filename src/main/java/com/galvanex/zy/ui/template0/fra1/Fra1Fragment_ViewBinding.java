/*
 * Binds Fra1Fragment's views from its inflated layout and wires the add-user icon to a debounced
 * listener. Unbind reverses this exactly once, clearing the fields and detaching the listener; a
 * second call fails.
 */
package com.galvanex.zy.ui.template0.fra1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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
    public Fra1Fragment_ViewBinding(Fra1Fragment target, View source) {
        this.target = target;
        // findRequiredView throws with this description if the id is absent. A layout without the
        // icon therefore fails at bind time rather than later.
        View view = Utils.findRequiredView(source, R.id.iv_add_user, "field 'ivAddUser' and method 'onViewClicked'");
        target.ivAddUser = Utils.castView(view, R.id.iv_add_user, "field 'ivAddUser'", ImageView.class);
        // The icon is kept so unbind can remove its click listener.
        addUserView = view;
        view.setOnClickListener(new AddUserClickListener(this, target));
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_hint, "field 'tvSideBarHint'", TextView.class);
        target.lineDefault = Utils.findRequiredViewAsType(source, R.id.line_default, "field 'lineDefault'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Fra1Fragment target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAddUser = null;
        target.svContent = null;
        target.rv = null;
        target.indexBar = null;
        target.tvSideBarHint = null;
        target.lineDefault = null;

        // Detaching drops the icon's reference to the listener, which holds this binding and the
        // fragment.
        addUserView.setOnClickListener(null);
        addUserView = null;
    }
}
