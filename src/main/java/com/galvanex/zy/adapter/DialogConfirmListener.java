package com.galvanex.zy.adapter;

import android.content.DialogInterface;

/**
 * Runs favoriteItem when a dialog's first list entry is chosen.
 */
class DialogConfirmListener implements DialogInterface.OnClickListener {

    final CollectionAdapter adapter;

    DialogConfirmListener(CollectionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dialog buttons report negative which values, so they do nothing here.
        if (which == 0) {
            adapter.favoriteItem();
        }
    }
}
