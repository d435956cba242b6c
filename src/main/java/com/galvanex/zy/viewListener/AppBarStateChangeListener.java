/*
 * Turns AppBarLayout offset callbacks into EXPANDED, COLLAPSED or IDLE. It calls the abstract
 * onStateChanged only when the new state differs from the last one stored. The stored state starts
 * as IDLE.
 */
package com.galvanex.zy.viewListener;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    private State currentState = State.IDLE;

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 means fully expanded, and the offset grows negative as the bar collapses.
        if (verticalOffset == 0) {
            // Because currentState starts as IDLE, a first callback at a middle position reports
            // nothing.
            if (this.currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            this.currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (this.currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            this.currentState = State.COLLAPSED;
        } else {
            if (this.currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            this.currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
