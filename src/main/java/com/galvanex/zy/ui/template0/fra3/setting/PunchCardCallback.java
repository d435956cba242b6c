/*
 * Hands each PunchCardEntity from an Rx stream straight to PunchCardActivity.showEntity, keeping
 * no state besides the activity.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import com.galvanex.zy.entity.other.PunchCardEntity;

import rx.functions.Action1;

class PunchCardCallback implements Action1<PunchCardEntity> {
    final PunchCardActivity activity;

    PunchCardCallback(PunchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(PunchCardEntity punchCardEntity) {
        activity.showEntity(punchCardEntity);
    }
}
