/*
 * Binds MyDataActivity's title, toolbar, avatar image and three text fields from a root view. It
 * also attaches a debounced click listener to the avatar image and to six rows: avatar, nick,
 * email, real-name identify, education background and work experience. Each of the seven listeners
 * calls the activity's onViewClicked with the clicked view. unbind is allowed once: it nulls the
 * activity's fields, detaches all seven listeners and drops the stored views.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class MyDataActivity_ViewBinding implements Unbinder {
    private MyDataActivity activity;
    /**
     * Clickable views kept so unbind can detach their listeners; of these, only the avatar is also
     * exposed to the activity, as ivAvatar.
     */
    private View avatarView;
    private View avatarRowView;
    private View nickRowView;
    private View emailRowView;
    private View realnameRowView;
    private View educationRowView;
    private View workRowView;

    @UiThread
    public MyDataActivity_ViewBinding(MyDataActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDataActivity activity = this.activity;
        // The first unbind nulls activity, so a second call throws here.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tvTitle = null;
        activity.tBar = null;
        activity.ivAvatar = null;
        activity.tvNick = null;
        activity.tvPhone = null;
        activity.tvEmail = null;

        // Each listener holds this binding and the activity, so it is detached before the view
        // reference is dropped.
        avatarView.setOnClickListener(null);
        avatarView = null;
        avatarRowView.setOnClickListener(null);
        avatarRowView = null;
        nickRowView.setOnClickListener(null);
        nickRowView = null;
        emailRowView.setOnClickListener(null);
        emailRowView = null;
        realnameRowView.setOnClickListener(null);
        realnameRowView = null;
        educationRowView.setOnClickListener(null);
        educationRowView = null;
        workRowView.setOnClickListener(null);
        workRowView = null;
    }

    @UiThread
    public MyDataActivity_ViewBinding(final MyDataActivity activity, View source) {
        this.activity = activity;
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title
                , "field 'tvTitle'", TextView.class);
        activity.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar
                , "field 'tBar'", Toolbar.class);
        // The avatar is both a field and a click target, so it is found once as a plain view, cast
        // to ImageView for the field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.iv_avatar
                , "field 'ivAvatar' and method 'onViewClicked'");
        activity.ivAvatar = Utils.castView(view, R.id.iv_avatar
                , "field 'ivAvatar'", ImageView.class);
        avatarView = view;
        view.setOnClickListener(new AvatarClickListener(this, activity));
        activity.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick
                , "field 'tvNick'", TextView.class);
        activity.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone
                , "field 'tvPhone'", TextView.class);
        activity.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email
                , "field 'tvEmail'", TextView.class);

        // The rows below are only click targets; none of them becomes a field on the activity.
        avatarRowView = Utils.findRequiredView(source, R.id.rel_avatar, "method 'onViewClicked'");
        avatarRowView.setOnClickListener(new AvatarRowClickListener(this, activity));
        nickRowView = Utils.findRequiredView(source, R.id.rel_nick, "method 'onViewClicked'");
        nickRowView.setOnClickListener(new NickClickListener(this, activity));
        emailRowView = Utils.findRequiredView(source, R.id.rel_email, "method 'onViewClicked'");
        emailRowView.setOnClickListener(new EmailClickListener(this, activity));

        realnameRowView = Utils.findRequiredView(source, R.id.rel_realname_identify, "method 'onViewClicked'");
        realnameRowView.setOnClickListener(new RealnameClickListener(this, activity));
        educationRowView = Utils.findRequiredView(source, R.id.rel_education_bg, "method 'onViewClicked'");
        educationRowView.setOnClickListener(new MyDataViewClickListener(this, activity));
        workRowView = Utils.findRequiredView(source, R.id.rel_work_experience, "method 'onViewClicked'");
        workRowView.setOnClickListener(new MyDataActionClickListener(this, activity));
    }
}
