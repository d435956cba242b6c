/*
 * Shows a saved card loaded from the server by id. From here the viewer can change the card's two
 * circle settings, edit its remark, open a chat, file a complaint or delete the card. setupViews
 * reads cardId from the intent before loadCardDetail uses it. bindCardDetail is package-visible
 * and stores the state that later clicks depend on: the circle flags, the remark fields and
 * chatId. setForbidCircle and setHideCircle each send a one-key update and pass the new value on
 * to their callback.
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
import com.galvanex.zy.entity.fra1.CardDetailResult;
import com.galvanex.zy.ui.template0.fra0.chatSetting.Complaint0Activity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.glideUtil.GlideLoader;
import com.ma32767.common.rx.RxSchedulers;

import java.util.HashMap;

public class CardDetailActivity1 extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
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
     * Stays 0 if the intent carries no "id" extra, because 0 is the default given to getIntExtra.
     */
    private int cardId;
    int forbidCircle;
    int hideCircle;
    /**
     * 0 means no chat is known yet. bindCardDetail sets the real value.
     */
    private int chatId;
    HashMap<String, String> remarkParams = new HashMap<>();

    public static void start(Context context, int cardId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", cardId);
        Intent intent = new Intent(context, CardDetailActivity1.class).putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_card_detail_1;
    }

    @Override
    public void initView() {
        setupViews();
        loadCardDetail();
        bindSwitchListeners();
        observeRemarkUpdate();
    }

    private void loadCardDetail() {
        // The card id is sent as text. For example, 42 becomes "42".
        progressHelper.add(ApiClient.getApiService().getCardDetail(cardId + "", ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new CardDetail1DataCallback(this, true, activity)));
    }

    private void observeRemarkUpdate() {
        progressHelper.on("update_remark", new CardDetail1DetailCallback(this));
    }

    private void bindSwitchListeners() {
        // These are click listeners, not checked-change listeners. So the setChecked calls in
        // bindCardDetail do not trigger them, and only user taps do.
        switchOtherCircle.setOnClickListener(new CardDetail1ToggleListenerOne(this));
        switchMyCircle.setOnClickListener(new CardDetail1ToggleListenerTwo(this));
    }

    private void setupViews() {
        cardId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(getString(R.string.card) + getString(R.string.detail_));
        tBar.setNavigationOnClickListener(new CardDetail1CloseListener(this));
    }

    private void preInit() {
        // Asks the server to create a chat for this card, with the fixed argument "1" and a null
        // third argument.
        progressHelper.add(ApiClient.getApiService().createChat(
                cardId + "", "1", null
        ).compose(RxSchedulers.applySchedulers(false))
                .subscribe(new CardDetailGroupCallback(this, activity)));
    }

    private void preInitHook() {
        progressHelper.add(ApiClient.getApiService().deleteCard(cardId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CardDetailSuccessCallback(this, activity)));
    }

    @OnClick({R.id.bt_message_contact, R.id.line_set_remark, R.id.rel_complaint, R.id.line_colleage, R.id.line_grade, R.id.bt_delete_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_delete_card:
                preInitHook();
                break;
            case R.id.bt_message_contact:
                // With chatId 0 a new chat is requested. Any other value loads the existing
                // conversation instead.
                if (chatId == 0) {
                    preInit();
                } else {
                    requestChat(chatId);
                }
                break;
            case R.id.line_set_remark:
                // Passes the card id and the name, phone and description fields that
                // bindCardDetail stored.
                SetRemarkAndTagActivity1.start(activity, cardId, remarkParams);
                break;
            case R.id.rel_complaint:
                Complaint0Activity.start(activity, cardId, "card");
                break;
        }
    }

    final void setForbidCircle(int value) {
        // Each update builds a new map, so remarkParams is not changed.
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "forbid_circle", value + "");
        progressHelper.add(ApiClient.getApiService().updateCard(cardId + "", params).compose(RxSchedulers.applySchedulers())
                .subscribe(new MyCircleSwitchCallback(this, activity, value)));
    }

    /**
     * Same flow as setForbidCircle, but it sends hide_circle and reports to
     * OtherCircleSwitchCallback.
     */
    final void setHideCircle(int value) {
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "hide_circle", value + "");
        progressHelper.add(ApiClient.getApiService().updateCard(cardId + "", params).compose(RxSchedulers.applySchedulers())
                .subscribe(new OtherCircleSwitchCallback(this, activity, value)));
    }

    /**
     * The parameter has the same name as the field, so the id passed in is used, not the stored
     * one.
     */
    final void requestChat(int chatId) {
        progressHelper.add(ApiClient.getApiService().getConversationDetail(chatId,
                ApiClient.getCacheControl()).compose(RxSchedulers.applySchedulers(false))
                .subscribe(new ConversationDetailCallback(this, true, activity)));
    }

    /**
     * 详情数据绑定
     */
    void bindCardDetail(CardDetailResult.DataBean values) {
        // An empty department name hides both the department row and the grade row. Otherwise both
        // rows are shown and filled in.
        if (FormatUtil.stringIsEmpty(values.getDepartment_name())) {
            lineColleage.setVisibility(View.GONE);
            lineGrade.setVisibility(View.GONE);
        } else {
            lineColleage.setVisibility(View.VISIBLE);
            lineGrade.setVisibility(View.VISIBLE);
            tvColleageName.setText(values.getDepartment_name());
            tvGradeName.setText(values.getGrade() + getString(R.string.grade_));
        }
        GlideLoader.loadAvatar(activity, ivAvatar, values.getAvatar());
        tvName.setText(FormatUtil.stringIsEmpty(values.getName()) ? values.getNickname() : values.getName());
        // The ID line shows the card's tcid, not the cardId used in requests.
        tvId.setText(getString(R.string.zai_you_id) + values.getTcid());
        tvNick.setText(getString(R.string.nick_) + values.getNickname());
        // Only the value 1 checks a switch. For example, forbid_circle 1 turns on the my-circle
        // switch and hide_circle 0 leaves the other-circle switch off.
        switchMyCircle.setChecked(values.getForbid_circle() == 1);
        switchOtherCircle.setChecked(values.getHide_circle() == 1);
        forbidCircle = values.getForbid_circle();
        hideCircle = values.getHide_circle();
        // These three fields are kept for the remark screen that line_set_remark opens.
        ParamsUtils.put(remarkParams, "name", values.getName());
        ParamsUtils.put(remarkParams, "phone", values.getPhone());
        ParamsUtils.put(remarkParams, "description", values.getDescription());
        // Decides whether the message button creates a chat or opens an existing one.
        chatId = values.getChat_id();
    }
}
