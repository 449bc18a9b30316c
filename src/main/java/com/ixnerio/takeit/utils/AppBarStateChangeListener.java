/*
 * Abstract offset listener for AppBarLayout. Subclasses implement onStateChanged and may override
 * scrollListener, which sees every offset before the state is derived.
 */
package com.ixnerio.takeit.utils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns app bar offsets into EXPANDED / COLLAPSED / IDLE, reporting a state only when it changes,
 * and passes every raw offset to scrollListener.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset of 0 reports EXPANDED, while a first partial offset
     * reports nothing.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        scrollListener(verticalOffset);
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (mCurrentState != state) {
            onStateChanged(appBarLayout, state);
        }
        mCurrentState = state;
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public void scrollListener(int verticalOffset) {
    }
}
