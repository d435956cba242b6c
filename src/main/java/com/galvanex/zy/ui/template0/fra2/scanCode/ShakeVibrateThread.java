/*
 * Background thread that paces one shake sequence. It posts messages 1, 2 and 3 (MSG_SHAKE_START,
 * MSG_VIBRATE, MSG_RESET) to the activity's handler with 500 ms sleeps between them, so they run
 * at about 0, 500 and 1000 ms.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.os.Handler;

import com.ma32767.common.commonutils.LogUtils;

class ShakeVibrateThread extends Thread {
    final ShakeActivity activity;

    ShakeVibrateThread(ShakeActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads the handler afresh on each call and returns false once onDestroy has nulled it, which
     * makes run stop early.
     */
    private boolean send(int what) {
        Handler h = activity.handler;
        if (h == null) return false;
        h.obtainMessage(what).sendToTarget();
        return true;
    }
    @Override
    public void run() {
        super.run();
        try{
            // 依次发送：1 摇动开始，2 震动，3 重置
            LogUtils.logi("ShakeActivityonSensorChanged: 摇动" );
            if (!send(1)) return;
            Thread.sleep(500);
            if (!send(2)) return;
            Thread.sleep(500);
            // No check follows the last send, so its result is not needed.
            send(3);
        }catch (InterruptedException e){
            e.printStackTrace();
        }
    }
}
