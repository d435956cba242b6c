/*
 * A panel that offers two attachment actions. The photo row goes straight to AppUtil's
 * single-image camera picker. The file row first passes through AddFragmentStoragePermission,
 * which calls back into one of the four annotated methods here depending on the
 * READ_EXTERNAL_STORAGE state. Both pickers get the host activity together with this fragment's
 * request code, so their results arrive at whatever handles results for that activity. The
 * fragment's own permission results must come through onRequestPermissionsResult so the helper can
 * finish the flow.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.Manifest;
import android.view.View;

import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.BaseButterKnifeFragment;
import com.galvanex.zy.helper.AppUtil;
import com.ma32767.common.commonutils.ToastUitl;

import androidx.annotation.NonNull;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class AddFragment extends BaseButterKnifeFragment {

    /**
     * The photo and file codes must differ from each other so a picker result can be told apart.
     * They are also separate from the storage permission code 1, which is used only for permission
     * results.
     */
    public final int photoRequestCode = 0x123;
    public final int fileRequestCode = 0x456;

    public static AddFragment newInstance() {
        return new AddFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template0_fra_add;
    }

    @Override
    protected void initData() { }

    /**
     * Both rows arrive here through their debounced listeners. The photo row performs no
     * permission check of its own, while the file row only opens the chooser once the storage
     * helper finds the permission granted.
     */
    @OnClick({R.id.line_photo, R.id.line_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_photo:
                AppUtil.pickSingleImageWithCamera(activity, photoRequestCode);
                break;
            case R.id.line_file:
                AddFragmentStoragePermission.requestStoragePermission(this);
                break;
        }
    }


    /**
     * Proceeds at once without showing any explanation, so this leads straight back to the system
     * permission request.
     */
    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onStorageRationale(PermissionRequest request) {
        request.proceed();
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onStoragePermissionDenied() {
        ToastUitl.showShort(R.string.write_external_storage_permission_deny);
    }

    /**
     * Runs only from the helper, either when the permission is already held or after a grant
     * arrives in onStoragePermissionResult.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void openFileChooser() {
        AppUtil.pickFileDocument(activity, fileRequestCode);
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onStorageNeverAskAgain() {
        ToastUitl.showShort(R.string.write_external_storage_permission_deny);
    }


    /**
     * Calls super first and then the helper. The helper ignores any request code other than its
     * own, so results for other requests pass through unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AddFragmentStoragePermission.onStoragePermissionResult(this, requestCode, grantResults);
    }
}
