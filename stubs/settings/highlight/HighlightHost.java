// Stand-in for HighLight's controller: it keeps the anchor, the overlay view and the tips it is given; it draws nothing.
package settings.highlight;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import shapes.HighlightShape;
import zhy.com.highlight.view.HightLightView;

public class HighlightHost {
    /** One tip: the view it points at, the layout shown beside it, where it goes and its shape. */
    public static final class Tip {
        public final int viewId;
        public final int layoutId;
        public final Object placement;
        public final HighlightShape shape;

        Tip(int viewId, int layoutId, Object placement, HighlightShape shape) {
            this.viewId = viewId;
            this.layoutId = layoutId;
            this.placement = placement;
            this.shape = shape;
        }
    }

    public View anchorView;
    public final List<Tip> tips = new ArrayList<>();
    private HightLightView view;

    public HighlightHost(View anchorView) {
        this.anchorView = anchorView;
    }

    /** The overlay, once one was shown; null before. */
    public HightLightView highlightView() {
        return view;
    }

    public HighlightHost addHighlightTip(int viewId, int layoutId, Object placement, HighlightShape shape) {
        tips.add(new Tip(viewId, layoutId, placement, shape));
        return this;
    }

    /** Drops the tips and takes the overlay off the screen. */
    public void dismissHighlight() {
        tips.clear();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
