/*
 * Connects Fra3Fragment to its inflated layout. The constructor looks up each required view by id,
 * stores the three header views in the fragment's fields, and gives every clickable view its own
 * debounced listener that calls the fragment's onViewClicked. It keeps its own reference to each
 * clickable view so unbind can later detach those listeners and drop the references. unbind may
 * run only once per binding.
 */
package com.galvanex.zy.ui.template0.fra3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class Fra3Fragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private Fra3Fragment target;

    private View avatarView;
    private View nickView;
    private View walletView;
    private View orderView;
    private View collectView;
    private View courseView;
    private View liveView;
    private View workView;
    private View donateView;
    private View settingView;
    private View codeView;

    @UiThread
    public Fra3Fragment_ViewBinding(final Fra3Fragment target, View view) {
        this.target = target;
        // Throws if the layout has no view with this id; the description text is placed in that
        // exception's message to name the field and method involved.
        View view1 = Utils.findRequiredView(view, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        // Checks that the found view is an ImageView before assigning it to the fragment's field.
        target.ivAvatar = Utils.castView(view1, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        avatarView = view1;
        view1.setOnClickListener(new AvatarClickListener(this, target));

        View view2 = Utils.findRequiredView(view, R.id.tv_nick, "field 'tvNick' and method 'onViewClicked'");
        target.tvNick = Utils.castView(view2, R.id.tv_nick, "field 'tvNick'", TextView.class);
        nickView = view2;
        view2.setOnClickListener(new NickClickListener(this, target));

        // The id text has no listener; it only needs to be found and typed.
        target.tvId = Utils.findRequiredViewAsType(view, R.id.tv_id, "field 'tvId'", TextView.class);
        // The menu rows and the code icon are not stored on the fragment; only this binding keeps
        // them, so unbind can reach them again.
        walletView = Utils.findRequiredView(view, R.id.rel_wallet, "method 'onViewClicked'");
        walletView.setOnClickListener(new WalletClickListener(this, target));

        orderView = Utils.findRequiredView(view, R.id.rel_order, "method 'onViewClicked'");
        orderView.setOnClickListener(new OrderClickListener(this, target));

        collectView = Utils.findRequiredView(view, R.id.rel_collect, "method 'onViewClicked'");
        collectView.setOnClickListener(new CollectClickListener(this, target));

        courseView = Utils.findRequiredView(view, R.id.rel_course, "method 'onViewClicked'");
        courseView.setOnClickListener(new CourseClickListener(this, target));

        liveView = Utils.findRequiredView(view, R.id.rel_live, "method 'onViewClicked'");
        liveView.setOnClickListener(new LiveClickListener(this, target));

        workView = Utils.findRequiredView(view, R.id.rel_work, "method 'onViewClicked'");
        workView.setOnClickListener(new WorkClickListener(this, target));

        donateView = Utils.findRequiredView(view, R.id.rel_donate, "method 'onViewClicked'");
        donateView.setOnClickListener(new DonateClickListener(this, target));

        settingView = Utils.findRequiredView(view, R.id.rel_setting, "method 'onViewClicked'");
        settingView.setOnClickListener(new SettingClickListener(this, target));

        codeView = Utils.findRequiredView(view, R.id.iv_code, "method 'onViewClicked'");
        codeView.setOnClickListener(new CodeClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local first because the field is cleared before the fragment's views are
        // nulled.
        Fra3Fragment target = this.target;
        if (target == null) {
            // A second unbind call fails here rather than touching views that were already
            // released.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.ivAvatar = null;
        target.tvNick = null;
        target.tvId = null;

        // Removing each listener drops its reference to the fragment and this binding before the
        // view reference itself is cleared.
        avatarView.setOnClickListener(null);
        avatarView = null;
        nickView.setOnClickListener(null);
        nickView = null;
        walletView.setOnClickListener(null);
        walletView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        courseView.setOnClickListener(null);
        courseView = null;
        liveView.setOnClickListener(null);
        liveView = null;
        workView.setOnClickListener(null);
        workView = null;
        donateView.setOnClickListener(null);
        donateView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        codeView.setOnClickListener(null);
        codeView = null;
    }
}
