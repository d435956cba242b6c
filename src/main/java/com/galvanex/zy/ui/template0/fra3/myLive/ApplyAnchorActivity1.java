/*
 * Collects a one-to-one anchor application: photos, an introduction, audio and video prices, and a
 * list of skill items. Opened with a LiveInfoOne2oneBean, it prefills photos, introduction and
 * both prices and requests that record's skills; opened through startNew it stays blank and
 * requests nothing. In initView, the photo adapter and the skill list are created before
 * loadLiveInfo uses them, and presenter6 exists before any submit uploads. A valid submit writes
 * type "2", the text fields and the skills as JSON into params, then uploads the photos.
 * updateApply and submitApply send params to updateLive or to createLive.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.LiveAbilityAdapter;
import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.AppConstants;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.chat.conversation.ImageUploadPanel;
import com.galvanex.zy.chat.presenter.UploadPresenter;
import com.galvanex.zy.entity.fra3.LiveAbilityItem;
import com.galvanex.zy.entity.fra3.LiveResult;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.mvp.model.UploadModel;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.InputFilterUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyAnchorActivity1 extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.gv_pic)
    NoScrollGridView gvPic;
    @BindView(R.id.et_person_intro)
    AppCompatEditText etPersonIntro;
    @BindView(R.id.et_money_audio)
    AppCompatEditText etMoneyAudio;
    @BindView(R.id.et_money_video)
    AppCompatEditText etMoneyVideo;
    @BindView(R.id.rv)
    RecyclerView rv;

    private PhotoGridAdapter adapter;
    LiveAbilityAdapter skillAdapter;


    private String introduction;
    private String audioPrice;
    private String videoPrice;

    private UploadPresenter presenter6;

    LiveResult.LiveInfoOne2oneBean liveInfo;

    HashMap<String, String> params = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_apply_anchor_1;
    }

    /**
     * Reached only from loadLiveInfo when liveInfo is set, because the request is keyed by its id.
     * The subscription is added to progressHelper, and the callback receives true and this
     * activity.
     */
    private void preInit() {
        super.progressHelper.add(ApiClient.getApiService().listLiveSkills(this.liveInfo.getId(), ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new SkillListCallback(this, true, this.activity)));
    }

    private void preInitHook() {
        adapter = new PhotoGridAdapter(this, AppConstants.PIC_LIMIT, position -> {
            //启动选择器
            int maxSelectCount = AppConstants.PIC_LIMIT - adapter.getPhotoCount();
            // Asks only for the room left under PIC_LIMIT. For example, with a limit of 9 and 3
            // photos held, maxSelectCount is 6. The code 291 must match the check in
            // onActivityResult.
            AppUtil.pickMultiImages(activity, maxSelectCount, 291);
        });
        gvPic.setAdapter(adapter);
    }

    private void setupPresenter() {
        presenter6 = new UploadPresenter();

        ImageUploadPanel imageUploadPanel = new PicsUploadCallback(this);
        imageUploadPanel.activity = activity;
        imageUploadPanel.presenter = presenter6;


        presenter6.context = (BaseActivity) imageUploadPanel.activity;
        presenter6.attach(new UploadModel(), imageUploadPanel);
    }

    /**
     * Both price fields get getMoneyFilter1, so the shape of a price is limited as it is typed.
     * validateInput only checks that the fields are not empty.
     */
    private void setupFilters() {
        etMoneyAudio.setFilters(InputFilterUtil.getMoneyFilter1());
        etMoneyVideo.setFilters(InputFilterUtil.getMoneyFilter1());
    }

    private void setupSkillList() {
        skillAdapter = new LiveAbilityAdapter(activity);
        rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        LayoutManagers.disableNestedScrolling(rv);
        rv.setAdapter(skillAdapter);
    }

    private void setupToolbar() {
        tvTitle.setText(R.string.apply_anchor);
        tBar.setNavigationOnClickListener(new Activity1BackClickListener(this));
    }

    private void loadLiveInfo() {
        liveInfo = getIntent().getParcelableExtra("content");
        // preInit is called only here, so a blank form never requests skills.
        if (liveInfo != null) {
            preInit();
            adapter.c(AppUtil.splitPipeString(liveInfo.getPics()));
            etPersonIntro.setText(liveInfo.getIntroduction());
            // Concatenation with an empty string shows whatever getChat_price and getStudy_price
            // return in its text form.
            etMoneyAudio.setText("" + liveInfo.getChat_price());
            etMoneyVideo.setText("" + liveInfo.getStudy_price());
        }
    }

    /**
     * Uses the same first-failure order as the other form: photos, introduction, audio price, then
     * video price. Each string is read only once its check is reached.
     */
    private boolean validateInput() {
        if (adapter.getPhotoCount() == 0) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.picture));
            return false;
        }

        introduction = etPersonIntro.getText().toString();
        if (FormatUtil.stringIsEmpty(introduction)) {
            AppUtil.showEditError(etPersonIntro, getString(R.string.please_input_));
            return false;
        }

        audioPrice = etMoneyAudio.getText().toString();
        if (FormatUtil.stringIsEmpty(audioPrice)) {
            AppUtil.showEditError(etMoneyAudio, getString(R.string.please_input_));
            return false;
        }

        videoPrice = etMoneyVideo.getText().toString();
        if (FormatUtil.stringIsEmpty(videoPrice)) {
            AppUtil.showEditError(etMoneyVideo, getString(R.string.please_input_));
            return false;
        }
        return true;
    }

    @Override
    public void initView() {
        // preInitHook and setupSkillList must run before loadLiveInfo, which fills the photo
        // adapter and starts the skill request. setupPresenter must run before any submit click.
        setupToolbar();
        preInitHook();
        setupSkillList();
        loadLiveInfo();
        setupPresenter();
        setupFilters();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 291 with RESULT_OK and non-null data is accepted, matching the
        // pickMultiImages call in preInitHook.
        if (requestCode == 291 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            adapter.a(pathList);
        }
    }

    @OnClick({R.id.line_add_phone, R.id.bt_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_add_phone:
                skillAdapter.c(skillAdapter.getSize(), new LiveAbilityItem());
                break;
            case R.id.bt_check:
                if (validateInput()) {

                    ParamsUtils.put(params, "type", "2");

                    ParamsUtils.put(params, "introduction", introduction);
                    ParamsUtils.put(params, "chat_price", audioPrice);
                    ParamsUtils.put(params, "study_price", videoPrice);
                    // The whole skill list goes in as a single JSON string from getItemsJson, next
                    // to the plain text fields.
                    ParamsUtils.put(params, "skill", skillAdapter.getItemsJson());

                    List<String> photoPaths = adapter.getPhotoPaths();
                    presenter6.uploadImages(photoPaths);
                }
                break;
            default:
        }


    }

    public static void start(BaseActivity baseActivity, LiveResult.LiveInfoOne2oneBean liveInfoOne2oneBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("content", liveInfoOne2oneBean);
        baseActivity.startActivity2(ApplyAnchorActivity1.class, bundle);
    }

    public static void startNew(BaseActivity baseActivity) {
        start(baseActivity, null);
    }


    /**
     * Needs liveInfo to be non-null for its id, which holds only when the activity was opened with
     * a bean.
     */
    void updateApply(HashMap<String, String> params) {
        ApiClient.getApiService().updateLive(liveInfo.getId(), params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Activity1ResultCallback(this, activity));
    }


    /**
     * Sends params to createLive with no id, using the same schedulers as updateApply but a
     * different callback.
     */
    void submitApply(HashMap<String, String> params) {
        ApiClient.getApiService().createLive(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Activity1FinishCallback(this, activity));
    }
}
