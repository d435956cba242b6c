/*
 * Screen for creating a role. On start it builds the toolbar and the permission list, then fetches
 * the role-creation form, and AddRolePermissionCallback loads that form's permission list into
 * permissionAdapter. Tapping the toolbar's ok item runs validateInput, which checks the name and
 * the selected permission ids and copies them into formParams. Only when that check passes does
 * preInit post formParams to createRole, and AddRoleSubmitCallback closes the screen on success.
 * Both requests are added to progressHelper.
 */
package com.galvanex.zy.ui.template0.fra3.setting.role;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.PermissionTreeAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;

import java.util.HashMap;
import java.util.Map;

public class AddRoleActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.et_role_name)
    AppCompatEditText etRoleName;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Sent unchanged with the form request; nothing in this class puts entries into it.
     */
    private Map<String, String> queryParams = new HashMap<>();
    /**
     * Filled by validateInput and read by preInit, so a submit carries the values from the check
     * that just passed.
     */
    private Map<String, String> formParams = new HashMap<>();
    /**
     * Package-visible so AddRolePermissionCallback can fill it; it is null until setupRecyclerView
     * runs.
     */
    PermissionTreeAdapter permissionAdapter;

    public static void start(BaseActivity baseActivity) {
        baseActivity.startActivity3(AddRoleActivity.class);
    }

    /**
     * Sends the create request with formParams; it is called only from the ok item, after
     * validateInput returns true.
     */
    private void preInit() {
        super.progressHelper.add(ApiClient.getApiService().createRole(formParams)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new AddRoleSubmitCallback(this, activity)));
    }

    private void preInitHook() {
        super.progressHelper.add(ApiClient.getApiService().getRoleCreateForm(queryParams, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new AddRolePermissionCallback(this, true, activity)));
    }

    private void setupRecyclerView() {
        permissionAdapter = new PermissionTreeAdapter(activity, true);
        rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        rv.setAdapter(permissionAdapter);
    }

    private void setupToolbar() {
        tvTitle.setText(R.string.add_role_);
        tBar.getMenu()
                .add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(item -> {
                    if (validateInput()) {
                        preInit();
                    }
                    return true;
                });
        tBar.setNavigationOnClickListener(view -> ActivityUtil.finishAndHideKeybord(activity));
    }

    private boolean validateInput() {
        String roleName = etRoleName.getText().toString();
        if (FormatUtil.stringIsEmpty(roleName)) {
            AppUtil.showEditError(etRoleName, getString(R.string.please_input_));
            return false;
        }

        // The selected ids come back from the adapter as a single string; an empty result blocks
        // the submit with a toast.
        String ids = permissionAdapter.getSelectedIds();
        if (FormatUtil.stringIsEmpty(ids)) {
            ToastUitl.showShort(R.string.please_select);
            return false;
        }

        ParamsUtils.put(formParams, "name", roleName);
        ParamsUtils.put(formParams, "perid", ids);
        return true;
    }

    @Override
    public void initView() {
        // Order matters: setupRecyclerView must create permissionAdapter before preInitHook starts
        // the request whose callback fills it.
        setupToolbar();
        setupRecyclerView();
        preInitHook();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_role;
    }
}
