/*
 * Requests Android runtime permissions for a host that is an Activity, a support Fragment or a
 * platform Fragment, kept as an untyped object. request checks the current grants. It then either
 * shows a rationale dialog, whose confirm button issues the system request through
 * RationaleClickListener, or asks the system directly. The host must pass its permission-result
 * callback on to onRequestPermissionsResult. That method reports to the stored listener, using the
 * permission list saved by the latest request call.
 */
package com.ma32767.common.media;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

public class PermissionHelper {

    /**
     * RationaleClickListener passes the same value, so results from either request path pass the
     * check in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 1000;
    /**
     * Package-visible so RationaleClickListener can reach the host when it issues the request.
     */
    Object host;
    private PermissionListener permissionListener;
    private List<String> permissionList;

    /**
     * Validates the host up front, so the casts in the later helpers match one of the three
     * supported kinds.
     */
    public PermissionHelper(@NonNull Object host) {
        checkHost(host);
        this.host = host;
    }

    @TargetApi(11)
    private static Activity getActivity2(@NonNull Object host) {
        if (host instanceof Activity) {
            return (Activity) host;
        } else if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        } else if (host instanceof android.app.Fragment) {
            return ((android.app.Fragment) host).getActivity();
        }
        return null;
    }

    /**
     * A null listener keeps the one set by an earlier call; the permission list is saved for the
     * result callback.
     */
    public void request(@NonNull CharSequence rationale, @Nullable PermissionListener listener, @NonNull String... permissions) {
        if (listener != null) this.permissionListener = listener;
        permissionList = Arrays.asList(permissions);
        if (hasPermissions(host, permissions)) {
            if (permissionListener != null)
                permissionListener.onPermissionGranted(permissions);
            return;
        }
        // True if any permission wants a rationale; once it is true, the short-circuit skips
        // further queries.
        boolean rationaleNeeded = false;
        for (String perm : permissions) {
            rationaleNeeded = rationaleNeeded || shouldShowRationale(host, perm);
        }
        if (rationaleNeeded) {
            showRationaleDialog(rationale, new RationaleClickListener(this, permissions));
        } else
            requestPermissionsFor(host, permissions, REQUEST_CODE);
    }

    /**
     * Only REQUEST_CODE is handled. A single non-granted entry makes the whole set denied: results
     * {GRANTED, DENIED} calls onPermissionDenied with every saved permission. An empty results
     * array counts as granted.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
        if (requestCode == REQUEST_CODE) {
            boolean granted = true;
            for (int result : results)
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            if (granted && permissionListener != null)
                permissionListener.onPermissionGranted(permissionList.toArray(new String[0]));
            if (!granted && permissionListener != null)
                permissionListener.onPermissionDenied(permissionList.toArray(new String[0]));
        }
    }

    /**
     * Before Android M, permissions are granted at install time, so this returns true; an empty
     * perms list also returns true.
     */
    public static boolean hasPermissions(@NonNull Object host, @NonNull String... perms) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        for (String perm : perms) {
            boolean hasPerm = (ContextCompat.checkSelfPermission(getActivity2(host), perm) ==
                    PackageManager.PERMISSION_GRANTED);
            if (!hasPerm) {
                return false;
            }
        }
        return true;
    }

    @TargetApi(23)
    private static boolean shouldShowRationale(@NonNull Object host, @NonNull String perm) {
        if (host instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, perm);
        } else if (host instanceof android.app.Fragment) {
            return ((android.app.Fragment) host).shouldShowRequestPermissionRationale(perm);
        } else if (host instanceof Fragment) {
            return ((Fragment) host).shouldShowRequestPermissionRationale(perm);
        }
        return false;
    }

    @TargetApi(23)
    void requestPermissionsFor(@NonNull Object host, @NonNull String[] perms, int requestCode) {
        if (host instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        } else if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else if (host instanceof android.app.Fragment) {
            ((android.app.Fragment) host).requestPermissions(perms, requestCode);
        }
    }

    private void checkHost(@Nullable Object host) {
        if (host == null) {
            throw new NullPointerException("Activity or Fragment should not be null");
        } else {
            boolean isActivity = host instanceof Activity;
            boolean isSupportFragment = host instanceof Fragment;
            boolean isAppFragment = host instanceof android.app.Fragment;
            boolean isMinSdkM = isMarshmallowOrLater();
            // A support Fragment is accepted on any SDK, a platform Fragment only on M or later,
            // and an Activity always.
            if (isSupportFragment) return;
            if (!isActivity && !(isAppFragment && isMinSdkM)) {
                if (isAppFragment) throw new IllegalArgumentException("Target SDK needs to be greater than 23 if caller is android.app.Fragment");
                throw new IllegalArgumentException("Caller must be an Activity or a Fragment.");
            }
        }
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Not cancelable, so the user must pick a button; the negative button only closes the dialog,
     * with no request made.
     */
    public void showRationaleDialog(CharSequence rationale, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(getActivity2(host))
                .setMessage(rationale)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .create()
                .show();
    }

    public interface PermissionListener {
        public void onPermissionGranted(String... permissionList);

        public void onPermissionDenied(String... permissionList);
    }
}
