/*
 * Rx callback that passes each received string unchanged to the activity's onTextReceived.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

class MyDataTextCallback implements rx.functions.Action1<String> {
    final MyDataActivity activity;

    MyDataTextCallback(MyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String s) {
        activity.onTextReceived(s);
    }
}
