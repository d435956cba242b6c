/*
 * Rx action with no payload that reruns SetRemarkAndTagActivity1.preInit each time it is called.
 */
package com.galvanex.zy.ui.template0.fra1.card;

class SetRemarkActivity1RefreshCallback implements rx.functions.Action1<Void> {
    final SetRemarkAndTagActivity1 activity;

    SetRemarkActivity1RefreshCallback(SetRemarkAndTagActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void data) {
        this.activity.preInit();
    }
}
