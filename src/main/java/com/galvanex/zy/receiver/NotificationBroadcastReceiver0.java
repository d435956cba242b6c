package com.galvanex.zy.receiver;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ma32767.common.baseapp.AppExitManager;

public class NotificationBroadcastReceiver0 extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Brings the app's task to the front with the home screen behind it; with no top activity
		// this throws NullPointerException.
		Activity activity = AppExitManager.getInstance().getTopActivity();
		am.moveTaskToFront(activity.getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
	}
}
