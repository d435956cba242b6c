/*
 * Receives BgDurableService bind callbacks for PunchCardActivity. On connect it stores the binder
 * on the activity, switches the button to the stop label and shows the binder's current punch
 * entry; on disconnect it only drops the binder.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.galvanex.zy.R;
import com.galvanex.zy.service.BgDurableService;
import com.ma32767.common.commonutils.LogUtils;

class PunchCardServiceConnection implements ServiceConnection {

    final PunchCardActivity activity;

    PunchCardServiceConnection(PunchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        LogUtils.logi("BgDurableService===onServiceConnected");
        // The cast expects the service to return its MyBinder type.
        activity.binder = (BgDurableService.MyBinder) service;
        activity.tvPunchCard.setText(R.string.stop_punch_card);
        activity.showEntity(activity.binder.getPunchCard());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        LogUtils.logi("BgDurableService===onServiceDisconnected");
        // The button text and shown entry are left as they were.
        activity.binder = null;
    }
}
