/*
 * Extends ViewPager with swipe paging turned off by default: while noScroll is true it neither
 * intercepts nor handles touches, so pages change only through setCurrentItem. setNoScroll(false)
 * brings back normal swiping.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

public final class NoScrollViewPager extends ViewPager {
    private boolean noScroll = true;

    public NoScrollViewPager(Context context, AttributeSet attributeSet) {
        super(Objects.requireNonNull(context), attributeSet);
    }

    public NoScrollViewPager(Context context) {
        super(Objects.requireNonNull(context));
    }

    @Override // androidx.viewpager.widget.ViewPager, android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (this.noScroll) {
            // Returning false leaves the events to child views while the pager stays still.
            return false;
        }
        return super.onInterceptTouchEvent(arg0);
    }

    @Override // androidx.viewpager.widget.ViewPager, android.view.View
    public boolean onTouchEvent(MotionEvent arg0) {
        if (this.noScroll) {
            // Not consuming the touch hands it back to the parent, so no drag ever starts.
            return false;
        }
        return super.onTouchEvent(arg0);
    }

    @Override
    public void scrollTo(int x, int y) {
        // This and the setCurrentItem overrides only delegate, so page changes made in code still
        // work while swiping is off.
        super.scrollTo(x, y);
    }

    @Override // androidx.viewpager.widget.ViewPager
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override // androidx.viewpager.widget.ViewPager
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    public final void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
