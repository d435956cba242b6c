/*
 * Binds CardDetailActivity2's fields to views in its layout and routes clicks on six views through
 * listener objects, then undoes both in unbind. The constructor resolves each id under the given
 * root and assigns the result to the activity field of the same name where one exists. For
 * clickable views it also keeps a private reference and attaches a listener built from this
 * binding and the activity. The pass and reject buttons are among those clickable views and are
 * stored only here. unbind clears everything once and throws on a repeat call.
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

public class CardDetailActivity2_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind; unbind uses null to reject a second call.
     */
    private CardDetailActivity2 target;

    /**
     * These private references exist so unbind can clear the click listeners it set.
     */
    private View lineColleageView;
    private View lineGradeView;
    private View setRemarkView;
    private View complaintView;
    private View passView;
    private View rejectView;

    @UiThread
    public CardDetailActivity2_ViewBinding(CardDetailActivity2 target) {
        // Searches the whole window, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardDetailActivity2_ViewBinding(final CardDetailActivity2 target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class throws here, with the quoted field name in the
        // message, so the layout and fields must match.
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

        // Found once as a plain View so the same instance both fills the field and receives the
        // listener.
        view = Utils.findRequiredView(source, R.id.line_colleage, "field 'lineColleage' and method 'onViewClicked'");
        target.lineColleage = Utils.castView(view, R.id.line_colleage, "field 'lineColleage'", LinearLayout.class);
        lineColleageView = view;
        view.setOnClickListener(new CardDetail2ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.line_grade, "field 'lineGrade' and method 'onViewClicked'");
        target.lineGrade = Utils.castView(view, R.id.line_grade, "field 'lineGrade'", LinearLayout.class);
        lineGradeView = view;
        view.setOnClickListener(new CardDetail2ViewClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.line_set_remark, "method 'onViewClicked'");
        setRemarkView = view;
        view.setOnClickListener(new CardDetail2DebounceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_complaint, "method 'onViewClicked'");
        complaintView = view;
        view.setOnClickListener(new CardDetail2ViewClickListener2(this, target));
        // The pass and reject buttons get listeners only; the activity has no fields for them.
        view = Utils.findRequiredView(source, R.id.bt_pass, "method 'onViewClicked'");
        passView = view;
        view.setOnClickListener(new CardDetail2ButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_reject, "method 'onViewClicked'");
        rejectView = view;
        view.setOnClickListener(new CardDetail2ItemClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CardDetailActivity2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so that a repeat call fails the check above.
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

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // listeners built with the activity.
        lineColleageView.setOnClickListener(null);
        lineColleageView = null;
        lineGradeView.setOnClickListener(null);
        lineGradeView = null;
        setRemarkView.setOnClickListener(null);
        setRemarkView = null;
        complaintView.setOnClickListener(null);
        complaintView = null;
        passView.setOnClickListener(null);
        passView = null;
        rejectView.setOnClickListener(null);
        rejectView = null;
    }
}
