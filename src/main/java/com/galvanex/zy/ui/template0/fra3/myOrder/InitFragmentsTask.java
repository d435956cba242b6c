package com.galvanex.zy.ui.template0.fra3.myOrder;

/**
 * Calls MyOrderActivity.preInit; initView posts it to the tab layout so it runs on a later pass of
 * the main thread.
 */
class InitFragmentsTask implements Runnable {
    final MyOrderActivity activity;

    InitFragmentsTask(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.preInit();
    }
}
