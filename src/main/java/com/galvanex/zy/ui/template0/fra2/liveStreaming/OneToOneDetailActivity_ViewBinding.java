/*
 * Connects the views and click handlers of OneToOneDetailActivity in the ButterKnife binding
 * pattern. The constructor finds each required view by id, stores it in the matching activity
 * field, and attaches debounced listeners to the back view and the start-live-streaming view. Both
 * listeners forward to the activity's onViewClicked. unbind() clears those fields and listeners,
 * and it can run only once, because it nulls the target it checks. The activity fields are usable
 * only between binding and unbinding.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.youth.banner.Banner;

public class OneToOneDetailActivity_ViewBinding implements Unbinder {

    /**
     * The target is null after unbind, which is how a second unbind is detected.
     */
    private OneToOneDetailActivity target;
    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View backView;
    private View startLiveStreamingView;

    @UiThread
    public OneToOneDetailActivity_ViewBinding(OneToOneDetailActivity target) {
        // The window's decor view is the search root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OneToOneDetailActivity_ViewBinding(final OneToOneDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field when the id is absent or
        // the view has another type, so the layout and these fields must match.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field \'banner\'", Banner.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field \'tvNick\'", TextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field \'tvSchool\'", TextView.class);
        target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field \'tvChat\'", TextView.class);
        target.tvLearn = Utils.findRequiredViewAsType(source, R.id.tv_learn, "field \'tvLearn\'", TextView.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field \'irv\'", IRecyclerView.class);
        target.ivIdentitySign = Utils.findRequiredViewAsType(source, R.id.iv_identity_sign, "field \'ivIdentitySign\'", ImageView.class);
        target.ivStudentSign = Utils.findRequiredViewAsType(source, R.id.iv_student_sign, "field \'ivStudentSign\'", ImageView.class);
        target.ivPromiseSign = Utils.findRequiredViewAsType(source, R.id.iv_promise_sign, "field \'ivPromiseSign\'", ImageView.class);
        // iv_back and tv_start_live_streaming each get their own listener, and each listener
        // forwards the clicked view to target.onViewClicked.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method \'onViewClicked\'");
        backView = view;
        view.setOnClickListener(new OneToOneDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_start_live_streaming, "method \'onViewClicked\'");
        startLiveStreamingView = view;
        view.setOnClickListener(new OneToOneDetailSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        OneToOneDetailActivity target = this.target;
        // A null target means the bindings were already cleared, so a second call throws instead
        // of failing later on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree.
        target.banner = null;
        target.tvNick = null;
        target.tvSchool = null;
        target.tvChat = null;
        target.tvLearn = null;
        target.irv = null;
        target.ivIdentitySign = null;
        target.ivStudentSign = null;
        target.ivPromiseSign = null;

        // The listeners hold this binding and the activity, so they are detached before the view
        // references are dropped.
        backView.setOnClickListener(null);
        backView = null;
        startLiveStreamingView.setOnClickListener(null);
        startLiveStreamingView = null;
    }
}
