package popup

import android.widget.PopupWindow

/**
 * Dismiss listener of the home, sport and pointer popups. The popups leave nothing to undo when
 * they close; [kind] only tells the call sites apart.
 */
class PopupDismissListener(val kind: Int) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
    }
}
