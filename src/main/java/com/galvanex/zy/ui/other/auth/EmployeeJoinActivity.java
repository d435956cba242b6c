/*
 * Screen where a user submits an employee join request: name and position come from edit texts,
 * the company arrives from SelectCompanyActivity as an "on_company_select" event, and the entry
 * month comes from a year-month picker. On the commit click, validateInput checks the fields in
 * form order and fills the params map, and only then does preInit send createCompanyUser. The
 * picker dialog is built on first use and reused afterwards. preInitHook separately fetches the
 * cached user's record through UserSaveCallback.
 */
package com.galvanex.zy.ui.other.auth;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.other.CompanyItem;
import com.galvanex.zy.helper.AppUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.commonutils.ToastUitl;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class EmployeeJoinActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.et_position)
    AppCompatEditText etPosition;
    @BindView(R.id.tv_entry_time)
    TextView tvEntryTime;
    /**
     * Request body filled by validateInput and sent by preInit; it lives as long as the activity,
     * and each passing validation overwrites the same four keys.
     */
    private Map<String, String> params = new HashMap<>();
    private String employeeName;
    /**
     * 0 means no company chosen yet; validateInput treats 0 as missing, so a company whose id is 0
     * would be refused.
     */
    private int companyId;
    private String position;
    /**
     * Entry month as whole seconds, 0 until the picker reports a choice; 0 doubles as the
     * not-chosen marker in validateInput.
     */
    private long entryTimeSeconds;

    private TimePickerDialog datePicker;

    public static void start(BaseActivity activity) {
        activity.startActivity3(EmployeeJoinActivity.class);
    }

    /**
     * Must only run after validateInput has filled params; the subscription is added to
     * progressHelper and EmployeeJoinRefreshCallback handles the reply.
     */
    private void preInit() {
        super.progressHelper.add(ApiClient.getApiService().createCompanyUser(params)
                .compose(RxSchedulers.applySchedulers()).subscribe(new EmployeeJoinRefreshCallback(this, activity)));
    }

    /**
     * Looks the user up by the id in UserSession's cache, passes false to applySchedulers, and
     * gives the reply to UserSaveCallback.
     */
    final void preInitHook() {
        super.progressHelper.add(ApiClient.getApiService().getUser(UserSession.getCache().getUserId(), ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false)).subscribe(new UserSaveCallback(this, activity)));
    }

    /**
     * Payload is the CompanyItem posted by SelectCompanyActivity's OK item; its name is shown and
     * its id becomes companyId, which clears the company check in validateInput.
     */
    private void registerCompanySelectListener() {
        super.progressHelper.on("on_company_select", (CompanyItem bean) -> {
            tvCompany.setText(bean.getName());
            companyId = bean.getId();
        });
    }

    private void initTitleBar() {
        tvTitle.setText(R.string.employee_join);

        tBar.setNavigationOnClickListener(view -> {
            ActivityUtil.finishAndHideKeybord(activity);
        });
    }

    @OnClick({R.id.bt_commit, R.id.rel_company_and_organization, R.id.rel_entry_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_company_and_organization:
                SelectCompanyActivity.start(activity);
                break;
            case R.id.rel_entry_time:
                showEntryTimePicker();
                break;
            case R.id.bt_commit:
                // validateInput both checks and fills params, so it must succeed before preInit;
                // any failure stops the submit.
                if (validateInput()) preInit();
                break;
        }
    }

    private void showEntryTimePicker() {
        // The dialog is created only on the first tap; later taps show the same instance.
        if (null == datePicker) {
            Calendar cal = Calendar.getInstance();
            long curTimeMillis = cal.getTimeInMillis();
            // curTimeMillis has to be read before cal.set moves the same Calendar back to 1
            // January 1977 (month 0 is January).
            cal.set(1977, 0, 1);
            long startTimeMillis = cal.getTimeInMillis();

            datePicker = new TimePickerDialog.Builder()
                    .a(false)
                    .g(getString(R.string.entry_time))
                    .b(curTimeMillis)
                    .c(startTimeMillis)
                    .a(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)))
                    .a(Type.YEAR_MONTH)
                    .e(getResources().getInteger(R.integer.wheel_dialog_text_size))
                    .a((timePickerView, millisSeconds) -> {
                        tvEntryTime.setText(TimeUtil.formatDataForJava(TimeUtil.dateFormatYMofChinese, millisSeconds));
                        // Integer division truncates to whole seconds, e.g. 1500000000999 ms
                        // becomes 1500000000, which is what entry_time later carries.
                        entryTimeSeconds = millisSeconds / 1000;
                    })
                    .a();
        }

        datePicker.show(getSupportFragmentManager(), "leave");
    }

    /**
     * Stops at the first failing field with an inline edit error or a toast; params is written
     * only after all four checks pass, so a failed attempt leaves params unchanged.
     */
    private boolean validateInput() {
        employeeName = etName.getText().toString();
        if (FormatUtil.stringIsEmpty(employeeName)) {
            AppUtil.showEditError(etName, getString(R.string.please_input_));
            return false;
        }

        if (companyId == 0) {
            ToastUitl.showShort(getString(R.string.please_select).concat(getString(R.string.company_and_organization)));
            return false;
        }

        position = etPosition.getText().toString();
        if (FormatUtil.stringIsEmpty(position)) {
            AppUtil.showEditError(etPosition, getString(R.string.please_input_));
            return false;
        }

        if (0 == entryTimeSeconds) {
            ToastUitl.showShort(getString(R.string.please_select).concat(getString(R.string.entry_time)));
            return false;
        }

        ParamsUtils.put(params, "name", employeeName);
        ParamsUtils.put(params, "company_id", companyId);
        ParamsUtils.put(params, "position", position);
        // entryTimeSeconds is converted to a decimal string here, e.g. 1500000000 becomes
        // "1500000000".
        ParamsUtils.put(params, "entry_time", String.valueOf(entryTimeSeconds));

        return true;
    }

    @Override
    public void initView() {
        // Registers the company listener here, before the user can open SelectCompanyActivity, so
        // its selection event is not missed.
        initTitleBar();
        registerCompanySelectListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_employee_join;
    }
}
