package com.galvanex.zy.ui.template0.fra3.myData;

/**
 * Passes an empty event on to the activity's refresh.
 */
class MyDataRefreshCallback implements h.d.b_2<Void> {
    final MyDataActivity activity;

    MyDataRefreshCallback(MyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Void aVoid) {
        activity.onRefresh();
    }
}
