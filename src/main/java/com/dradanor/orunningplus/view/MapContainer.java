/*
 * Holds a map inside a ScrollView and stops the ScrollView from taking over drags while a gesture
 * is in progress, releasing it when the finger lifts; setScrollView must have been called before
 * touches arrive.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.util.Objects;

public final class MapContainer extends RelativeLayout {
    private ScrollView scrollView;

    public MapContainer(Context context, AttributeSet attributeSet) {
        super(Objects.requireNonNull(context), attributeSet);
    }

    public MapContainer(Context context) {
        super(Objects.requireNonNull(context));
    }

    public final void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Action 1 is ACTION_UP: the gesture has ended, so the ScrollView may intercept again.
        if (ev.getAction() == 1) {
            ScrollView scrollView = this.scrollView;
            scrollView.requestDisallowInterceptTouchEvent(false);
            return false;
        }
        ScrollView scrollView2 = this.scrollView;
        scrollView2.requestDisallowInterceptTouchEvent(true);
        return false;
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Consumes every event that reaches the container itself, so the rest of the gesture keeps
        // coming to it.
        return true;
    }
}
