/*
 * Binds CardDetailActivity3's views from a root view, wires five clickable views to the activity's
 * onViewClicked, and undoes both in unbind. The constructor looks up each required view by id,
 * casts it to its widget type, stores it on the activity and attaches a debouncing listener that
 * forwards the clicked view. The five clickable views are also kept in this object's own fields so
 * unbind can detach their listeners. unbind works once per binding; a second call throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class CardDetailActivity3_ViewBinding implements Unbinder {

    /**
     * Activity receiving the bound views; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private CardDetailActivity3 target;

    /**
     * Handles for the five click targets; lineColleage and lineGrade are also stored on the
     * activity, the other three only here.
     */
    private View viewLineColleage;//line colleage
    private View viewLineGrade;//line grade
    private View viewLineSetRemark;//line remark
    private View viewRelComplaint;
    private View viewBtAddToCard;
    
    @UiThread
    public CardDetailActivity3_ViewBinding(CardDetailActivity3 activity) {
        // Roots every lookup at the window's decor view, so ids are searched across the whole
        // activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CardDetailActivity3_ViewBinding(CardDetailActivity3 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another class; the
        // quoted text names the field in that error.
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

        // Looked up untyped once so the same view can be cast into the activity field and also
        // kept here for listener removal.
        View vColleage = Utils.findRequiredView(source, R.id.line_colleage, "field 'lineColleage' and method 'onViewClicked'");
        target.lineColleage = Utils.castView(vColleage, R.id.line_colleage, "field 'lineColleage'", LinearLayout.class);
        viewLineColleage = vColleage;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind clears the listener.
        vColleage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View vGrade = Utils.findRequiredView(source, R.id.line_grade, "field 'lineGrade' and method 'onViewClicked'");
        target.lineGrade = Utils.castView(vGrade, R.id.line_grade, "field 'lineGrade'", LinearLayout.class);
        viewLineGrade = vGrade;
        vGrade.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // This view gets no activity field; only its click handling is bound, and the same holds
        // for the complaint and add-to-card views.
        viewLineSetRemark = Utils.findRequiredView(source, R.id.line_set_remark, "method 'onViewClicked'");
        viewLineSetRemark.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        viewRelComplaint = Utils.findRequiredView(source, R.id.rel_complaint, "method 'onViewClicked'");
        viewRelComplaint.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        viewBtAddToCard = Utils.findRequiredView(source, R.id.bt_add_to_card, "method 'onViewClicked'");
        viewBtAddToCard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CardDetailActivity3 target = this.target;
        // Fails fast on a repeated unbind, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout; reads of them
        // after unbind see null.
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

        // Each listener is removed before its handle is cleared, because this field is the last
        // reference to the view left here.
        viewLineColleage.setOnClickListener(null);
        viewLineColleage = null;
        viewLineGrade.setOnClickListener(null);
        viewLineGrade = null;
        viewLineSetRemark.setOnClickListener(null);
        viewLineSetRemark = null;
        viewRelComplaint.setOnClickListener(null);
        viewRelComplaint = null;
        viewBtAddToCard.setOnClickListener(null);
        viewBtAddToCard = null;
    }

}
