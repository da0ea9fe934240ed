package listeners;

import android.util.Log;

import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Serves two places that need no state: the unit wheel of the welcome flow, whose position 0 is
 * metric and 1 imperial and is stored as CURR_UNIT, and the app update check, whose failure is
 * only logged.
 */
public final class UnitSetWheelListener implements OnItemSelectedListener, OnFailureListener {

    @Override
    public final void onItemSelected(int index) {
        SpUtils.put(index == 0 ? 0 : 1, "CURR_UNIT");
    }

    @Override
    public final void onFailure(Exception e) {
        Log.w("AppUpdate", "app update check failed", e);
    }
}
