/*
 * Save menu handler for SetRemarkAndTagActivity0. When readInput accepts the fields, it copies
 * remark, phone and description into the content map under the name, phone and description keys,
 * posts the map as set_remark, and closes the screen.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.MenuItem;

import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;

class SetRemarkSaveMenuListener implements MenuItem.OnMenuItemClickListener {
    final SetRemarkAndTagActivity0 activity;

    SetRemarkSaveMenuListener(SetRemarkAndTagActivity0 setRemarkAndTagActivity0) {
        this.activity = setRemarkAndTagActivity0;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (this.activity.readInput()) {
            ParamsUtils.put(this.activity.content, "name", this.activity.remark);
            ParamsUtils.put(this.activity.content, "phone", this.activity.phone);
            ParamsUtils.put(this.activity.content, "description", this.activity.description);
            ((BaseActivity) this.activity).progressHelper.post("set_remark", this.activity.content);
            ActivityUtil.finishAndHideKeybord(this.activity.activity);
        }
        // Returns false whether or not the input was accepted, so this handler never consumes the
        // click.
        return false;
    }
}
