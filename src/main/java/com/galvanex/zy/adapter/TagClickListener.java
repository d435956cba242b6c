/*
 * Opens TagActivity when ContactAdapter's header line_sign view is tapped, with adapter.a cast to
 * BaseActivity.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.tag.TagActivity;
import com.ma32767.common.base.BaseActivity;

class TagClickListener implements View.OnClickListener {

    final ContactAdapter adapter;

    TagClickListener(ContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        TagActivity.launch((BaseActivity) adapter.a);
    }
}
