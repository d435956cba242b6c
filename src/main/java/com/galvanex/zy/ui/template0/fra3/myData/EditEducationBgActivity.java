/*
 * Activity screen that either adds a new education-background entry or edits one passed in under
 * the "content" extra, then sends it to the server. initView sets up the toolbar, the picture
 * grid, the form contents, the presenters and the school-select event, in that order. The chosen
 * type, school id and begin and end times are kept in activity fields that validateInput reads.
 * saveEducation sends a create call when no item was passed, and otherwise an update call keyed by
 * the item's id. String lists returned under "result" are appended to the picture grid through
 * onActivityResult.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.EducationBgItem;
import com.galvanex.zy.entity.other.DictItem;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.mvp.model.DictModel;
import com.galvanex.zy.mvp.model.UploadModel;
import com.galvanex.zy.chat.presenter.DictPresenter;
import com.galvanex.zy.chat.presenter.UploadPresenter;
import com.galvanex.zy.chat.conversation.ImageUploadPanel;
import com.galvanex.zy.ui.other.SelectSchoolActivity;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.wheel.WheelView;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.NoScrollGridView;
import com.ma32767.common.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

// 编辑或添加教育背景
public class EditEducationBgActivity extends MyBaseActivity {

    /**
     * The views below are assigned by EditEducationBgActivity_ViewBinding, which writes these
     * package-private fields directly, so renaming them or making them private also requires
     * changing the binding.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_enrol_time)
    TextView tvEnrolTime;
    @BindView(R.id.tv_leave_time)
    TextView tvLeaveTime;
    @BindView(R.id.gv_pic)
    NoScrollGridView gvPic;
    @BindView(R.id.et_department)
    AppCompatEditText etDepartment;
    @BindView(R.id.et_specialty)
    AppCompatEditText etSpecialty;

    /**
     * Grid adapter for attached pictures; it is created in initPicAdapter so that it exists before
     * fillData loads an edited item's pictures into it.
     */
    PhotoGridAdapter picAdapter;
    UploadPresenter requestPresenter;
    /**
     * Despite its name, this presenter requests the "education_type" dictionary list.
     */
    private DictPresenter schoolPresenter;
    /**
     * Source of the type dialog's wheel labels; while it is null, showTypeDialog returns without
     * opening anything.
     */
    List<DictItem> typeList;

    @Override
    public int getLayoutId() {
        return R.layout.act_edit_education_bg;
    }

    private void initPicAdapter() {
        // MAX_PIC_COUNT (9) is passed as the adapter's count argument, and
        // EducationBgAddPicListener receives this activity.
        picAdapter = new PhotoGridAdapter(this, MAX_PIC_COUNT, new EducationBgAddPicListener(this));
        gvPic.setAdapter(picAdapter);
    }

    /**
     * Creates two presenters, one that requests the education-type dictionary at start-up and one
     * for image uploads; each gets its context set before attach is called.
     */
    private void initPresenters() {
        // 学历类型字典
        EducationBgDictCallback dictCallback = new EducationBgDictCallback(this);
        schoolPresenter = new DictPresenter();
        schoolPresenter.context = activity;
        schoolPresenter.attach(new DictModel(), dictCallback);
        schoolPresenter.loadDictItems("education_type", ApiClient.getCacheControl(86400L));

        // 图片上传
        requestPresenter = new UploadPresenter();
        ImageUploadPanel uploadPanel = new EducationBgPicsCallback(this);
        // The assignment inside the parentheses stores activity on the panel and yields that same
        // object, which is cast to BaseActivity and reused as the presenter's context; the panel
        // also gets a reference back to the presenter.
        BaseActivity baseActivity = (BaseActivity) (uploadPanel.activity = activity);
        uploadPanel.presenter = requestPresenter;
        requestPresenter.context = baseActivity;
        // Attach runs last, so the model and panel are bound only after the panel and presenter
        // already hold their references to each other.
        requestPresenter.attach(new UploadModel(), uploadPanel);
    }

    // 注册学校选择事件
    private void registerSchoolSelect() {
        // Registered last in initView, after fillData has already set schoolId for an edited item.
        super.progressHelper.on("on_school_select", new EducationBgSchoolSelectListener(this));
    }

    /**
     * Reads the optional item from the "content" extra that start puts there. Without an item the
     * screen stays in add mode, and every selection field stays null or 0 until the user chooses a
     * value. With an item, both the views and the backing fields are filled, so an unchanged
     * edited entry passes validateInput.
     */
    private void fillData() {
        educationItem = getIntent().getParcelableExtra("content");
        if (educationItem == null) {
            tvTitle.setText(getString(R.string.add) + getString(R.string.education_bg));
            return;
        }

        tvTitle.setText(getString(R.string.edit) + getString(R.string.education_bg));
        tvType.setText(educationItem.getType_t());
        tvSchool.setText(educationItem.getSchool_name());
        etDepartment.setText(educationItem.getDepartment_name());
        etSpecialty.setText(educationItem.getSpecialty_name());
        tvEnrolTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMofChinese, educationItem.getBegin_time()));
        tvLeaveTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMofChinese, educationItem.getEnd_time()));

        // 取消图片列表的焦点
        gvPic.setFocusable(false);
        gvPic.clearFocus();
        // Pictures are stored as one pipe-separated string and split by AppUtil before being
        // passed to picAdapter.c; this call needs picAdapter, which is why initView calls
        // initPicAdapter first.
        picAdapter.c(AppUtil.splitPipeString(educationItem.getPics()));

        educationType = educationItem.getType();
        // Concatenating with an empty string turns the id into a String that is never null,
        // matching the String type of schoolId.
        schoolId = "" + educationItem.getSchool_id();
        // The raw long times are kept in fields, while the text views show only the formatted
        // form, so saving never has to parse the displayed text.
        beginTime = educationItem.getBegin_time();
        endTime = educationItem.getEnd_time();
        department = educationItem.getDepartment_name();
        specialty = educationItem.getSpecialty_name();
    }

    private void initToolbarMenu() {
        // Adds a single Commit action that is always shown; tapping it goes to
        // EducationBgSaveListener, and the navigation icon goes to EducationBgCancelListener.
        tBar.getMenu().add(R.string.commit).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new EducationBgSaveListener(this));
        tBar.setNavigationOnClickListener(new EducationBgCancelListener(this));
    }

    @Override
    public void initView() {
        // The order matters: the picture adapter must exist before fillData calls picAdapter.c,
        // and fillData runs before the presenters are created and the school listener is
        // registered.
        initToolbarMenu();
        initPicAdapter();
        fillData();
        initPresenters();
        registerSchoolSelect();
    }

    /**
     * onActivityResult ignores results that arrive with any other request code.
     */
    private final int REQUEST_CODE = 291;
    /**
     * Passed to PhotoGridAdapter as its count argument; the work-experience screen uses the same
     * value.
     */
    private final int MAX_PIC_COUNT = 9;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns early unless the request code is 291, the result is RESULT_OK and an Intent came
        // back, so a cancelled screen leaves the grid unchanged.
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK || data == null) {
            return;
        }

        ArrayList<String> temp = data.getStringArrayListExtra("result");
        picAdapter.a(temp);
    }

    // 开始时间选择
    private TimePickerDialog enrolPicker;

    // 结束时间选择
    private TimePickerDialog leavePicker;

    /**
     * Builds the enrol picker on the first tap and reuses it afterwards, so its time range is
     * fixed at that first tap.
     */
    private void showEnrolPicker() {
        if (enrolPicker == null) {
            Calendar instance = Calendar.getInstance();
            // The upper bound is ten years after now. set() then changes only the year, month and
            // day of the same Calendar, so the lower bound keeps the current time of day: tapped
            // at 14:30, the range runs from the code's fixed first-of-January start at 14:30 to
            // the same date and time ten years ahead.
            instance.add(Calendar.YEAR, 10);
            long maxTime = instance.getTimeInMillis();

            instance.set(1977, Calendar.JANUARY, 1);
            long minTime = instance.getTimeInMillis();
            // The picker is configured for year-and-month selection, the skin's main color and the
            // shared wheel text size, and reports the chosen time to EducationBgEnrolTimeListener.
            enrolPicker = new TimePickerDialog.Builder()
                    .a(false)
                    .g(getString(R.string.enrol))
                    .b(maxTime)
                    .c(minTime)
                    .a(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)))
                    .a(com.jzxiang.pickerview.data.Type.YEAR_MONTH)
                    .e(getResources().getInteger(R.integer.wheel_dialog_text_size))
                    .a(new EducationBgEnrolTimeListener(this))
                    .a();
        }

        enrolPicker.show(getSupportFragmentManager(), "leave");
    }

    /**
     * Built the same way as showEnrolPicker, with the leave title and
     * EducationBgLeaveTimeListener; it is a separate cached instance with its own range.
     */
    private void showLeavePicker() {
        if (leavePicker == null) {
            Calendar instance = Calendar.getInstance();
            instance.add(Calendar.YEAR, 10);
            long maxTime = instance.getTimeInMillis();

            instance.set(1977, Calendar.JANUARY, 1);
            long minTime = instance.getTimeInMillis();

            leavePicker = new TimePickerDialog.Builder()
                    .a(false)
                    .g(getString(R.string.leave))
                    .b(maxTime)
                    .c(minTime)
                    .a(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)))
                    .a(com.jzxiang.pickerview.data.Type.YEAR_MONTH)
                    .e(getResources().getInteger(R.integer.wheel_dialog_text_size))
                    .a(new EducationBgLeaveTimeListener(this))
                    .a();
        }

        leavePicker.show(getSupportFragmentManager(), "leave");
    }

    // 类型选择对话框
    AlertDialog typeDialog;

    private void showTypeDialog() {
        // Taps are ignored until typeList has been set.
        if (typeList == null) {
            return;
        }

        // The dialog is built once and then reused, so its labels come from typeList as it was on
        // the first successful open.
        if (typeDialog == null) {
            // 创建布局
            View dialogView = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_wheel_0, null);

            WheelView wheel = dialogView.findViewById(R.id.wheel);

            // Labels are copied in list order, so wheel position i corresponds to typeList.get(i);
            // an empty list gives an empty wheel.
            String[] strings = new String[typeList.size()];
            for (int i = 0; i < typeList.size(); i++) {
                strings[i] = typeList.get(i).getName();
            }

            com.jzxiang.pickerview.a.e_2 adapter = new com.jzxiang.pickerview.a.c_2<>(activity, strings);
            com.jzxiang.pickerview.b.b_2 style = new com.jzxiang.pickerview.b.b_2();
            // The skin's main color and the shared text size go into the style object, and the
            // same color is reused below as the dialog toolbar's background.
            style.b = com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color));
            style.i = getResources().getInteger(R.integer.wheel_dialog_text_size);
            adapter.a(style);
            wheel.setViewAdapter(adapter);

            dialogView.findViewById(R.id.toolbar).setBackgroundColor(style.b);

            // 确定与取消
            dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new EducationBgDismissListener(this));
            ((TextView) dialogView.findViewById(R.id.tv_title)).setText(R.string.type_);
            // The confirm listener receives the wheel as well as the activity.
            dialogView.findViewById(R.id.tv_sure).setOnClickListener(new EducationBgTypePickListener(this, wheel));

            // The dialog can be dismissed with back or by touching outside it.
            typeDialog = DialogHelp.getAlertDialog(activity, R.style.Dialog_NoTitle)
                    .setView(dialogView)
                    .setCancelable(true)
                    .create();
            typeDialog.setCanceledOnTouchOutside(true);
        }

        typeDialog.show();
        Window window = typeDialog.getWindow();
        // The window layout is set after show(): width -1 is MATCH_PARENT, height -2 is
        // WRAP_CONTENT, and the gravity pins the dialog to the bottom of the screen.
        window.setLayout(-1, -2);
        window.setGravity(Gravity.BOTTOM);
    }

    // 正在编辑的条目，为空时新建
    private EducationBgItem educationItem;
    // 类型
    String educationType;
    // 学校id
    String schoolId;
    // 开始时间
    long beginTime;
    // 结束时间
    long endTime;
    // 院系
    String department;
    // 专业
    String specialty;

    /**
     * Checks the form in a fixed order (school, department, type, specialty, begin time, end time)
     * and stops at the first failure, showing either a toast or an error on the edit text.
     * Department and specialty are copied from their edit texts here, so those fields are current
     * only after this call. A begin or end time of 0 counts as not chosen.
     */
    final boolean validateInput() {
        // 学校
        if (FormatUtil.stringIsEmpty(schoolId)) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.school));
            return false;
        }

        department = etDepartment.getText().toString();
        if (FormatUtil.stringIsEmpty(department)) {
            AppUtil.showEditError(etDepartment, getString(R.string.not_empty));
            return false;
        }

        // 学历
        if (FormatUtil.stringIsEmpty(educationType)) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.type_));
            return false;
        }

        // 专业
        specialty = etSpecialty.getText().toString();
        if (FormatUtil.stringIsEmpty(specialty)) {
            AppUtil.showEditError(etSpecialty, getString(R.string.not_empty));
            return false;
        }

        if (beginTime == 0) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.enrol));
            return false;
        }
        if (endTime == 0) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.leave));
            return false;
        }

        return true;
    }

    /**
     * ButterKnife annotation listing the four rows; EditEducationBgActivity_ViewBinding attaches a
     * listener to each of them.
     */
    @OnClick({R.id.rel_type, R.id.rel_school, R.id.rel_enrol_time, R.id.rel_leave_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_type:
                showTypeDialog();
                break;

            case R.id.rel_school:
                SelectSchoolActivity.start(activity);
                break;

            case R.id.rel_enrol_time:
                showEnrolPicker();
                break;

            case R.id.rel_leave_time:
                showLeavePicker();
                break;
        }
    }

    // 更新
    private void updateEducation(HashMap<String, String> paramMap) {
        // Sends the update for the edited item's id; the subscription is handed to progressHelper,
        // and EducationBgSubmitCallback receives the response.
        super.progressHelper.add(ApiClient.getApiService()
                .updateEducation(this.educationItem.getId(), paramMap)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new EducationBgSubmitCallback(this, activity)));
    }

    // 请求参数
    HashMap<String, String> paramMap = new HashMap<>();

    // 保存教育背景
    final void saveEducation(HashMap<String, String> paramMap) {
        // The null check on educationItem, which fillData set, is the switch between add and edit;
        // the paramMap argument shadows the field of the same name.
        if (this.educationItem == null) {
            createEducation(paramMap);
        } else {
            updateEducation(paramMap);
        }
    }

    /**
     * Puts the item, which may be null, under the "content" key that fillData reads; passing null
     * opens the screen in add mode.
     */
    public static void start(BaseActivity activity, EducationBgItem educationItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("content", educationItem);
        activity.startActivity2(EditEducationBgActivity.class, bundle);
    }

    // 创建
    private void createEducation(HashMap<String, String> paramMap) {
        // The create call takes only the parameter map, since a new entry has no id yet;
        // EducationBgUpdateCallback handles its response.
        super.progressHelper.add(ApiClient.getApiService()
                .createEducation(paramMap)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new EducationBgUpdateCallback(this, activity)));
    }

}
