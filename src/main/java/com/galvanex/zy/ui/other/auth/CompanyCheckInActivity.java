/*
 * Company check-in form that gathers full name, short name, license number, industry, staff scale,
 * city and license photos, then uploads the photos. On start it sets up the title and photo grid,
 * requests category lists 2001 and 2002, attaches the upload presenter and subscribes to the
 * "city" event. A city chosen through that event is saved in shared preferences, where
 * validateForm reads it back. On commit, validateForm copies the inputs into params, and only then
 * are the photos uploaded. preInit sends createCompany with whatever params holds, so it is only
 * meaningful after validateForm has filled them.
 */
package com.galvanex.zy.ui.other.auth;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.AppConstants;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra5.CategoryItem;
import com.galvanex.zy.entity.fra5.City;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.mvp.model.UploadModel;
import com.galvanex.zy.chat.presenter.UploadPresenter;
import com.galvanex.zy.chat.conversation.ImageUploadPanel;
import com.galvanex.zy.ui.template0.fra5.city.SelectCityActivity;
import com.jzxiang.pickerview.a.c_2;
import com.jzxiang.pickerview.a.e_2;
import com.jzxiang.pickerview.b.b_2;
import com.jzxiang.pickerview.wheel.WheelView;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.SPUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.NoScrollGridView;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyCheckInActivity extends MyBaseActivity {

    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_short_name)
    AppCompatEditText etShortName;
    @BindView(R.id.et_serial_number)
    AppCompatEditText etSerialNumber;
    @BindView(R.id.tv_industry_type)
    TextView tvIndustryType;
    @BindView(R.id.tv_people_scale)
    TextView tvPeopleScale;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rel_location)
    RelativeLayout relLocation;
    @BindView(R.id.gv_pic)
    NoScrollGridView gvPic;

    private String name;
    private String shortName;
    private String serialNumber;
    /**
     * industryType and peopleScale are set only when a wheel choice is confirmed, so they stay
     * null until the user picks one.
     */
    private String industryType;
    private String peopleScale;
    private String cityId;
    private PhotoGridAdapter picAdapter;

    /**
     * Each dialog is built on first use and then reused, so later changes to its source list do
     * not reach a dialog that already exists.
     */
    private AlertDialog industryDialog;
    private AlertDialog peopleScaleDialog;

    /**
     * These must hold items before the matching dialog is first opened, since their size sets the
     * wheel's entries.
     */
    List<CategoryItem> industryTypes;
    List<CategoryItem> peopleScales;

    private UploadPresenter submitPresenter;

    /**
     * Request body for createCompany. validateForm writes the form values here, and preInit sends
     * it.
     */
    HashMap<String, String> params = new HashMap<>();

    final void preInit() {
        // The createCompany subscription is added to progressHelper, like every other request in
        // this class.
        super.progressHelper.add(ApiClient.getApiService().createCompany(params).compose(RxSchedulers.applySchedulers()).subscribe(new CompanyCheckInResultCallback(this, activity)));
    }

    private void preInitHook() {
        // Both category lists use ApiClient's cache control, and each result goes to its own
        // callback built with true.
        super.progressHelper.add(ApiClient.getApiService().listSubCategories(2001, ApiClient.getCacheControl()).compose(RxSchedulers.applySchedulers(false)).subscribe(new CompanyCheckInListCallback(this, true, activity)));
        super.progressHelper.add(ApiClient.getApiService().listSubCategories(2002, ApiClient.getCacheControl()).compose(RxSchedulers.applySchedulers(false)).subscribe(new CompanyCheckInSecondListCallback(this, true, activity)));
    }

    final void loadCompanyStatus() {
        // Requests the record of the user whose id is in the cached session.
        super.progressHelper.add(ApiClient.getApiService().getUser(UserSession.getCache().getUserId(), ApiClient.getCacheControl()).compose(RxSchedulers.applySchedulers(false)).subscribe(new CompanyCheckInUserCallback(this, activity)));
    }

    private void initPicAdapter() {
        // The grid's add tile asks the picker for at most MODE_ONE minus the photos already shown.
        // For example, if MODE_ONE were 3 and one photo is present, up to 2 more can be picked.
        CompanyCheckInActivity ctx = this;
        // 291: request code handled in onActivityResult
        picAdapter = new PhotoGridAdapter(this, AppConstants.MODE_ONE, view ->
                AppUtil.pickMultiImages(ctx.activity, AppConstants.MODE_ONE - ctx.picAdapter.getPhotoCount(), 291));
        gvPic.setAdapter(picAdapter);
    }

    private void initSubmitPresenter() {
        // The upload callback gets both the activity and this presenter, and the presenter gets
        // the activity as its context before attach joins the model and callback. uploadImages on
        // commit depends on this setup.
        this.submitPresenter = new UploadPresenter();
        ImageUploadPanel callback = new LicensePicUploadCallback(this);
        callback.activity = this.activity;
        callback.presenter = this.submitPresenter;
        this.submitPresenter.context = this.activity;
        this.submitPresenter.attach(new UploadModel(), callback);
    }

    private void initCityCallback() {
        CompanyCheckInActivity ctx = this;
        // The chosen city's name goes on screen, and its id and name are saved under "city" and
        // "city_name", where initTitleBar and validateForm read them.
        super.progressHelper.on("city", (City.CityHotBean cityHotBean) -> {
            ctx.tvLocation.setText(cityHotBean.getSname());
            SPUtils.setSharedStringData("city", cityHotBean.getId());
            SPUtils.setSharedStringData("city_name", cityHotBean.getSname());
        });
    }

    private void initTitleBar() {
        tvTitle.setText(R.string.company_check_in);
        // Shows the last saved city name, or 北京 when none is stored.
        tvLocation.setText(SPUtils.getSharedStringData("city_name", "北京"));
        CompanyCheckInActivity activity = this;
        tBar.setNavigationOnClickListener(view -> ActivityUtil.finishAndHideKeybord(activity.activity));
    }

    private void showIndustryDialog() {
        // The first call turns industryTypes into a string array for the wheel. Later calls only
        // show the dialog again.
        if (industryDialog == null) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_wheel_0, null);
            WheelView wheelView = (WheelView) inflate.findViewById(R.id.wheel);
            String[] strings = new String[industryTypes.size()];
            for (int i = 0; i < industryTypes.size(); i++) {
                strings[i] = industryTypes.get(i).getName();
            }
            e_2 adapter = new c_2<>(activity, strings);
            b_2 builder = new b_2();
            builder.b = SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color));
            builder.i = getResources().getInteger(R.integer.wheel_dialog_text_size);
            adapter.a(builder);
            wheelView.setViewAdapter(adapter);
            inflate.findViewById(R.id.toolbar).setBackgroundColor(builder.b);
            CompanyCheckInActivity ctx = this;
            inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> ctx.industryDialog.dismiss());
            ((TextView) inflate.findViewById(R.id.tv_title)).setText(R.string.industry_type);
            inflate.findViewById(R.id.tv_sure).setOnClickListener(view -> {
                ctx.industryDialog.dismiss();
                // The wheel's current position indexes industryTypes. The item's name becomes both
                // the label text and industryType, which validateForm checks.
                CategoryItem categoryItem = ctx.industryTypes.get(wheelView.getCurrentItem());
                ctx.tvIndustryType.setText((ctx.industryType = categoryItem.getName()));
            });
            industryDialog = DialogHelp.getAlertDialog(activity, R.style.Dialog_NoTitle).setView(inflate).setCancelable(true).create();
            industryDialog.setCanceledOnTouchOutside(true);
        }
        industryDialog.show();
        Window window = industryDialog.getWindow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 80 is Gravity.BOTTOM, so the
        // dialog spans the full width along the bottom of the screen.
        window.setLayout(-1, -2);
        window.setGravity(80);
    }

    private void showPeopleScaleDialog() {
        // Same structure as showIndustryDialog, but built from peopleScales, and it stores the
        // confirmed name in peopleScale.
        if (peopleScaleDialog == null) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_wheel_0, null);
            WheelView wheelView = (WheelView) inflate.findViewById(R.id.wheel);
            String[] strings = new String[peopleScales.size()];
            for (int i = 0; i < peopleScales.size(); i++) {
                strings[i] = peopleScales.get(i).getName();
            }
            e_2 adapter = new c_2<>(activity, strings);
            b_2 builder = new b_2();
            builder.b = SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color));
            builder.i = getResources().getInteger(R.integer.wheel_dialog_text_size);
            adapter.a(builder);
            wheelView.setViewAdapter(adapter);
            inflate.findViewById(R.id.toolbar).setBackgroundColor(builder.b);
            CompanyCheckInActivity ctx = this;
            inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> ctx.peopleScaleDialog.dismiss());
            ((TextView) inflate.findViewById(R.id.tv_title)).setText(R.string.people_scale);
            inflate.findViewById(R.id.tv_sure).setOnClickListener(view -> {
                ctx.peopleScaleDialog.dismiss();
                CategoryItem categoryItem = ctx.peopleScales.get(wheelView.getCurrentItem());
                ctx.tvPeopleScale.setText((ctx.peopleScale = categoryItem.getName()));
            });
            peopleScaleDialog = DialogHelp.getAlertDialog(activity, R.style.Dialog_NoTitle).setView(inflate).setCancelable(true).create();
            peopleScaleDialog.setCanceledOnTouchOutside(true);
        }
        peopleScaleDialog.show();
        Window window = peopleScaleDialog.getWindow();
        window.setLayout(-1, -2);
        window.setGravity(80);
    }

    /**
     * Checks the fields in a fixed order and stops at the first problem. A text field gets an
     * inline error, and other fields get a toast. Only when every check passes are the values
     * copied into params and true returned.
     */
    private boolean validateForm() {
        name = etName.getText().toString();
        if (FormatUtil.stringIsEmpty(name)) {
            AppUtil.showEditError(etName, getString(R.string.please_input_));
            return false;
        }
        shortName = etShortName.getText().toString();
        if (FormatUtil.stringIsEmpty(shortName)) {
            AppUtil.showEditError(etShortName, getString(R.string.please_input_));
            return false;
        }
        serialNumber = etSerialNumber.getText().toString();
        if (FormatUtil.stringIsEmpty(serialNumber)) {
            AppUtil.showEditError(etSerialNumber, getString(R.string.please_input_));
            return false;
        }
        if (FormatUtil.stringIsEmpty(industryType)) {
            ToastUitl.showShort(getString(R.string.please_select).concat(getString(R.string.industry_type)));
            return false;
        }
        if (FormatUtil.stringIsEmpty(peopleScale)) {
            ToastUitl.showShort(getString(R.string.please_select).concat(getString(R.string.people_scale)));
            return false;
        }
        // Uses the id saved by the city event, with "111" as the fallback when nothing is stored.
        cityId = SPUtils.getSharedStringData("city","111");
        if (FormatUtil.stringIsEmpty(cityId)) {
            ToastUitl.showShort(getString(R.string.please_select).concat(getString(R.string.location)));
            return false;
        }
        // At least one license photo must be in the grid.
        if (picAdapter.getPhotoCount() == 0) {
            ToastUitl.showShort(getString(R.string.upload_license));
            return false;
        }
        // These keys are the parameter names sent with createCompany.
        ParamsUtils.put(params, "name", name);
        ParamsUtils.put(params, "abbre", shortName);
        ParamsUtils.put(params, "license_number", serialNumber);
        ParamsUtils.put(params, "industry", industryType);
        ParamsUtils.put(params, "people_number", peopleScale);
        ParamsUtils.put(params, "city_id", cityId);
        return true;
    }

    @Override
    public void initView() {
        initTitleBar();
        initPicAdapter();
        preInitHook();
        // initTitleBar runs first and shows the saved city. initCityCallback then listens for new
        // choices, and the presenter exists before commit can be tapped.
        initSubmitPresenter();
        initCityCallback();//加载下城市选择的回调
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker request from the grid's add tile. The selected paths come in the
        // "result" extra and are passed to picAdapter.a.
        if (requestCode == 291 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("result");
            picAdapter.a(photos);
        }
    }

    /**
     * This method is the shared click target wired by the view binding. Each case is chosen by the
     * clicked view's id.
     */
    @OnClick({R.id.rel_industry_type, R.id.tv_people_scale, R.id.rel_people_scale, R.id.rel_location, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_industry_type:
                showIndustryDialog();
                break;
            case R.id.rel_people_scale:
                showPeopleScaleDialog();
                break;
            case R.id.rel_location:
                // Starts city selection, and the choice comes back through the "city" event
                // subscribed in initCityCallback.
                SelectCityActivity.start(activity);
                break;
            case R.id.bt_commit:
                if (validateForm()) {
                    // Only a form that passes validation starts the photo upload, which receives
                    // the grid's photo paths.
                    submitPresenter.uploadImages(picAdapter.getPhotoPaths());
                }
                break;
        }
    }

    public static void launch(BaseActivity ctx) {
        ctx.startActivity3(CompanyCheckInActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_company_check_in;
    }
}
