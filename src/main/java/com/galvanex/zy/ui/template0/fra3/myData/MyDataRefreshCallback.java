/*
 * Rx callback that ignores its Void value and calls the activity's onRefresh each time it fires.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

class MyDataRefreshCallback implements rx.functions.Action1<Void> {
    final MyDataActivity activity;

    MyDataRefreshCallback(MyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        activity.onRefresh();
    }
}
