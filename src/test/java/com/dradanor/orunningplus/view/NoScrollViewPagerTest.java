/*
 * Builds the pager with a three-page adapter and feeds it single down events to see whether it
 * intercepts or takes touches, first with its default no-scroll setting, then with swiping
 * switched on. A page change through setCurrentItem in between shows that code can move pages
 * while touches are refused.
 */
package com.dradanor.orunningplus.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.dradanor.orunningplus.AppRunner;
import org.robolectric.RuntimeEnvironment;

/** Pager whose pages change only from code unless swiping is switched on. */
@RunWith(AppRunner.class)
// Plain Application until OSportApplication compiles.
public class NoScrollViewPagerTest {

    /**
     * A lone ACTION_DOWN at (10, 10) with equal down and event times, the first event of any
     * swipe.
     */
    private static MotionEvent down() {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
    }

    @Test
    public void swipesIgnoredByDefaultButPagesChangeFromCode() {
        NoScrollViewPager pager = new NoScrollViewPager(RuntimeEnvironment.getApplication());
        // Each page is a bare View returned as its own key, so isViewFromObject is an identity
        // test.
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 3; }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
            @Override public Object instantiateItem(ViewGroup container, int position) {
                View v = new View(container.getContext());
                container.addView(v);
                return v;
            }
            @Override public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // By default the pager neither intercepts nor consumes the down.
        assertFalse(pager.onInterceptTouchEvent(down()));
        assertFalse(pager.onTouchEvent(down()));

        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());

        pager.setNoScroll(false);
        // With no-scroll off, the down is expected to be consumed, as a plain ViewPager does.
        assertTrue(pager.onTouchEvent(down()));
    }
}
