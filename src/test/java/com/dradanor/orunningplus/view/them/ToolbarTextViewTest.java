/*
 * Builds the view from an empty and from a sized attribute set, as inflation would, and checks
 * text size in pixels, colour and typeface.
 */
package com.dradanor.orunningplus.view.them;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import com.dradanor.orunningplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.dradanor.orunningplus.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Toolbar titles inflated from layouts: size in dp from tb_textSize, default colour and font. */
@RunWith(AppRunner.class)
// Plain Application until OSportApplication compiles.
public class ToolbarTextViewTest {

    @Test
    public void inflatedTitleTakesDefaultsAndSizeInDp() {
        Context context = RuntimeEnvironment.getApplication();
        // Sizes are compared in pixels, dp × density; at density 1.5, 20 dp would be 30 px.
        float density = context.getResources().getDisplayMetrics().density;

        // No attributes, so the defaults apply: 20 dp, opaque 0xFF222222 and a non-null typeface.
        ToolbarTextView plain = new ToolbarTextView(context, Robolectric.buildAttributeSet().build());
        assertEquals(20f * density, plain.getTextSize(), 0.01f);
        assertEquals(0xFF222222, plain.getCurrentTextColor());
        assertNotNull(plain.getTypeface());

        ToolbarTextView sized = new ToolbarTextView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.tb_textSize, "16").build());
        assertEquals(16f * density, sized.getTextSize(), 0.01f);
    }
}
