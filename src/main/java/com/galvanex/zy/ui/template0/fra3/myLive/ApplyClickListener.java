/*
 * Opens ApplyAnchorActivity1 prefilled with the one-to-one info from the fragment's current
 * liveResult. It uses the fragment's host activity cast to BaseActivity, so liveResult must be
 * loaded before the click.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.base.BaseFragment;

class ApplyClickListener implements View.OnClickListener {
    final OneToOneFragment fragment;

    ApplyClickListener(OneToOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ApplyAnchorActivity1.start((BaseActivity) ((BaseFragment) this.fragment).activity, this.fragment.liveResult.getLive_info_one2one());
    }
}
