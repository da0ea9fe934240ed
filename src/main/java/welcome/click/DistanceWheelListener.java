package welcome.click;

import com.dradanor.orunningplus.function.welcome.goal.GoalsDistanceFragment;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import java.util.List;

/**
 * The distance wheel (fragment first) keeps the picked value; the unit wheel (list first) stores
 * the distance unit, 0 for km and 1 for miles.
 */
public final class DistanceWheelListener implements OnItemSelectedListener {
    public final boolean unitWheel;
    public final GoalsDistanceFragment fragment;
    public final List items;

    public DistanceWheelListener(GoalsDistanceFragment fragment, List items) {
        this.unitWheel = false;
        this.fragment = fragment;
        this.items = items;
    }

    public DistanceWheelListener(List items, GoalsDistanceFragment fragment) {
        this.unitWheel = true;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemSelected(int index) {
        if (unitWheel) {
            SpUtils.put(index == 0 ? 0 : 1, "CURR_UNIT");
            return;
        }
        fragment.distanceGoal = Float.parseFloat(String.valueOf(items.get(index)));
    }
}
