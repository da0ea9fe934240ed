/*
 * Pairs a loop count with a freeze-animation flag. Instances come from the shared constants, from
 * a view's GifView XML attributes, or from the no-argument constructor, and the last two default
 * to loop count -1 and no freezing. isPreferredOver ranks two options mainly by their loop count.
 */
package gif.playback;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import pl.droidsonroids.gif.R;

public class GifPlaybackOptions {
    public static final GifPlaybackOptions INFINITE = new GifPlaybackOptions(0, false);
    public static final GifPlaybackOptions LOOP_2 = new GifPlaybackOptions(2, false);
    public static final GifPlaybackOptions LOOP_4 = new GifPlaybackOptions(4, false);
    public static final GifPlaybackOptions LOOP_6 = new GifPlaybackOptions(6, false);
    public static final GifPlaybackOptions LOOP_9 = new GifPlaybackOptions(9, true);
    /**
     * Entries 0 to 10 have a loop count equal to their index, and the last two entries both use
     * 10, differing only in the freeze flag.
     */
    public static final GifPlaybackOptions[] VALUES = {INFINITE, new GifPlaybackOptions(1, true), LOOP_2, new GifPlaybackOptions(3, true), LOOP_4, new GifPlaybackOptions(5, true), LOOP_6, new GifPlaybackOptions(7, true), new GifPlaybackOptions(8, false), LOOP_9, new GifPlaybackOptions(10, false), new GifPlaybackOptions(10, true)};
    public boolean freezesAnimation;
    public final int loopCount;

    public GifPlaybackOptions(int loopCount, boolean freezesAnimation) {
        this.loopCount = loopCount;
        this.freezesAnimation = freezesAnimation;
    }

    public GifPlaybackOptions(View view, AttributeSet attributeSet, int defStyleAttr) {
        TypedArray typedArray = view.getContext().obtainStyledAttributes(attributeSet, R.styleable.GifView, defStyleAttr, 0);
        this.freezesAnimation = typedArray.getBoolean(R.styleable.GifView_freezesAnimation, false);
        // Gives -1 when the attribute is absent, which matches the no-argument constructor.
        this.loopCount = typedArray.getInt(R.styleable.GifView_loopCount, -1);
        // Read every value before recycling, because the TypedArray must not be used afterwards.
        typedArray.recycle();
    }

    public GifPlaybackOptions() {
        this.freezesAnimation = false;
        this.loopCount = -1;
    }

    public boolean isPreferredOver(GifPlaybackOptions gifPlaybackOptions) {
        int loopCount = gifPlaybackOptions.loopCount;
        int ownLoopCount = this.loopCount;
        // True when this loop count is lower, or when the counts match and this one does not
        // freeze or is the shared LOOP_9 instance, which is compared by identity. For example, (2,
        // true) versus (3, false) is true, and (3, true) versus (3, false) is false.
        return ownLoopCount < loopCount || (!this.freezesAnimation || LOOP_9 == this) && ownLoopCount == loopCount;
    }
}
