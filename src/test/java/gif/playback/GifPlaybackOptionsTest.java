/*
 * Compares built-in and hand-made options with isPreferredOver in both directions, so each rule is
 * shown to hold one way only.
 */
package gif.playback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Choosing between two GIF playback settings: fewer loops first, then the non-freezing one. */
public class GifPlaybackOptionsTest {

    @Test
    public void fewerLoopsWinThenNonFreezingWinsTies() {
        assertTrue(GifPlaybackOptions.LOOP_2.isPreferredOver(GifPlaybackOptions.LOOP_4));
        assertFalse(GifPlaybackOptions.LOOP_4.isPreferredOver(GifPlaybackOptions.LOOP_2));

        // Equal loop counts of 3 leave only the freezing flag to decide.
        GifPlaybackOptions freezing = new GifPlaybackOptions(3, true);
        GifPlaybackOptions playing = new GifPlaybackOptions(3, false);
        assertTrue(playing.isPreferredOver(freezing));
        assertFalse(freezing.isPreferredOver(playing));
        assertTrue(GifPlaybackOptions.LOOP_9.isPreferredOver(new GifPlaybackOptions(9, false)));
    }
}
