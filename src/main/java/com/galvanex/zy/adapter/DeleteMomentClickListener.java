package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

/**
 * The delete icon of one's own moment: asks for confirmation, and the confirmed dialog deletes the
 * moment at the position stored here.
 */
class DeleteMomentClickListener implements View.OnClickListener {

    final MomentAdapter adapter;

    final b_2 holder;

    DeleteMomentClickListener(MomentAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, because the holder is reused for other rows.
        adapter.position = adapter.b(holder);
        // The dialog only asks. The delete uses adapter.position when confirmed, so another click
        // before then changes which moment goes.
        adapter.showDeleteDialog();
    }
}
