/*
 * Collects a user's school, enrolment year-month, identity and an optional leaving year-month,
 * then posts them to the user update API. initView requests the identity list and subscribes to a
 * school-selection event. The rows open a school screen, two year-month pickers built on first
 * use, or a bottom wheel dialog of identities. validateInput both checks the choices and copies
 * the enrol and leave dates out of their text views into the year and month fields. It must
 * therefore run before preInit, which reads those fields to build the request.
 */
package com.galvanex.zy.ui.other;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.other.DictItem;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.wheel.WheelView;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.StatusBarHelper;
import com.ma32767.common.rx.RxSchedulers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class PerfectUserDataActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_enrol)
    TextView tvEnrol;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_leave)
    TextView tvLeave;

    String schoolId;      //学校id
    private String enrollYear;  //入学年months[egg: 1977-9，month为：9]
    /**
     * Month is kept without a leading zero (9, not 09); validateInput sets it together with
     * enrollYear from the text of tvEnrol.
     */
    private String enrollMonth;
    /**
     * Holds the chosen identity's value, not its display name; it is set by the identity dialog's
     * confirm button, and while it is empty, submission is blocked.
     */
    String enrollType;    //身份
    /**
     * Both keep their previous value (null at first) when no leave date is chosen, because
     * validateInput only assigns them for non-empty text.
     */
    private String quitYear;   //毕业时间(year)
    private String quitMonth;   //毕业时间(month)

    /**
     * Built on the first tap and then reused, so its date range is fixed at the moment of that
     * first build.
     */
    private TimePickerDialog enrolPicker;

    private TimePickerDialog leavePicker;

    /**
     * Created once, on first show; its wheel items are taken from identities at that moment and
     * are not refreshed afterwards.
     */
    AlertDialog identityDialog;

    /**
     * Nothing in this class assigns it; while it is null, showIdentityDialog returns at once and
     * the identity row does nothing.
     */
    List<DictItem> identities;

    /**
     * Read from resources in initView, before any picker can be built.
     */
    private int wheelTextSize;

    /**
     * Skin main color, set in initToolbar and used to tint both pickers and the identity dialog.
     */
    private int mainColor;

    @Override
    public int getLayoutId() {
        return R.layout.act_perfect_user_data;
    }

    @Override
    public void initView() {
        // Must be set before the pickers, which read it when they are first built.
        wheelTextSize = getResources().getInteger(R.integer.wheel_dialog_text_size);

        StatusBarHelper.setStatusBar(activity);
        initToolbar();

        // Requests the enroll_type dictionary; the result is handed to DictListCallback together
        // with this activity.
        preInitHook();
        registerSchoolSelectListener();
    }

    /**
     * 保存用户信息
     */
    private void preInit() {
        // Keys follow the API field names; quit_year and quit_month may be passed as null when no
        // leave date was chosen.
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "school_id", schoolId);
        ParamsUtils.put(params, "enroll_year", enrollYear);
        ParamsUtils.put(params, "enroll_month", enrollMonth);
        ParamsUtils.put(params, "enroll_type", enrollType);
        ParamsUtils.put(params, "quit_year", quitYear);
        ParamsUtils.put(params, "quit_month", quitMonth);

        // The request carries the cached user id and token along with the collected params;
        // UserDataCallback receives the response.
        progressHelper.add(ApiClient.getApiService().updateUserWithToken(UserSession.getCache().getUserId(), UserSession.getCache().getToken(), params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new UserDataCallback(this, activity)));
    }

    /**
     * 获取身份列表
     */
    private void preInitHook() {
        progressHelper.add(ApiClient.getApiService().listDicts("enroll_type", ApiClient.getCacheControl(0L))
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new DictListCallback(this, activity)));
    }

    /**
     * 选择学校成功
     */
    private void registerSchoolSelectListener() {
        // Subscribes SchoolSelectConsumer, which is built with this activity, to the
        // on_school_select event.
        progressHelper.on("on_school_select", new SchoolSelectConsumer(this));
    }

    private void initToolbar() {
        tvTitle.setText(R.string.perfect_user_data);
        // An empty BitmapDrawable has no bitmap and draws nothing, so the toolbar shows no visible
        // back arrow; no navigation listener is set either.
        tBar.setNavigationIcon(new BitmapDrawable());
        // Looks up the skin color using the resource name stored in skin_main_color.
        mainColor = com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color));
    }

    @OnClick({R.id.line_school, R.id.line_enrol, R.id.line_identity, R.id.line_leave, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_school: {
                SelectSchoolActivity.start(activity);
                break;
            }
            case R.id.line_enrol: {
                showEnrolPicker();
                break;
            }
            case R.id.line_identity: {
                showIdentityDialog();
                break;
            }
            case R.id.line_leave: {
                showLeavePicker();
                break;
            }
            case R.id.bt_ok: {
                // validateInput also fills enrollYear, enrollMonth, quitYear and quitMonth, so
                // preInit runs only after it returns true.
                if (validateInput())
                    preInit();
                break;
            }
            default:
                break;
        }
    }

    private void showEnrolPicker() {
        if (enrolPicker == null) {
            // Max is now plus ten years; min reuses the same Calendar set to 1 January 1977 (month
            // 0 is January), which keeps the current time of day.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, 10);
            long max = calendar.getTimeInMillis();
            calendar.set(1977, 0, 1);
            long min = calendar.getTimeInMillis();
            enrolPicker = new TimePickerDialog.Builder()
                    .a(false)
                    .g(getString(R.string.into_school_time))
                    .b(max)
                    .c(min)
                    .a(mainColor)
                    .a(Type.YEAR_MONTH)
                    .e(wheelTextSize)
                    .a(new DatePickedListener(this)).a();
        }
        enrolPicker.show(getSupportFragmentManager(), "leave");
    }

    private void showIdentityDialog() {
        // No dialog is shown until the identity list exists.
        if (identities == null) return;
        if (identityDialog == null) {
            final View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_wheel_0, null);
            WheelView vWheel = (WheelView) dialogView.findViewById(R.id.wheel);
            // Labels are the names in list order, so wheel index i maps back to identities.get(i)
            // in the confirm handler.
            String[] items = new String[identities.size()];
            for (int i = 0; i < identities.size(); i++) {
                items[i] = identities.get(i).getName();
            }
            com.jzxiang.pickerview.a.e_2 adapter = new com.jzxiang.pickerview.a.c_2<>(activity, items);
            com.jzxiang.pickerview.b.b_2 tc = new com.jzxiang.pickerview.b.b_2();
            // mainColor and the wheel text size are stored on the config object before it is
            // handed to the adapter.
            tc.b = mainColor;
            tc.i = getResources().getInteger(R.integer.wheel_dialog_text_size);
            adapter.a(tc);
            vWheel.setViewAdapter(adapter);

            // The toolbar gets the same color stored on the config, which is mainColor.
            dialogView.findViewById(R.id.toolbar).setBackgroundColor(tc.b);
            dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    identityDialog.dismiss();
                }
            });
            ((TextView) dialogView.findViewById(R.id.tv_title)).setText(R.string.identity);
            dialogView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the chosen name but stores its value in enrollType, which is what
                    // validateInput checks and preInit sends.
                    tvIdentity.setText(identities.get(vWheel.getCurrentItem()).getName());
                    identityDialog.dismiss();
                    enrollType = identities.get(vWheel.getCurrentItem()).getValue();
                }
            });
            identityDialog = DialogHelp.getAlertDialog(activity, R.style.Dialog_NoTitle)
                    .setView(dialogView).setCancelable(true)
                    .create();
            // Tapping outside the dialog or pressing back dismisses it and leaves the selection
            // unchanged.
            identityDialog.setCanceledOnTouchOutside(true);
        }
        identityDialog.show();

        // Width and gravity are applied after every show(), making the dialog full width and
        // placing it at the bottom of the screen.
        Window window = identityDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    private void showLeavePicker() {
        if (leavePicker == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, 10);
            long max = calendar.getTimeInMillis();
            // Same range as the enrol picker: from 1 January 1977 up to now plus ten years.
            calendar.set(1977, 0, 1);
            long min = calendar.getTimeInMillis();
            leavePicker = new TimePickerDialog.Builder()
                    .a(false)
                    .g(getString(R.string.leave))
                    .b(max)
                    .c(min)
                    .a(mainColor)
                    .a(Type.YEAR_MONTH)
                    .e(wheelTextSize)
                    .a(new LeaveDateListener(this)).a();
        }
        leavePicker.show(getSupportFragmentManager(), "leave");
    }

    private boolean validateInput() {
        // Checks run in screen order and stop at the first missing item, which is reported with a
        // toast.
        if (FormatUtil.stringIsEmpty(schoolId)) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.school));
            return false;
        }
        String str = tvEnrol.getText().toString();
        if (FormatUtil.stringIsEmpty(str)) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.into_school_time));
            return false;
        }
        // Expects text shaped like "2015-09": temp[0] gives enrollYear "2015", and temp[1] "09"
        // becomes enrollMonth "9", while a month such as "11" is kept as it is.
        String[] temp = str.split("-");
        enrollYear = temp[0];
        // 去掉月份的前导 0
        enrollMonth = temp[1].startsWith("0") ? temp[1].substring(1) : temp[1];

        // Identity is checked after the enrol date has been parsed, so a failure here still leaves
        // enrollYear and enrollMonth updated.
        if (FormatUtil.stringIsEmpty(enrollType)) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.identity));
            return false;
        }

        str = tvLeave.getText().toString();
        // The leave date is optional: empty text skips parsing and validation still returns true.
        if (!FormatUtil.stringIsEmpty(str)) {
            temp = str.split("-");
            quitYear = temp[0];
            quitMonth = temp[1].startsWith("0") ? temp[1].substring(1) : temp[1];
        }

        return true;
    }

    @Override
    protected void applySkin() {
    }

    /**
     * The body is empty and does not call super, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(PerfectUserDataActivity.class);
    }
}
