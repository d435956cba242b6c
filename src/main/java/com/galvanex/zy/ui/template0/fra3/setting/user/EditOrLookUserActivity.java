/*
 * Shows one user's nickname, role and state switch, either read-only or editable depending on the
 * launch extras, and saves edits to the server. initView first reads the extras and configures the
 * views, then sends two requests: the role list, which fills roleList through RoleListCallback,
 * and the user record, which fills the form through UserDetailCallback. Picking a role in the
 * bottom wheel dialog updates roleId. In edit mode the OK menu item validates the form, copies the
 * values into saveParams and sends the update, and SaveUserCallback then closes the screen.
 */
package com.galvanex.zy.ui.template0.fra3.setting.user;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.entity.common.UserResult;
import com.galvanex.zy.entity.fra5.RoleItem;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditOrLookUserActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.et_nick)
    AppCompatEditText etNick;
    @BindView(R.id.tv_set_role)
    TextView tvSetRole;
    @BindView(R.id.switch_compat)
    SwitchCompat switchCompat;
    @BindView(R.id.rel_set_role)
    RelativeLayout relSetRole;

    /**
     * True when the screen was launched for editing. preInitHook uses it to decide whether the
     * inputs are enabled and whether an OK action is added.
     */
    private boolean editMode;
    /**
     * Read from the "id" extra, defaulting to 0, and sent as a string to both getUser and
     * updateUser.
     */
    private int userId;
    /**
     * Stays null until RoleListCallback succeeds, so showRoleDialog ignores taps made before the
     * list arrives.
     */
    List<RoleItem> roleList;
    /**
     * Sent as role_id on save. It is first taken from the loaded user and then replaced by a wheel
     * pick.
     */
    private int roleId;
    /**
     * Built on first use and reused afterwards, so later changes to roleList do not reach an
     * existing dialog.
     */
    private AlertDialog roleDialog;

    private Map<String, String> queryParams = new HashMap<>();
    private Map<String, String> saveParams = new HashMap<>();


    /**
     * Called by UserDetailCallback. Any state other than 0 shows the switch as on, and the loaded
     * role id becomes the value saved if no other role is picked.
     */
    final void showUserData(UserResult.UserData data) {
        etNick.setText(data.getNickname());
        tvSetRole.setText(data.getRole_name());
        switchCompat.setChecked(data.getState() != 0);
        roleId = data.getRole_id();
    }

    private void preInit(){
        ParamsUtils.put(queryParams,"sid", UserSession.getCache().checkInit());
        ParamsUtils.put(queryParams, "limit", 100);//最多获取100条

        // Both requests are added to progressHelper and run side by side. Either may finish first,
        // so the form and the role list fill independently.
        super.progressHelper.add(ApiClient.getApiService().listRoles(queryParams, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new RoleListCallback(this, true,activity)));

        super.progressHelper.add(ApiClient.getApiService().getUser(String.valueOf(userId),ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new UserDetailCallback(this, true,activity)));
    }

    /**
     * Must run before preInit, because the getUser request there needs the userId read here.
     */
    private void preInitHook(){
        userId = getIntent().getIntExtra("id", 0);
        editMode = getIntent().getBooleanExtra("values", false);

        // Edit mode enables the three inputs and adds an OK action. View mode disables them, which
        // makes the screen read-only. Both modes clear the hints.
        if (editMode) {
            tvSetRole.setHint(null);
            etNick.setHint(null);

            etNick.setEnabled(true);
            switchCompat.setEnabled(true);
            relSetRole.setEnabled(true);

            tvTitle.setText(getString(R.string.edit).concat(getString(R.string.user)));
            tBar.getMenu().add(R.string.ok)
                    .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    .setOnMenuItemClickListener(item -> {
                        // The save runs only if the nickname is not empty. Returning true consumes
                        // the click in either case.
                        if (validateInput()) {
                            saveUser();
                        }
                        return true;
                    });

        } else {
            tvSetRole.setHint(null);
            etNick.setHint(null);

            etNick.setEnabled(false);
            switchCompat.setEnabled(false);
            relSetRole.setEnabled(false);

            tvTitle.setText(getString(R.string.user).concat(getString(R.string.detail_)));
        }

        tBar.setNavigationOnClickListener(v -> ActivityUtil.finishAndHideKeybord(activity));

    }


    private void showRoleDialog(){
        // Nothing happens if the role list has not loaded yet or its request failed.
        if (roleList == null) {
            return;
        }
        if (roleDialog == null) {
            View v = LayoutInflater.from(activity).inflate(R.layout.dialog_wheel_0, null);
            WheelView wheel0 = v.findViewById(R.id.wheel);

            // Wheel items are role names in roleList order, so the wheel's current index maps
            // straight back to roleList.get(index).
            String[] ethicsTypeArr = new String[roleList.size()];
            for (int i = 0; i < roleList.size(); i++) {
                ethicsTypeArr[i] = roleList.get(i).getName();
            }
            e_2 wheelAdapter = new c_2<>(activity, ethicsTypeArr);
            b_2 settings = new b_2();
            // The wheel adapter settings take their colour from the current skin's main colour and
            // their text size from an integer resource. The same colour also paints the dialog's
            // toolbar.
            settings.b = com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color));
            settings.i = getResources().getInteger(R.integer.wheel_dialog_text_size);
            wheelAdapter.a(settings);
            wheel0.setViewAdapter(wheelAdapter);
            v.findViewById(R.id.toolbar).setBackgroundColor(settings.b);
            v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> roleDialog.dismiss());
            ((TextView)v.findViewById(R.id.tv_title)).setText(R.string.role);
            v.findViewById(R.id.tv_sure).setOnClickListener(v12 -> {
                roleDialog.dismiss();
                // An empty list gives an empty wheel, so confirming only dismisses the dialog.
                // Without this check, get(0) would throw.
                if (roleList.isEmpty()) {
                    return;
                }
                // Only the shown text and roleId change here. Nothing is sent until OK is pressed.
                RoleItem item = roleList.get(wheel0.getCurrentItem());
                tvSetRole.setText(item.getName());
                roleId = item.getId();
            });

            roleDialog = DialogHelp.getAlertDialog(activity, R.style.Dialog_NoTitle)
                    .setView(v)
                    .setCancelable(true)
                    .create();
            roleDialog.setCanceledOnTouchOutside(true);
        }
        roleDialog.show();

        Window window = roleDialog.getWindow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so together with BOTTOM gravity the dialog
        // appears as a full-width sheet at the bottom.
        window.setLayout(-1, -2);
        window.setGravity(Gravity.BOTTOM);
    }


    /**
     * Sends saveParams as filled by the latest validateInput call.
     */
    private void saveUser(){

        super.progressHelper.add(ApiClient.getApiService().updateUser(String.valueOf(userId), saveParams).compose(RxSchedulers.applySchedulers())
                .subscribe(new SaveUserCallback(this, activity)));

    }



    /**
     * If the nickname is empty, marks the field with an error and returns false. Otherwise stores
     * nickname, role_id and state in saveParams and returns true.
     */
    private boolean validateInput() {
        String nick = etNick.getText().toString();
        if (FormatUtil.stringIsEmpty(nick)) {
            AppUtil.showEditError(etNick, getString(R.string.please_input_));
            return false;
        }
        ParamsUtils.put(saveParams,"nickname", nick);
        ParamsUtils.put(saveParams,"role_id", roleId);
        // An on switch is sent as -1 and an off switch as 0, which agrees with showUserData
        // treating any non-zero state as on.
        ParamsUtils.put(saveParams,"state", switchCompat.isChecked() ? -1 : 0);
        return true;
    }



    @Override
    public void initView() {
        preInitHook();
        preInit();
    }

    @OnClick(R.id.rel_set_role)
    public void onViewClicked() {

        showRoleDialog();

    }

    /**
     * Puts the id and mode under the extra keys "id" and "values", which preInitHook reads back.
     */
    public static void launch(BaseActivity activity, int id, boolean editMode){
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putBoolean("values", editMode);
        activity.startActivity2(EditOrLookUserActivity.class,bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_edit_or_look_user;
    }

}
