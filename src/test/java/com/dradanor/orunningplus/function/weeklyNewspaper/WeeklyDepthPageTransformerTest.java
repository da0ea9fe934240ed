/*
 * Checks WeeklyDepthPageTransformer on a 200 by 100 view. The expected values fit alpha = 1 −
 * position, translation = −width × position and scale = 0.75 + 0.25 × (1 − position) on the right
 * side: at 0.5 that is alpha 0.5, translation −100 and scale 0.875. A page at −0.5 is left at
 * rest, and pages beyond ±1 get alpha 0.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.dradanor.orunningplus.AppRunner;
import org.robolectric.RuntimeEnvironment;

/** Page turn of the weekly report: the incoming page fades and grows in place. */
@RunWith(AppRunner.class)
// Plain Application until OSportApplication compiles.
public class WeeklyDepthPageTransformerTest {

    private View page() {
        View page = new View(RuntimeEnvironment.getApplication());
        // Gives the view the width of 200 that the expected translation depends on; a view never
        // laid out has width 0.
        page.layout(0, 0, 200, 100);
        return page;
    }

    @Test
    public void rightPageFadesAndShrinksInPlace() {
        WeeklyDepthPageTransformer transformer = new WeeklyDepthPageTransformer();
        View page = page();
        transformer.transformPage(page, 0.5f);
        assertEquals(0.5f, page.getAlpha(), 1e-6f);
        assertEquals(-100f, page.getTranslationX(), 1e-6f);
        assertEquals(0.875f, page.getScaleX(), 1e-6f);
        assertEquals(0.875f, page.getScaleY(), 1e-6f);

        // The same view is reused, so the left-side call must also reset what the right-side call
        // set.
        transformer.transformPage(page, -0.5f);
        assertEquals(1f, page.getAlpha(), 1e-6f);
        assertEquals(0f, page.getTranslationX(), 1e-6f);
        assertEquals(1f, page.getScaleX(), 1e-6f);
    }

    @Test
    public void pagesOffScreenAreHidden() {
        WeeklyDepthPageTransformer transformer = new WeeklyDepthPageTransformer();
        View left = page();
        View right = page();
        transformer.transformPage(left, -1.5f);
        transformer.transformPage(right, 1.5f);
        // A delta of 0 demands exactly 0 alpha.
        assertEquals(0f, left.getAlpha(), 0f);
        assertEquals(0f, right.getAlpha(), 0f);
    }
}
