/*
 * Connects CardDetailActivity1 to the views of its layout and to click handlers, and later
 * disconnects it. The constructor looks up each required view under a root view and stores it in
 * the matching activity field. For the six clickable views it also keeps its own reference and
 * attaches a listener built from this binding and the activity. unbind reverses that: it nulls the
 * activity's view fields, removes each stored listener and drops the references. The constructor
 * must run before unbind, and unbind may run only once.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class CardDetailActivity1_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null here is how unbind detects a second call.
     */
    private CardDetailActivity1 target;

    /**
     * Kept only so unbind can detach the listeners it set; the activity itself holds just the
     * first two of these views.
     */
    private View lineColleageView;
    private View lineGradeView;
    private View setRemarkView;
    private View complaintView;
    private View messageContactView;
    private View deleteCardView;

    @UiThread
    public CardDetailActivity1_ViewBinding(CardDetailActivity1 target) {
        // Uses the window's decor view as the search root, so every bound id must be somewhere in
        // the window's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardDetailActivity1_ViewBinding(final CardDetailActivity1 target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
        // class; the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);

        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);

        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);

        target.tvColleageName = Utils.findRequiredViewAsType(source, R.id.tv_colleage_name, "field 'tvColleageName'", TextView.class);
        target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
        target.tvRemarkName = Utils.findRequiredViewAsType(source, R.id.tv_remark_name, "field 'tvRemarkName'", TextView.class);

        target.switchOtherCircle = Utils.findRequiredViewAsType(source, R.id.switch_other_circle, "field 'switchOtherCircle'", SwitchCompat.class);
        target.switchMyCircle = Utils.findRequiredViewAsType(source, R.id.switch_my_circle, "field 'switchMyCircle'", SwitchCompat.class);

        // These two rows are both activity fields and click targets, so each view is found once,
        // cast for the field, then given a listener.
        view = Utils.findRequiredView(source, R.id.line_colleage, "field 'lineColleage' and method 'onViewClicked'");
        target.lineColleage = Utils.castView(view, R.id.line_colleage, "field 'lineColleage'", LinearLayout.class);
        lineColleageView = view;
        view.setOnClickListener(new CardDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.line_grade, "field 'lineGrade' and method 'onViewClicked'");
        target.lineGrade = Utils.castView(view, R.id.line_grade, "field 'lineGrade'", LinearLayout.class);
        lineGradeView = view;
        view.setOnClickListener(new CardDetailClickListener1(this, target));

        // The remaining four views are click targets only; no activity field receives them.
        view = Utils.findRequiredView(source, R.id.line_set_remark, "method 'onViewClicked'");
        setRemarkView = view;
        view.setOnClickListener(new CardDetailClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.rel_complaint, "method 'onViewClicked'");
        complaintView = view;
        view.setOnClickListener(new CardDetailClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.bt_message_contact, "method 'onViewClicked'");
        messageContactView = view;
        view.setOnClickListener(new CardDetail1ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_delete_card, "method 'onViewClicked'");
        deleteCardView = view;
        view.setOnClickListener(new CardDetail1ViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the field be cleared first while the activity's fields are still
        // reset below with it.
        CardDetailActivity1 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvId = null;
        target.tvNick = null;

        target.tvColleageName = null;
        target.tvGradeName = null;
        target.tvRemarkName = null;

        target.switchOtherCircle = null;
        target.switchMyCircle = null;

        target.lineColleage = null;
        target.lineGrade = null;

        // Listeners are removed before the references are dropped, so these views stop holding
        // listeners built with the activity.
        lineColleageView.setOnClickListener(null);
        lineColleageView = null;
        lineGradeView.setOnClickListener(null);
        lineGradeView = null;
        setRemarkView.setOnClickListener(null);
        setRemarkView = null;
        complaintView.setOnClickListener(null);
        complaintView = null;
        messageContactView.setOnClickListener(null);
        messageContactView = null;
        deleteCardView.setOnClickListener(null);
        deleteCardView = null;
    }
}
