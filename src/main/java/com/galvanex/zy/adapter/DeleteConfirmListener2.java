/*
 * Dialog button listener that runs MyWorkAdapter.deleteItem whenever it is called, whatever the
 * which value.
 */
package com.galvanex.zy.adapter;

import android.content.DialogInterface;

class DeleteConfirmListener2 implements DialogInterface.OnClickListener {
    final MyWorkAdapter adapter;

    DeleteConfirmListener2(MyWorkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.deleteItem();
    }
}
