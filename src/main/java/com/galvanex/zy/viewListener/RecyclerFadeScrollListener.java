/*
 * Fades two views in together as a RecyclerView scrolls, using the sum of every dy since this
 * listener was created. Both stay transparent up to fadeStart and are opaque from fadeEnd.
 */
package com.galvanex.zy.viewListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerFadeScrollListener extends RecyclerView.OnScrollListener {
    private int fadeStart = 100;
    private int fadeEnd = 400;
    private View firstView, secondView;
    private int scrolledDistance;

    public RecyclerFadeScrollListener(View firstView, View secondView, int fadeStart, int fadeEnd) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.fadeStart = fadeStart;
        this.fadeEnd = fadeEnd;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        scrolledDistance += dy;
        if (scrolledDistance <= fadeStart) {
            firstView.setAlpha(0f);
            secondView.setAlpha(0f);
        } else if (scrolledDistance < fadeEnd) {
            // Alpha is distance over fadeEnd, not over the fade range: with 100 and 400, distance
            // 200 gives 0.5 and just past 100 gives about 0.25.
            float alpha = (float) scrolledDistance / fadeEnd;
            firstView.setAlpha(alpha);
            secondView.setAlpha(alpha);
        } else {
            firstView.setAlpha(1f);
            secondView.setAlpha(1f);
        }
    }
}
