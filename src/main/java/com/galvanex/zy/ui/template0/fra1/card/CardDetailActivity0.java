/*
 * Shows a user found by a card search and lets the viewer send an add-card request, edit a remark
 * or file a complaint. The SearchCardResult arrives as a parcelable extra. setupViews reads it, so
 * it must run before bindUserInfo in initView. The remark screen receives remarkParams, and the
 * same map is sent by preInit after the two circle flags and the target's tcid are added.
 * forbidCircle and hideCircle are package-visible, so classes in the same package, such as the
 * switch listeners, can reach them.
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
import com.galvanex.zy.entity.fra1.SearchCardResult;
import com.galvanex.zy.ui.template0.fra0.chatSetting.Complaint0Activity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.glideUtil.GlideLoader;
import com.ma32767.common.rx.RxSchedulers;

import java.util.HashMap;

public class CardDetailActivity0 extends MyBaseActivity {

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
     * Stays null until setupViews reads it from the intent.
     */
    private SearchCardResult searchResult;
    /**
     * Starts at 0 and is sent as the text "0" unless it is changed before the request. hideCircle
     * works the same way.
     */
    int forbidCircle;
    int hideCircle;
    HashMap<String, String> remarkParams = new HashMap<>();

    public static void start(Context context, SearchCardResult searchResult) {
        Bundle bundle = new Bundle();
        // The key "values" must match the one read back in setupViews.
        bundle.putParcelable("values", searchResult);
        Intent intent = new Intent(context, CardDetailActivity0.class).putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_card_detail_0;
    }

    @Override
    public void initView() {
        setupViews();
        // Reads the nested user info from the result that setupViews has just loaded.
        bindUserInfo(searchResult.getUc_info());
        bindSwitchListeners();
        preInitHook();
    }

    private void setupViews() {
        searchResult = getIntent().getParcelableExtra("values");
        tvTitle.setText(R.string.add_card_);
        tBar.setNavigationOnClickListener(new CardDetail0CloseListener(this));
    }

    private void bindSwitchListeners() {
        switchMyCircle.setOnCheckedChangeListener(new CardDetail0CheckedListenerOne(this));
        switchOtherCircle.setOnCheckedChangeListener(new CardDetail0CheckedListenerTwo(this));
    }

    /**
     * Sends the add-card request with the two circle flags and the target's tcid.
     */
    private void preInit() {
        // The ints are turned into text by concatenation. For example, forbidCircle 1 becomes "1".
        ParamsUtils.put(remarkParams, "forbid_circle", forbidCircle + "");
        ParamsUtils.put(remarkParams, "hide_circle", hideCircle + "");
        ParamsUtils.put(remarkParams, "tcid", searchResult.getTcid() + "");
        progressHelper.add(ApiClient.getApiService().createCardApply(remarkParams)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CardDetail0DeleteCallback(this, activity)));
    }

    private void preInitHook() {
        // Registers CardDetail0DetailCallback with progressHelper under the key "set_remark".
        progressHelper.on("set_remark", new CardDetail0DetailCallback(this));
    }

    /**
     * 显示用户信息
     */
    private void bindUserInfo(SearchCardResult.UcInfoBean values) {
        // Department and grade share one condition. An empty department name hides both rows.
        // Otherwise both rows are shown, with the grade number followed by the grade_ text, for
        // example 3 becomes "3" plus that text.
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
        // Falls back to the nickname when the real name is empty.
        tvName.setText(FormatUtil.stringIsEmpty(values.getName()) ? values.getNickname() : values.getName());
        tvId.setText(getString(R.string.zai_you_id) + values.getId());
        tvNick.setText(getString(R.string.nick_) + values.getNickname());
    }

    @OnClick({R.id.rel_complaint, R.id.bt_add_to_card, R.id.line_colleage,
            R.id.line_grade, R.id.line_set_remark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_add_to_card:
                preInit();
                break;
            case R.id.line_set_remark:
                SetRemarkAndTagActivity0.start(activity, remarkParams);
                break;
            case R.id.rel_complaint:
                // The complaint uses the target's tcid with the type "user_card".
                Complaint0Activity.start(activity, searchResult.getTcid(), "user_card");
                break;
        }
    }
}
