/*
 * Binds LivePushActivity's camera view and five buttons by resource ID, giving each button its own
 * click listener built from this binding and the activity, and undoes all of it in unbind. The
 * target field is the only guard: unbind clears it first, so a second call throws.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

import net.ossrs.yasea.SrsCameraView;

public class LivePushActivity_ViewBinding implements Unbinder {
    private LivePushActivity target;

    private View pauseView;
    private View publishView;
    private View swCamView;
    private View recordView;
    private View swEncView;

    @UiThread
    public LivePushActivity_ViewBinding(LivePushActivity target) {
        // With no source view given, lookups run against the activity window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LivePushActivity_ViewBinding(LivePushActivity target, View source) {
        this.target = target;

        // Each required lookup raises an exception built from the quoted description when the ID
        // is absent from source, so a layout missing any of these six IDs cannot be bound.
        target.srsCamera = Utils.findRequiredViewAsType(source, R.id.srs_camera, "field 'srsCamera'", SrsCameraView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.pause, "field 'pause' and method 'onViewClicked'");
        target.pause = Utils.castView(view, R.id.pause, "field 'pause'", Button.class);
        // Each button view is kept in a binding field so unbind can still detach its listener
        // after the activity's own fields have been nulled.
        pauseView = view;
        view.setOnClickListener(new LivePushClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
        target.publish = Utils.castView(view, R.id.publish, "field 'publish'", Button.class);
        publishView = view;
        view.setOnClickListener(new LivePushClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.swCam, "field 'swCam' and method 'onViewClicked'");
        target.swCam = Utils.castView(view, R.id.swCam, "field 'swCam'", Button.class);
        swCamView = view;
        view.setOnClickListener(new LivePushClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
        target.record = Utils.castView(view, R.id.record, "field 'record'", Button.class);
        recordView = view;
        view.setOnClickListener(new LivePushClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.swEnc, "field 'swEnc' and method 'onViewClicked'");
        target.swEnc = Utils.castView(view, R.id.swEnc, "field 'swEnc'", Button.class);
        swEncView = view;
        view.setOnClickListener(new LivePushClickListener5(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LivePushActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later unbind call fail at the check
        // above.
        this.target = null;

        target.srsCamera = null;
        target.pause = null;
        target.publish = null;
        target.swCam = null;
        target.record = null;
        target.swEnc = null;

        pauseView.setOnClickListener(null);
        pauseView = null;

        publishView.setOnClickListener(null);
        publishView = null;

        swCamView.setOnClickListener(null);
        swCamView = null;

        recordView.setOnClickListener(null);
        recordView = null;

        swEncView.setOnClickListener(null);
        swEncView = null;

    }
}
