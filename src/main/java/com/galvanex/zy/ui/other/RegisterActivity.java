/*
 * Registers a new account by phone number: the user picks a country code, requests an SMS code,
 * then submits phone, password and code. Each validator copies its input into a field before
 * checking it, and the requests read those fields. Validation must therefore pass right before
 * each call. initView subscribes to a country-selection event, and onDestroy stops the code
 * button's countdown.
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
import com.galvanex.zy.api.HostUrls;
import com.galvanex.zy.api.EnvConfig;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.views.TimeButtonV1;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.StatusBarHelper;
import com.ma32767.common.rx.RxSchedulers;

public class RegisterActivity extends MyBaseActivity {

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

    //所属地区号
    String countryCode = "86";
    /**
     * phone, verifyCode and pwd are filled by the matching validate methods, so they hold the last
     * input that was checked.
     */
    private String phone;
    private String verifyCode;
    private String pwd;

    @Override
    public int getLayoutId() {
        return R.layout.act_register;
    }

    /**
     * 发送短信验证码
     */
    private void preInit() {
        // Sends the "register" SMS type for the current countryCode and the phone just set by
        // validatePhone.
        progressHelper.add(ApiClient.getApiService().sendSms(countryCode, phone, "register")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new RegisterCommonResultCallback(this, activity, false)));
    }

    /**
     * 用户注册
     */
    private void preInitHook() {
        // Submits the four values set by the validators together with a fixed argument of 2;
        // RegisterUserDataCallback receives the result.
        progressHelper.add(ApiClient.getApiService().register(countryCode, phone, pwd, verifyCode, 2)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new RegisterUserDataCallback(this, activity)));
    }

    /**
     * 注册[国家选择]选中监听
     */
    private void registerCountrySelectListener() {
        // Subscribes RegisterCountrySelectCallback, built with this activity, to the
        // select_country_area event.
        progressHelper.on("select_country_area", new RegisterCountrySelectCallback(this));
    }

    @Override
    public void initView() {
        StatusBarHelper.setStatusBar(activity);

        initToolbar();

        registerCountrySelectListener();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity is torn down by super.onDestroy.
        tbObtainCode.stopCountdown();
        super.onDestroy();
    }

    private void initToolbar() {
        tvTitle.setText(R.string.register);
        // The navigation icon simply closes the screen.
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.line_country_area, R.id.tb_obtain_code, R.id.bt_register, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_country_area: {
                SelectCountryActivity.start(activity);
                break;
            }
            case R.id.tb_obtain_code: {
                // && short-circuits, so only the first failing check shows an error; the countdown
                // starts before the request is sent and nothing here resets it if the request
                // fails.
                if (validateCountryArea() && validatePhone()) {
                    tbObtainCode.startCountdown();
                    preInit();
                }
                break;
            }
            case R.id.tv_protocol: {
                // Opens the privacy page on the H5 host chosen for the current environment,
                // passing is_top=0 as a query parameter.
                ShowWebActivity.start(activity, HostUrls.getH5HostUrl(EnvConfig.getEnv()) + "h5/page/privacy?is_top=0");
                break;
            }
            case R.id.bt_register: {
                // Checks run in the order country, phone, code, password; the first failure stops
                // the rest, so only one error is shown at a time.
                if (validateCountryArea() && validatePhone() && validateVerifyCode() && validatePwd()) {
                    preInitHook();
                }
                break;
            }
            default:
                break;
        }

    }

    private boolean validateCountryArea() {
        if (FormatUtil.stringIsEmpty(countryCode)) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.country_area));
            return false;
        }
        return true;
    }

    private boolean validatePhone() {
        // The text is re-read on every call, so the stored phone always matches what this method
        // last checked.
        phone = etPhone.getText().toString();
        if (FormatUtil.stringIsEmpty(phone)) {
            AppUtil.showEditError(etPhone, getString(R.string.phone_num_) + getString(R.string.not_empty));
            return false;
        } else if (!FormatUtil.isMobileNO(phone)) {
            AppUtil.showEditError(etPhone, getString(R.string.phone_num_) + getString(R.string.illegality));
            return false;
        }

        return true;
    }

    private boolean validateVerifyCode() {
        verifyCode = etVerifyCode.getText().toString();
        if (FormatUtil.stringIsEmpty(verifyCode)) {
            AppUtil.showEditError(etVerifyCode, getString(R.string.verify_code_) + getString(R.string.not_empty));
            return false;
        } else if (!FormatUtil.isNumeric(verifyCode)) {
            AppUtil.showEditError(etVerifyCode, getString(R.string.verify_code_) + getString(R.string.must_be_number));
            return false;
        }
        return true;
    }

    private boolean validatePwd() {
        pwd = etPwd.getText().toString();
        // Only emptiness is checked for the password.
        if (FormatUtil.stringIsEmpty(pwd)) {
            AppUtil.showEditError(etPwd, getString(R.string.pwd_) + getString(R.string.not_empty));
            return false;
        }
        return true;
    }

    @Override
    protected void applySkin() {

    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(RegisterActivity.class);
    }
}
