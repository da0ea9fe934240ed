package reminders

import android.util.Log
import com.dradanor.orunningplus.utils.ResultListener

/**
 * Hears whether removing one of the running plan's calendar reminders worked; it only logs.
 * [kind] names the reminder variant (4 to 7, one per reminder text).
 */
class ReminderCallback(val kind: Int) : ResultListener {
    override fun onSuccess() {
        Log.d("ReminderCallback", "calendar reminder $kind removed")
    }

    override fun onError() {
        Log.d("ReminderCallback", "calendar reminder $kind not removed")
    }
}
