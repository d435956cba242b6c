/*
 * Password-reset screen: the user picks a country area, enters a phone number, requests an SMS
 * code, then submits the code with a new password. Clicks arrive in onViewClicked, which runs the
 * check methods in order; each check both validates a field and copies its text into the matching
 * String field, so preInitHook (the SMS request) and preInit (the reset request) send values those
 * checks just stored. Both requests are scheduled through RxSchedulers and their subscriptions
 * added to progressHelper, and initView subscribes to the "select_country_area" event through the
 * same helper.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.views.TimeButtonV1;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.MultiLanguageUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.StatusBarHelper;

public class FindPwdActivity extends MyBaseActivity {

    /**
     * The view fields below are filled by FindPwdActivity_ViewBinding when it is constructed and
     * set back to null by its unbind.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_country_area)
    TextView tvCountryArea;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_verify_code)
    AppCompatEditText etVerifyCode;
    @BindView(R.id.tb_obtain_code)
    TimeButtonV1 tbObtainCode;
    @BindView(R.id.et_pwd)
    AppCompatEditText etPwd;

    /**
     * Opens this screen through BaseActivity.startActivity3; LoginActivity uses it for its
     * find-password link.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity3(FindPwdActivity.class);
    }

    /**
     * Starts non-empty, so checkCountryArea passes before any selection; it is package-visible, so
     * other classes in this package can replace it.
     */
    String countryCode = "86";
    /**
     * phone, verifyCode and password hold the text last read by the check methods, not the live
     * field contents.
     */
    private String phone;
    private String verifyCode;
    private String password;

    /**
     * Sends the current language, country code, phone, new password and verify code; it runs only
     * after all four checks pass, so every argument was refreshed from its field just before. The
     * result goes to FindPwdUserDataCallback.
     */
    private void preInit() {
        super.progressHelper.add(ApiClient.getApiService().resetPassword(MultiLanguageUtil.lang, countryCode, phone, password, verifyCode, 2)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new FindPwdUserDataCallback(this, activity, true, true)));
    }

    /**
     * Requests an SMS for the "findpwd" purpose with countryCode and phone, so checkPhone must
     * have stored phone first.
     */
    private void preInitHook() {
        super.progressHelper.add(ApiClient.getApiService().sendSms(countryCode, phone, "findpwd")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new FindPwdCommonResultCallback(this, activity, false)));
    }

    /**
     * Subscribes FindPwdCountrySelectCallback to the "select_country_area" event, the same event
     * name LoginActivity listens on.
     */
    private void listenCountrySelect() {
        super.progressHelper.on("select_country_area", new FindPwdCountrySelectCallback(this));
    }

    private void setupToolbar() {
        tvTitle.setText(R.string.find_pwd);
        tBar.setNavigationOnClickListener(new FindPwdHideKeyboardListener(this));
    }

    /**
     * Stores the code before testing it, then rejects empty text first and non-numeric text
     * second; for example "12a4" passes the empty test and fails the numeric one.
     */
    private boolean checkVerifyCode() {
        verifyCode = etVerifyCode.getText().toString();
        if (FormatUtil.stringIsEmpty(verifyCode)) {
            AppUtil.showEditError(etVerifyCode, getString(R.string.verify_code_) + getString(R.string.not_empty));
            return false;
        }
        if (!FormatUtil.isNumeric(verifyCode)) {
            AppUtil.showEditError(etVerifyCode, getString(R.string.verify_code_) + getString(R.string.must_be_number));
            return false;
        }
        return true;
    }

    private boolean checkCountryArea() {
        if (FormatUtil.stringIsEmpty(countryCode)) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.country_area));
            return false;
        }

        return true;
    }

    /**
     * Stores the phone text before validating, so phone changes even when the check fails; empty
     * text is rejected before the FormatUtil.isMobileNO test.
     */
    private boolean checkPhone() {
        phone = etPhone.getText().toString();
        if (FormatUtil.stringIsEmpty(phone)) {
            AppUtil.showEditError(etPhone, getString(R.string.phone_num_) + getString(R.string.not_empty));
            return false;
        }
        if (!FormatUtil.isMobileNO(phone)) {
            AppUtil.showEditError(etPhone, getString(R.string.phone_num_) + getString(R.string.illegality));
            return false;
        }
        return true;
    }

    private boolean checkPassword() {
        password = etPwd.getText().toString();
        if (FormatUtil.stringIsEmpty(password)) {
            AppUtil.showEditError(etPwd, getString(R.string.pwd_) + getString(R.string.not_empty));
            return false;
        }
        return true;
    }

    @Override
    protected void applySkin() {

    }

    /**
     * Sets the status bar style, fills the toolbar title and back action, then registers the
     * country-selection listener.
     */
    @Override
    public void initView() {
        StatusBarHelper.setStatusBar(activity);
        setupToolbar();
        listenCountrySelect();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_forget_pwd;
    }

    @OnClick({R.id.line_country_area, R.id.tb_obtain_code, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_country_area:
                SelectCountryActivity.start(activity);
                break;
            case R.id.tb_obtain_code:
                // && stops at the first failing check, so only one error is shown and later fields
                // are not read; the countdown starts before the SMS request is sent, whatever its
                // outcome.
                if (checkCountryArea() && checkPhone()) {
                    tbObtainCode.startCountdown();
                    preInitHook();
                }
                break;
            case R.id.bt_commit:
                // All four checks must pass in this order; each stores the value it validates,
                // which preInit then sends.
                if (checkCountryArea() && checkPhone() && checkVerifyCode() && checkPassword()) {
                    preInit();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the button countdown before the base class runs its own teardown.
        tbObtainCode.stopCountdown();
        super.onDestroy();
    }
}
