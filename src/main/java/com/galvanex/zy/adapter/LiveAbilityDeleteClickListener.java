/*
 * Delete listener for LiveAbilityAdapter rows that passes the index from adapter.b(holder) to the
 * adapter's c method.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class LiveAbilityDeleteClickListener implements View.OnClickListener {
    final LiveAbilityAdapter adapter;
    final b_2 holder;

    LiveAbilityDeleteClickListener(LiveAbilityAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.c(adapter.b(holder));
    }
}
