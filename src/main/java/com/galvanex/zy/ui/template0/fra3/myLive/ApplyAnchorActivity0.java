/*
 * Collects an anchor application made of cover photos, a personal introduction and a speciality,
 * then hands the photos to an UploadPresenter. start takes a LiveInfoBroadcastBean whose cover,
 * introduction and tags prefill the form, and startNew passes null for a blank form. initView must
 * build the photo adapter before loadLiveInfo fills it, and must create presenter5 before the
 * submit button can call uploadImages. A valid submit writes type "1", introduction and tags into
 * the params map. updateApply sends that map to updateLive under the loaded liveInfo's id, and
 * submitApply sends it to createLive.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.AppConstants;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.chat.conversation.ImageUploadPanel;
import com.galvanex.zy.chat.presenter.UploadPresenter;
import com.galvanex.zy.entity.fra3.LiveResult;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.mvp.model.UploadModel;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyAnchorActivity0 extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.gv_pic)
    NoScrollGridView gvPic;
    @BindView(R.id.et_person_intro)
    AppCompatEditText etPersonIntro;
    @BindView(R.id.et_speciality)
    AppCompatEditText etSpeciality;
    PhotoGridAdapter adapter;


    private String introduction;
    private String speciality;


    private UploadPresenter presenter5;
    LiveResult.LiveInfoBroadcastBean liveInfo;
    /**
     * Request body that lives as long as the activity: each successful validation writes type,
     * introduction and tags into this same map before the upload starts.
     */
    HashMap<String, String> params = new HashMap<>();

    private void setupToolbar() {
        tvTitle.setText(R.string.apply_anchor);
        tBar.setNavigationOnClickListener(new ApplyAnchorBackClickListener(this));
    }

    private void preInit() {
        adapter = new PhotoGridAdapter(this, AppConstants.COVER_PIC_LIMIT, new ApplyAnchorImageAddListener(this));
        gvPic.setAdapter(adapter);
    }

    private void loadLiveInfo() {
        // Null when the activity was opened through startNew, in which case every field stays
        // blank.
        liveInfo = getIntent().getParcelableExtra("content");

        if (liveInfo != null) {
            // The stored cover value is turned into a list by AppUtil.splitPipeString before it
            // reaches the adapter.
            adapter.c(AppUtil.splitPipeString(liveInfo.getCover()));
            etPersonIntro.setText(liveInfo.getIntroduction());
            etSpeciality.setText(liveInfo.getTags());
        }
    }

    private void preInitHook() {
        presenter5 = new UploadPresenter();

        // The panel and the presenter point at each other. The panel gets this activity and
        // presenter5, the presenter's context is that same activity cast to BaseActivity, and
        // attach then pairs the presenter with a new UploadModel.
        ImageUploadPanel imageUploadPanel = new ApplyAnchorCoverCallback(this);
        imageUploadPanel.activity = activity;
        imageUploadPanel.presenter = presenter5;


        presenter5.context = (BaseActivity) imageUploadPanel.activity;
        presenter5.attach(new UploadModel(), imageUploadPanel);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: photos, then introduction, then
     * speciality. Each text field is copied into its member only when its check is reached. For
     * example, with no photos selected only the toast appears and neither field is read.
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

        speciality = etSpeciality.getText().toString();
        if (FormatUtil.stringIsEmpty(speciality)) {
            AppUtil.showEditError(etSpeciality, getString(R.string.please_input_));
            return false;
        }

        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_apply_anchor_0;
    }

    @Override
    public void initView() {
        setupToolbar();
        preInit();
        loadLiveInfo();
        preInitHook();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that is not request code 291 with RESULT_OK and non-null data is ignored. The
        // picked paths arrive in the "result" string list.
        if (requestCode == 291 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            adapter.a(pathList);
        }
    }

    @OnClick(R.id.bt_check)
    public void onViewClicked() {
        // Nothing is sent when validation fails. Otherwise params are filled and the photo upload
        // starts, and no createLive or updateLive call is made from this method.
        if (validateInput()) {


            ParamsUtils.put(params, "type", "1");

            ParamsUtils.put(params, "introduction", introduction);
            ParamsUtils.put(params, "tags", speciality);

            List<String> photoPaths = adapter.getPhotoPaths();
            presenter5.uploadImages(photoPaths);
        }
    }


    public static void start(BaseActivity baseActivity, LiveResult.LiveInfoBroadcastBean liveInfoBroadcastBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("content", liveInfoBroadcastBean);
        baseActivity.startActivity2(ApplyAnchorActivity0.class, bundle);
    }

    public static void startNew(BaseActivity baseActivity) {
        start(baseActivity, null);
    }


    /**
     * Requires liveInfo to be set, because its id selects the record to update. Like submitApply,
     * it applies RxSchedulers.applySchedulers and subscribes a callback bound to this activity.
     * Neither method is called from within this class.
     */
    void updateApply(HashMap<String, String> params) {
        ApiClient.getApiService().updateLive(liveInfo.getId(), params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApplyAnchorResultCallback(this, activity));
    }


    void submitApply(HashMap<String, String> params) {
        ApiClient.getApiService().createLive(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApplyAnchorFinishCallback(this, activity));
    }
}
