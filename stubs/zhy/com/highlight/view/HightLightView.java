// Stand-in for HighLight: the overlay view that holds the highlight tips.
package zhy.com.highlight.view;

import android.content.Context;
import android.widget.FrameLayout;

public class HightLightView extends FrameLayout {
    public HightLightView(Context context) {
        super(context);
    }
}
