/*
 * Shows another user's card details and lets the viewer request adding that card to their own
 * collection. initView reads the user id from the intent, loads the user's card with a callback,
 * attaches checked-change listeners to both switches and listens for a "set_remark" event. Display
 * comes from the cardData field through bindData. The add request in preInit combines the shared
 * params map with the circle flags and the card's id.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra1.UserCardData;
import com.galvanex.zy.ui.template0.fra0.chatSetting.Complaint0Activity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.glideUtil.GlideLoader;
import com.ma32767.common.rx.RxSchedulers;

import java.util.HashMap;

/**
 * 用户详情
 * 加入我的卡包
 */

public class CardDetailActivity3 extends MyBaseActivity {

    /**
     * Taken from the "id" extra, 0 when absent; start writes that extra from its cardId argument.
     */
    private int userId;

    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_nick)
    TextView tvNick;

    @BindView(R.id.tv_colleage_name)
    TextView tvColleageName;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.tv_remark_name)
    TextView tvRemarkName;

    @BindView(R.id.switch_other_circle)
    SwitchCompat switchOtherCircle;
    @BindView(R.id.switch_my_circle)
    SwitchCompat switchMyCircle;

    @BindView(R.id.line_colleage)
    LinearLayout lineColleage;
    @BindView(R.id.line_grade)
    LinearLayout lineGrade;

    /**
     * One map serves both the remark screen and the add request, so whatever it holds when the add
     * button is tapped is sent with createCardApply.
     */
    HashMap<String, String> params = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_card_detail_0;
    }

    private void initToolbar() {
        userId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(R.string.add_card_);
        tBar.setNavigationOnClickListener(new CardDetail3FinishClickListener(this));
    }

    @Override
    public void initView() {
        initToolbar();
        preInitHook();

        bindSwitchListeners();
        observeRemarkUpdate();
    }

    private void preInitHook() {
        // Unlike the card detail screen, the id goes to getUserCard as an int, not as text.
        progressHelper.add(ApiClient.getApiService()
                .getUserCard(userId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new CardDetail3UserCardCallback(this, true, activity)));
    }

    private void bindSwitchListeners() {
        // Checked-change listeners fire on every state change, including ones made in code, not
        // just on taps.
        switchMyCircle.setOnCheckedChangeListener(new CardDetail3FieldCCheckListener(this));

        switchOtherCircle.setOnCheckedChangeListener(new CardDetail3FieldBCheckListener(this));
    }

    private void observeRemarkUpdate() {

        progressHelper.on("set_remark", new CardDetail3NameConsumer(this));
    }

    /**
     * Needs cardData set first, since it reads cardData.getId() for the tcid key. The flags are
     * written as text, so 0 becomes "0".
     */
    private void preInit() {

        ParamsUtils.put(params, "forbid_circle", "" + hideCircle);
        ParamsUtils.put(params, "hide_circle", "" + forbidCircle);
        ParamsUtils.put(params, "tcid", "" + cardData.getId());

        progressHelper.add(ApiClient.getApiService()
                .createCardApply(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CardDetail3SaveCallback(this, activity)));
    }

    /**
     * Null until assigned; bindData, preInit and the complaint click all dereference it.
     */
    UserCardData cardData;

    /**
     * Reads cardData rather than an argument and leaves the switches unchanged. The colleague and
     * grade rows appear only with a non-empty department name.
     */
    final void bindData() {
        if (FormatUtil.stringIsEmpty(cardData.getDepartment_name())) {
            lineColleage.setVisibility(View.GONE);
            lineGrade.setVisibility(View.GONE);
        } else {
            lineColleage.setVisibility(View.VISIBLE);
            lineGrade.setVisibility(View.VISIBLE);
            tvColleageName.setText(cardData.getDepartment_name());
            tvGradeName.setText(cardData.getGrade() + getString(R.string.grade_));
        }
        GlideLoader.loadAvatar(activity, ivAvatar, cardData.getAvatar());
        // Uses the username, or the nickname when the username is empty.
        tvName.setText(FormatUtil.stringIsEmpty(cardData.getUsername()) ? cardData.getNickname() : cardData.getUsername());
        tvId.setText(getString(R.string.zai_you_id) + cardData.getId());
        tvNick.setText(getString(R.string.nick_) + cardData.getNickname());
    }

    /**
     * Both start at 0 and are sent by preInit; no method of this class assigns them.
     */
    int hideCircle;
    int forbidCircle;

    /**
     * Taps on the colleague and grade rows do nothing; the complaint uses the card's own id with
     * the type "user_card".
     */
    @OnClick({R.id.bt_add_to_card, R.id.line_colleage, R.id.line_grade, R.id.line_set_remark, R.id.rel_complaint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_add_to_card:
                preInit();
                break;
            case R.id.line_colleage:

                break;
            case R.id.line_grade:
                break;
            case R.id.line_set_remark:

                SetRemarkAndTagActivity0.start(activity, params);
                break;
            case R.id.rel_complaint:
                Complaint0Activity.start(activity, cardData.getId(), "user_card");

                break;
            default:
                break;
        }
    }

    /**
     * Starts from any Context with a plain Intent; the argument is stored under "id" and read back
     * as userId.
     */
    public static void start(Context context, int cardId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", cardId);
        context.startActivity(new Intent(context, CardDetailActivity3.class).putExtras(bundle));
    }
}
