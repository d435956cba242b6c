/*
 * Connects CardDetailActivity0's annotated fields to its layout and attaches listeners to five
 * clickable views, then removes all of this in unbind. Every lookup is a required lookup, so a
 * missing id or a view of the wrong type fails at construction. Each clickable view gets its own
 * listener object that holds this binding and the activity. The views are also kept here so unbind
 * can remove their listeners.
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

public class CardDetailActivity0_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings are already cleared.
   */
  private CardDetailActivity0 target;

  /**
   * These five references exist only so that unbind can detach the click listeners.
   */
  private View lineColleageView;

  private View lineGradeView;

  private View setRemarkView;

  private View complaintView;

  private View addToCardView;

  @UiThread
  public CardDetailActivity0_ViewBinding(CardDetailActivity0 target) {
    // Uses the window's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDetailActivity0_ViewBinding(final CardDetailActivity0 target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the view exists and that it has the given class. The
    // quoted text names the field in the error message.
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
    View view;
    // lineColleage is both a field and a click target. It is looked up once, cast for the field,
    // and reused for the listener. lineGrade is handled the same way below.
    view = Utils.findRequiredView(source, R.id.line_colleage, "field 'lineColleage' and method 'onViewClicked'");
    target.lineColleage = Utils.castView(view, R.id.line_colleage, "field 'lineColleage'", LinearLayout.class);
    lineColleageView = view;
    view.setOnClickListener(new CardDetail0ClickListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.line_grade, "field 'lineGrade' and method 'onViewClicked'");
    target.lineGrade = Utils.castView(view, R.id.line_grade, "field 'lineGrade'", LinearLayout.class);
    lineGradeView = view;
    view.setOnClickListener(new CardDetail0ClickListenerTwo(this, target));
    // These three views take clicks but have no field, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.line_set_remark, "method 'onViewClicked'");
    setRemarkView = view;
    view.setOnClickListener(new CardDetail0ClickListenerThree(this, target));
    view = Utils.findRequiredView(source, R.id.rel_complaint, "method 'onViewClicked'");
    complaintView = view;
    view.setOnClickListener(new CardDetail0ClickListenerFour(this, target));
    view = Utils.findRequiredView(source, R.id.bt_add_to_card, "method 'onViewClicked'");
    addToCardView = view;
    view.setOnClickListener(new CardDetail0ClickListenerFive(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CardDetailActivity0 target = this.target;
    // Stops a second unbind before it reaches the cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a later unbind call fails the check above.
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

    // Removing the listeners drops their references to this binding and the activity.
    lineColleageView.setOnClickListener(null);
    lineColleageView = null;
    lineGradeView.setOnClickListener(null);
    lineGradeView = null;
    setRemarkView.setOnClickListener(null);
    setRemarkView = null;
    complaintView.setOnClickListener(null);
    complaintView = null;
    addToCardView.setOnClickListener(null);
    addToCardView = null;
  }
}
