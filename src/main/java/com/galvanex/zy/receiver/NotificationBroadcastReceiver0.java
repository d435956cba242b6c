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
		// Brings the app's task to the front with the home screen behind it; with no activity left
		// the app is started again.
		Activity activity = AppExitManager.getInstance().getTopActivity();
		if (activity != null) {
			am.moveTaskToFront(activity.getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
		} else {
			context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}
}
