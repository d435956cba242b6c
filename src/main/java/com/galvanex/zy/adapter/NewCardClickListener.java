/*
 * Click handler owned by a ContactAdapter that opens NewCardActivity. The cast fails with a
 * ClassCastException unless owner.a is a BaseActivity.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.card.NewCardActivity;
import com.ma32767.common.base.BaseActivity;

class NewCardClickListener implements View.OnClickListener {

    final ContactAdapter owner;

    NewCardClickListener(ContactAdapter pOwner) {
        owner = pOwner;
    }

    @Override
    public void onClick(View v) {
        NewCardActivity.start((BaseActivity) owner.a);
    }
}
