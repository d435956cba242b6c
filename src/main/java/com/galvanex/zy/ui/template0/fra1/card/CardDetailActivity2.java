/*
 * Shows one card's details, lets the user approve or reject it, and lets them change two circle
 * flags for it. initView reads the card id from the launch intent, requests the card detail with a
 * load callback, attaches click listeners to both switches and listens for an "update_remark"
 * event. bindData fills the views from a loaded DataBean and records the circle flags and remark
 * values. The approve, reject and flag methods each post a request keyed by the same cardId, and
 * every subscription is added to progressHelper.
 */
package com.galvanex.zy.ui.template0.fra1.card;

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
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.glideUtil.GlideLoader;
import com.ma32767.common.rx.RxSchedulers;

import java.util.HashMap;

/**
 * 名片详情，可通过或拒绝
 */

public class CardDetailActivity2 extends MyBaseActivity {

    /**
     * Read from the "id" extra in initToolbar, defaulting to 0 if the extra is missing; every
     * request and launched screen below uses it.
     */
    private int cardId;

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
     * Filled by bindData with name, phone and description and handed to the remark screen; still
     * empty if that row is tapped before a detail is bound.
     */
    HashMap<String, String> remarkParams = new HashMap<>();

    /**
     * Packs the id under the "id" key, the same key initToolbar reads back.
     */
    public static void start(BaseActivity activity, int cardId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", cardId);
        activity.startActivity2(CardDetailActivity2.class, bundle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_card_detail_2;
    }

    private void initToolbar() {
        cardId = getIntent().getIntExtra("id", 0);
        // The title is the two strings joined with nothing between them.
        tvTitle.setText(getString(R.string.card) + getString(R.string.detail_));
        tBar.setNavigationOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void initView() {
        // initToolbar must run first, since the detail request below uses the cardId it sets.
        initToolbar();
        preInitHook();

        bindSwitchListeners();
        observeRemarkUpdate();
    }

    private void preInitHook() {

        // The id is turned into text by concatenation, so 42 is sent as "42".
        progressHelper.add(ApiClient.getApiService()
                .getCardDetail("" + cardId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new CardDetailLoadCallback(this, true, activity)));
    }

    private void bindSwitchListeners() {
        // Click listeners rather than checked-change listeners, so the setChecked calls in
        // bindData do not trigger them.
        switchOtherCircle.setOnClickListener(new OtherCircleClickListener(this));

        switchMyCircle.setOnClickListener(new MyCircleClickListener(this));
    }

    private void observeRemarkUpdate() {
        progressHelper.on("update_remark", new CardInfoCallback(this));
    }

    // 通过：state=1
    private void preInit() {
        // Builds a fresh map per call, so remarkParams is not sent; this request differs from
        // reject only in the state value and the callback.
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "id", "" + cardId);
        ParamsUtils.put(params, "state", "1");
        progressHelper.add(ApiClient.getApiService()
                .approveCard(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new FinishAndHideSuccessCallback(this, activity)));
    }

    // 拒绝：state=2
    private void reject() {
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "id", "" + cardId);
        ParamsUtils.put(params, "state", "2");
        progressHelper.add(ApiClient.getApiService()
                .approveCard(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new FinishAndHideResultCallback(this, activity)));
    }

    /**
     * bean must not be null, since it is read at once. The colleague and grade rows show only for
     * a non-empty department name; a grade of 3 shows as "3" followed by the grade_ string.
     */
    void bindData(CardDetailResult.DataBean bean) {
        if (FormatUtil.stringIsEmpty(bean.getDepartment_name())) {
            lineColleage.setVisibility(View.GONE);
            lineGrade.setVisibility(View.GONE);
        } else {
            lineColleage.setVisibility(View.VISIBLE);
            lineGrade.setVisibility(View.VISIBLE);
            tvColleageName.setText(bean.getDepartment_name());
            tvGradeName.setText(bean.getGrade() + getString(R.string.grade_));
        }
        GlideLoader.loadAvatar(activity, ivAvatar, bean.getAvatar());
        // Falls back to the nickname when the name is empty.
        tvName.setText(FormatUtil.stringIsEmpty(bean.getName()) ? bean.getNickname() : bean.getName());
        tvId.setText(getString(R.string.zai_you_id) + bean.getTcid());
        tvNick.setText(getString(R.string.nick_) + bean.getNickname());

        // A flag counts as on only when it equals 1; any other value leaves the switch off. The
        // raw values are kept in the fields below.
        switchMyCircle.setChecked(bean.getForbid_circle() == 1);
        switchOtherCircle.setChecked(bean.getHide_circle() == 1);
        forbidCircle = bean.getForbid_circle();
        hideCircle = bean.getHide_circle();

        // These keys feed the remark screen opened from line_set_remark.
        ParamsUtils.put(remarkParams, "name", bean.getName());
        ParamsUtils.put(remarkParams, "phone", bean.getPhone());
        ParamsUtils.put(remarkParams, "description", bean.getDescription());
    }

    /**
     * Sends only the hide_circle key as text, so flag 1 goes out as "1"; the callback receives the
     * same flag. The hideCircle field is not changed here.
     */
    final void updateHideCircle(int flag) {
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "hide_circle", "" + flag);
        progressHelper.add(ApiClient.getApiService()
                .updateCard("" + cardId, params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new OtherCircleSaveCallback(this, activity, flag)));
    }

    /**
     * Same shape as updateHideCircle but for forbid_circle; the two keys are never sent in one
     * request.
     */
    final void updateForbidCircle(int flag) {
        HashMap<String, String> params = new HashMap<>();

        ParamsUtils.put(params, "forbid_circle", "" + flag);
        progressHelper.add(ApiClient.getApiService()
                .updateCard("" + cardId, params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new MyCircleSaveCallback(this, activity, flag)));

    }

    /**
     * Raw flags copied from the last bound detail; 0 before any detail is bound.
     */
    int hideCircle;
    int forbidCircle;

    /**
     * The colleague and grade rows are listed but do nothing. Remark and complaint open other
     * screens with cardId; pass and reject send their request on each tap.
     */
    @OnClick({R.id.line_colleage, R.id.line_grade, R.id.line_set_remark, R.id.rel_complaint, R.id.bt_pass, R.id.bt_reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_colleage:
                break;
            case R.id.line_grade:
                break;
            case R.id.line_set_remark:
                SetRemarkAndTagActivity1.start(activity, cardId, remarkParams);
                break;
            case R.id.rel_complaint:
                Complaint0Activity.start(activity, cardId, "card");
                break;
            case R.id.bt_pass:
                preInit();
                break;
            case R.id.bt_reject:
                reject();
                break;
            default:
                break;
        }
    }

}
