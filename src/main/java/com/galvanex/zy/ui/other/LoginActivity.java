/*
 * Login screen: the user chooses a country area, enters phone and password and submits, while
 * links open password recovery, registration and the privacy page. onViewClicked dispatches by
 * view id, and the login branch runs checkCountryArea, checkPhone and checkPassword in that order,
 * each storing what it reads so preInit can send those values. The login request is scheduled
 * through RxSchedulers, handed to LoginUserCallback and its subscription added to progressHelper;
 * a "select_country_area" listener is registered during initView.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.EnvConfig;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.api.HostUrls;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.StatusBarHelper;

public class LoginActivity extends MyBaseActivity {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_country_area)
    TextView tvCountryArea;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_pwd)
    AppCompatEditText etPwd;

    public static void start(BaseActivity activity) {
        activity.startActivity3(LoginActivity.class);
    }

    /**
     * Non-empty at start, so login can proceed without picking a country; package-visible, so
     * classes in this package can change it.
     */
    String countryCode = "86";
    private String phone;
    private String password;

    /**
     * Sends countryCode, phone and password as last stored by the checks, with a fixed final
     * argument of 2.
     */
    private void preInit() {
        super.progressHelper.add(ApiClient.getApiService().login(countryCode, phone, password, 2)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LoginUserCallback(this, activity, getString(R.string.loading), true, true, false, true)));
    }

    /**
     * Registers CountrySelectCallback for the "select_country_area" event, the same name
     * FindPwdActivity listens on.
     */
    private void preInitHook() {
        super.progressHelper.on("select_country_area", new CountrySelectCallback(this));
    }

    private boolean checkCountryArea() {
        if (FormatUtil.stringIsEmpty(countryCode)) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.country_area));
            return false;
        }

        return true;
    }

    /**
     * Stores phone before checking, so it changes even when validation fails; empty text is
     * rejected before the FormatUtil.isMobileNO test.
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
    public void initView() {
        // Makes the status bar translucent, gives ivBg a solid background colour, then registers
        // the country listener.
        StatusBarHelper.setTranslucent(activity, true);
        ivBg.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_05));
        preInitHook();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_login;
    }

    @OnClick({R.id.line_country_area, R.id.bt_login, R.id.tv_find_pwd, R.id.tv_protocol, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_country_area:
                SelectCountryActivity.start(activity);
                break;
            case R.id.bt_login:
                // && stops at the first failure, so only one error is shown and preInit runs only
                // with freshly stored values.
                if (checkCountryArea() && checkPhone() && checkPassword()) {
                    preInit();
                }
                break;
            case R.id.tv_find_pwd:
                FindPwdActivity.start(activity);
                break;
            case R.id.tv_protocol:
                // Builds the address from the H5 host chosen for the current EnvConfig environment
                // plus the privacy page path and its query.
                ShowWebActivity.start(activity, HostUrls.getH5HostUrl(EnvConfig.getEnv()) +"h5/page/privacy?is_top=0");
                break;
            case R.id.tv_register:
                RegisterActivity.start(activity);
                break;
            default:
                break;
        }
    }
}
