/*
 * Fragment for the chat add panel with two entries. The photo entry opens a single-image picker
 * with camera at once. The file entry first asks for read-storage permission through the
 * PermissionsDispatcher annotations and opens a document picker only once that permission is held.
 * Both pickers are started from the host activity with the request codes kept here.
 */
package com.galvanex.zy.ui.template1.chat;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.BaseButterKnifeFragment;
import com.galvanex.zy.helper.AppUtil;
import com.ma32767.common.commonutils.ToastUitl;

@permissions.dispatcher.RuntimePermissions
public class AddFragment extends BaseButterKnifeFragment {

    /**
     * Request codes handed to the pickers; whatever handles the results must compare against these
     * same values.
     */
    public final int photoRequestCode = 291;
    public final int fileRequestCode = 1110;

    public static AddFragment newInstance() {
        return new AddFragment();
    }

    /**
     * The rationale step proceeds at once, so no explanation is shown before the system permission
     * dialog.
     */
    @permissions.dispatcher.OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    void showReadStoragePermissionRationale(permissions.dispatcher.PermissionRequest request) {
        request.proceed();
    }

    /**
     * A single denial and a never-ask-again answer both end in the same short toast, and the
     * picker is not opened.
     */
    @permissions.dispatcher.OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onReadStoragePermissionDenied() {
        ToastUitl.showShort(R.string.write_external_storage_permission_deny);
    }

    /**
     * The permission flow calls this only once READ_EXTERNAL_STORAGE is held; it launches the
     * document picker from the host activity with fileRequestCode.
     */
    @permissions.dispatcher.NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void openFilePicker() {
        AppUtil.pickFileDocument(activity, fileRequestCode);
    }

    @permissions.dispatcher.OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onReadStoragePermissionNeverAskAgain() {
        ToastUitl.showShort(R.string.write_external_storage_permission_deny);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant result is handed to StoragePermissionHelper so that a request started from the
        // file entry can go on to the picker or to a denial handler.
        StoragePermissionHelper.onStoragePermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template1_fra_add;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.line_photo, R.id.line_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_photo:
                AppUtil.pickSingleImageWithCamera(activity, photoRequestCode);
                break;
            case R.id.line_file:
                // This does not open the picker directly; the permission outcome decides whether
                // openFilePicker or a denial handler runs.
                StoragePermissionHelper.requestStoragePermission(this);
                break;
            default:
                break;
        }
    }
}
