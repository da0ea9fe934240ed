package tips;

import android.graphics.RectF;

/**
 * Places a guide tip under the view it explains, aligned with the view's left edge.
 */
public final class TipPlacement {
    /** The tip's left edge for a highlighted view at anchor. */
    public float left(RectF anchor) {
        return anchor.left;
    }

    /** The tip's top edge for a highlighted view at anchor. */
    public float top(RectF anchor) {
        return anchor.bottom;
    }
}
