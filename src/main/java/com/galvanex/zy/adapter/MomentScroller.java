package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.ma32767.common.commonutils.KeyBordUtil;
import com.ma32767.common.rx.RxSchedulers;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * The comment icon of a moment: opens the comment bar for that moment and, once the keyboard has
 * pushed the bar up, scrolls the list so the moment's bottom edge sits just above the bar.
 */
class MomentScroller implements View.OnClickListener {

    /**
     * Time the soft keyboard takes to open before the bar's position on screen is final.
     */
    private static final long KEYBOARD_DELAY_MS = 300L;

    final MomentAdapter adapter;

    final b_2 holder;

    MomentScroller(MomentAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // commentMoment sends the comment for the moment at this position.
        adapter.position = adapter.b(holder);

        // The bar is shown and focused before the keyboard is asked for, since the soft keyboard
        // opens for a focused field.
        adapter.headerLayout.setVisibility(View.VISIBLE);
        adapter.commentEdit.setText("");
        adapter.commentEdit.requestFocus();
        KeyBordUtil.showSoftKeyboard(adapter.commentEdit);

        // The moment's bottom edge on screen, measured before the keyboard moves anything.
        // Example: a row whose top is at 900px and which is 300px high gives 1200.
        int itemBottom = adapter.getViewScreenY(holder.itemView) + holder.itemView.getHeight();
        // itemBottom is measured now and passed on. The scroll runs only after KEYBOARD_DELAY_MS,
        // once the timer fires through applySchedulers.
        adapter.rxManager.add(Observable.timer(KEYBOARD_DELAY_MS, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ScrollOnTickListener(this, itemBottom)));
    }
}
