/*
 * Runs on the Timer thread and only posts an empty message, so TimeButtonV1's handler makes every
 * view change.
 */
package com.galvanex.zy.views;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final TimeButtonV1 button;

    CountdownTask(TimeButtonV1 button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.handler.sendEmptyMessage(1);
    }
}
