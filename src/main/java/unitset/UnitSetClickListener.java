package unitset;

import android.view.View;

import com.dradanor.orunningplus.function.unit.UnitSetActivity;
import com.dradanor.orunningplus.utils.SpUtils;

/**
 * The unit rows: kind 0 picks km and 1 ft for distances, 2 Celsius and 3 Fahrenheit for
 * temperatures. The choice is stored and the screen shows and reports it.
 */
public final class UnitSetClickListener implements View.OnClickListener {
    public final int kind;
    public final UnitSetActivity activity;

    public UnitSetClickListener(UnitSetActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
            case 1:
                SpUtils.put(kind, "CURR_UNIT");
                activity.updateDistanceUnit();
                return;
            default:
                SpUtils.put(kind - 2, "CURR_UNIT_TEMP");
                activity.updateTemperatureUnit();
                return;
        }
    }
}
