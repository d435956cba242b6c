/*
 * Performs one countdown tick for TimeButtonV1 on the handler's thread: it shows the whole seconds
 * left, then subtracts one second.
 */
package com.galvanex.zy.views;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {

    final TimeButtonV1 button;

    CountdownHandler(TimeButtonV1 button) {
        this.button = button;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        button.setText((button.remainingMillis / 1000) + button.countdownFormat);
        button.remainingMillis -= 1000;
        // The reset comes after the tick that shows 0, when 0 drops to -1000.
        if (button.remainingMillis < 0) {
            button.resetToIdle();
        }
    }
}
