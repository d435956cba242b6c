/*
 * Activity screen that adds a new work-experience entry or edits one passed under the "content"
 * extra, covering company name, position, entry and leave times, and attached pictures. initView
 * sets up the toolbar, the picture grid, the form contents and the upload presenter, in that
 * order. validateInput reads the entryTime and dimissionTime fields and copies the two text inputs
 * into fields. updateWorkExperience sends a create call when no item was passed, and otherwise an
 * update keyed by the item's id.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.WorkExperienceItem;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.mvp.model.UploadModel;
import com.galvanex.zy.chat.presenter.UploadPresenter;
import com.galvanex.zy.chat.conversation.ImageUploadPanel;
import com.jzxiang.pickerview.TimePickerDialog;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.NoScrollGridView;
import com.ma32767.common.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

// 编辑/添加工作经历
public class EditWorkExperienceActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.et_company_name)
    AppCompatEditText etCompanyName;
    @BindView(R.id.et_position)
    AppCompatEditText etPosition;
    @BindView(R.id.tv_entry_time)
    TextView tvEntryTime;
    @BindView(R.id.tv_dimission_time)
    TextView tvDimissionTime;
    @BindView(R.id.gv_pic)
    NoScrollGridView gvPic;

    /**
     * Picture grid adapter, created before fillData so that an edited item's pictures can be
     * loaded into it.
     */
    PhotoGridAdapter picAdapter;
    UploadPresenter requestPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.act_edit_work_experience;
    }

    private void initPicAdapter() {
        // The count argument is MAX_PIC_COUNT (9), and AddImageListener receives this activity.
        picAdapter = new PhotoGridAdapter(this, MAX_PIC_COUNT, new AddImageListener(this));
        gvPic.setAdapter(picAdapter);
    }

    /**
     * Connects an EditWorkExperiencePicsCallback panel and the upload presenter to each other
     * before attach: the panel holds the activity and the presenter, and the presenter's context
     * is the same activity cast to BaseActivity.
     */
    private void initPresenter() {
        requestPresenter = new UploadPresenter();
        ImageUploadPanel uploadPanel = new EditWorkExperiencePicsCallback(this);
        BaseActivity baseActivity = (BaseActivity) (uploadPanel.activity = activity);
        uploadPanel.presenter = requestPresenter;
        requestPresenter.context = baseActivity;
        requestPresenter.attach(new UploadModel(), uploadPanel);
    }

    private void fillData() {
        workItem = getIntent().getParcelableExtra("content");
        // Without an item the screen is in add mode and the company field takes focus; every field
        // stays empty or 0, so validateInput asks for each value.
        if (workItem == null) {
            etCompanyName.requestFocus();
            tvTitle.setText(getString(R.string.add) + getString(R.string.work_experience));
            return;
        }

        // Making the title focusable and focusing it keeps focus off the edit texts when an
        // existing entry opens.
        tvTitle.setFocusableInTouchMode(true);
        tvTitle.requestFocus();
        tvTitle.setText(getString(R.string.edit) + getString(R.string.work_experience));
        etCompanyName.setText(workItem.getCompany_name());
        etPosition.setText(workItem.getOccupation());
        tvEntryTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMofChinese, workItem.getBegin_time()));
        tvDimissionTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMofChinese, workItem.getEnd_time()));
        // Pictures are stored as one pipe-separated string; loading them needs picAdapter, which
        // initView creates before calling fillData.
        picAdapter.c(AppUtil.splitPipeString(workItem.getPics()));

        // Only the times are kept in fields here; company name and position are read again from
        // the edit texts in validateInput.
        entryTime = workItem.getBegin_time();
        dimissionTime = workItem.getEnd_time();
    }

    private void initToolbarMenu() {
        // A single always-visible Commit action goes to SaveMenuListener, and the navigation icon
        // goes to FinishKeyboardListener.
        tBar.getMenu().add(R.string.commit).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new SaveMenuListener(this));
        tBar.setNavigationOnClickListener(new FinishKeyboardListener(this));
    }

    @Override
    public void initView() {

        // initPicAdapter must come before fillData, because fillData calls picAdapter.c.
        initToolbarMenu();
        initPicAdapter();
        fillData();
        initPresenter();
    }

    /**
     * onActivityResult accepts only results that carry this request code.
     */
    private final int REQUEST_CODE = 291;
    private final int MAX_PIC_COUNT = 9;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result, another request code or a missing Intent leaves the grid unchanged.
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK || data == null) {
            return;
        }

        ArrayList<String> temp = data.getStringArrayListExtra("result");
        picAdapter.a(temp);
    }

    // 开始时间选择
    private TimePickerDialog startPicker;

    // 结束时间选择
    private TimePickerDialog endPicker;

    /**
     * The picker is created on the first tap and then cached, so its range is fixed at that tap.
     * The range runs up to ten years from now and down to the code's fixed start, which keeps the
     * current time of day because set() changes only the date fields.
     */
    private void showEntryPicker() {
        if (startPicker == null) {
            Calendar instance = Calendar.getInstance();
            instance.add(Calendar.YEAR, 10);
            long maxTime = instance.getTimeInMillis();

            instance.set(1977, Calendar.JANUARY, 1);
            long minTime = instance.getTimeInMillis();
            // Configured for year-and-month selection with the skin's main color and the shared
            // wheel text size; the chosen time goes to EntryTimeDateSetListener, and the title
            // reuses the enrol string.
            startPicker = new TimePickerDialog.Builder()
                    .a(false)
                    .g(getString(R.string.enrol))
                    .b(maxTime)
                    .c(minTime)
                    .a(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)))
                    .a(com.jzxiang.pickerview.data.Type.YEAR_MONTH)
                    .e(getResources().getInteger(R.integer.wheel_dialog_text_size))
                    .a(new EntryTimeDateSetListener(this))
                    .a();
        }

        startPicker.show(getSupportFragmentManager(), "leave");
    }

    /**
     * Built the same way as showEntryPicker but cached separately, with the leave title, and it
     * reports to DimissionTimeDateSetListener.
     */
    private void showDimissionPicker() {
        if (endPicker == null) {
            Calendar instance = Calendar.getInstance();
            instance.add(Calendar.YEAR, 10);
            long maxTime = instance.getTimeInMillis();

            instance.set(1977, Calendar.JANUARY, 1);
            long minTime = instance.getTimeInMillis();

            endPicker = new TimePickerDialog.Builder()
                    .a(false)
                    .g(getString(R.string.leave))
                    .b(maxTime)
                    .c(minTime)
                    .a(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)))
                    .a(com.jzxiang.pickerview.data.Type.YEAR_MONTH)
                    .e(getResources().getInteger(R.integer.wheel_dialog_text_size))
                    .a(new DimissionTimeDateSetListener(this))
                    .a();
        }

        endPicker.show(getSupportFragmentManager(), "leave");
    }

    // 正在编辑的条目，为空时新建
    private WorkExperienceItem workItem;
    // 公司名字
    String companyName;
    // 职务
    String position;
    // 入职时间
    long entryTime;
    // 离职时间
    long dimissionTime;

    /**
     * Checks company name, position, entry time and leave time in that order and returns false at
     * the first gap, showing either an edit-text error or a toast. Both text values are copied
     * into fields here, so they are current only after this call, and a time of 0 means not
     * chosen.
     */
    final boolean validateInput() {
        // 公司名字
        companyName = etCompanyName.getText().toString();
        if (FormatUtil.stringIsEmpty(companyName)) {
            AppUtil.showEditError(etCompanyName, getString(R.string.please_input_));
            return false;
        }

        // 职务
        position = etPosition.getText().toString();
        if (FormatUtil.stringIsEmpty(position)) {
            AppUtil.showEditError(etPosition, getString(R.string.please_input_));
            return false;
        }

        if (entryTime == 0) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.entry_time));
            return false;
        }
        if (dimissionTime == 0) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.dimission_time));
            return false;
        }

        return true;
    }

    /**
     * Only the two time rows are handled; no other view is listed in the annotation.
     */
    @OnClick({R.id.rel_entry_time, R.id.rel_dimission_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_entry_time:
                showEntryPicker();
                break;

            case R.id.rel_dimission_time:
                showDimissionPicker();
                break;
        }
    }

    // 保存工作经历：无条目时创建，否则更新
    final void updateWorkExperience(HashMap<String, String> paramMap) {
        // workItem, which fillData set, decides between create and update; the paramMap argument
        // shadows the field of the same name.
        if (this.workItem == null) {
            createWorkExperience(paramMap);
        } else {
            updateRemote(paramMap);
        }
    }

    // 更新
    private void updateRemote(HashMap<String, String> paramMap) {
        // The update is keyed by the edited item's id; WorkExperienceSaveCallback handles the
        // response, and the subscription is handed to progressHelper.
        super.progressHelper.add(ApiClient.getApiService()
                .updateEmployment(this.workItem.getId(), paramMap)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new WorkExperienceSaveCallback(this, activity)));
    }

    // 请求参数
    HashMap<String, String> paramMap = new HashMap<>();

    /**
     * Stores the item, which may be null, under "content" for fillData; null opens the screen in
     * add mode.
     */
    public static void start(BaseActivity activity, WorkExperienceItem workItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("content", workItem);
        activity.startActivity2(EditWorkExperienceActivity.class, bundle);
    }

    // 创建
    private void createWorkExperience(HashMap<String, String> paramMap) {
        // A new entry has no id, so only the map is sent; WorkExperienceUpdateCallback handles the
        // response.
        super.progressHelper.add(ApiClient.getApiService()
                .createEmployment(paramMap)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new WorkExperienceUpdateCallback(this, activity)));
    }

}
