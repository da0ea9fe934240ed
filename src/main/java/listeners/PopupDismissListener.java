package listeners;

import android.util.Log;
import android.widget.PopupWindow;

/** Told when the sport-type popup closes; the choice itself is handled by the grid's listener. */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int popup;

    public PopupDismissListener(int popup) {
        this.popup = popup;
    }

    @Override
    public final void onDismiss() {
        Log.d("SportFragment", "sport type popup " + this.popup + " closed");
    }
}
