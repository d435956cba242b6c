/*
 * Screen that shows one role, either editable or read-only, as chosen by the id and values extras
 * that start puts into the launch bundle. initView reads those extras and sets up the title, the
 * name field and the toolbar. It then creates permissionAdapter with the editable flag and fetches
 * the role through getRoleEdit, whose callback fills in the name and the permission list. In edit
 * mode the toolbar's ok item runs validateInput, and if that passes, submitRole posts formParams
 * to updateRole for the same roleId. EditOrLookSubmitCallback closes the screen on success.
 */
package com.galvanex.zy.ui.template0.fra3.setting.role;

import android.content.Intent;
import android.os.Bundle;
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

public class EditOrLookRoleActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.et_role_name)
    AppCompatEditText etRoleName;
    @BindView(R.id.rv)
    RecyclerView rv;

    private Map<String, String> formParams = new HashMap<>();
    /**
     * Package-visible so EditOrLookPermissionCallback can fill it; it is built in preInitHook.
     */
    PermissionTreeAdapter permissionAdapter;
    /**
     * Set from the values extra; it decides edit or read-only mode for the toolbar, the name field
     * and the adapter.
     */
    private boolean editable;
    /**
     * Falls back to 0 when the id extra is missing, and that 0 is then used in both the fetch and
     * the update requests.
     */
    private int roleId;

    private void preInit() {
        super.progressHelper.add(ApiClient.getApiService().getRoleEdit(roleId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new EditOrLookPermissionCallback(this, true, activity)));
    }

    private void preInitHook() {
        // Needs editable to be read already, so initViews must run first.
        permissionAdapter = new PermissionTreeAdapter(activity, editable);
        rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        rv.setAdapter(permissionAdapter);
    }

    private void initViews() {
        Intent intent = getIntent();
        this.roleId = intent.getIntExtra("id", 0);
        this.editable = intent.getBooleanExtra("values", false);

        if (editable) {
            etRoleName.setHint(null);
            etRoleName.setEnabled(true);
            tvTitle.setText(getString(R.string.edit).concat(getString(R.string.role)));
            tBar.getMenu()
                    .add(R.string.ok)
                    .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    .setOnMenuItemClickListener(item -> {
                        if (validateInput()) {
                            submitRole();
                        }
                        return true;
                    });

        } else {
            // Read-only mode disables the name field and adds no ok item, so validateInput and
            // submitRole are never reached.
            etRoleName.setHint(null);
            etRoleName.setEnabled(false);
            tvTitle.setText(getString(R.string.role).concat(getString(R.string.detail_)));
        }
        tBar.setNavigationOnClickListener(view -> ActivityUtil.finishAndHideKeybord(activity));
    }

    private void submitRole() {
        super.progressHelper.add(ApiClient.getApiService().updateRole(roleId, formParams)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new EditOrLookSubmitCallback(this, activity)));
    }

    /**
     * Same checks as when adding a role: a non-empty name and a non-empty selected-id string,
     * stored in formParams only when both pass.
     */
    private boolean validateInput() {
        String roleName = etRoleName.getText().toString();
        if (FormatUtil.stringIsEmpty(roleName)) {
            AppUtil.showEditError(etRoleName, getString(R.string.please_input_));
            return false;
        }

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
        // Order matters: first the extras, then the adapter, then the fetch whose callback writes
        // into etRoleName and permissionAdapter.
        initViews();
        preInitHook();
        preInit();
    }

    // values: true opens the role for editing, false shows it read-only
    public static void start(BaseActivity baseActivity, int roleId, boolean values) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", roleId);
        bundle.putBoolean("values", values);
        baseActivity.startActivity2(EditOrLookRoleActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_role;
    }
}
