/*
 * Records a sleep wheel pick in the fragment as text; SleepClickListener parses the hour and
 * minute texts into the sleep goal when next is clicked.
 */
package welcome.click;

import com.dradanor.orunningplus.function.welcome.goal.GoalsSleepFragment;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import java.util.List;

/**
 * kind 0 is the hour wheel, any other kind the minute wheel.
 */
public final class SleepItemSelectedListener implements OnItemSelectedListener {
    public final int kind;
    public final GoalsSleepFragment fragment;
    public final List items;

    public SleepItemSelectedListener(GoalsSleepFragment fragment, List items, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemSelected(int index) {
        // Kept as the item's text, not a number; a null item is stored as "null" and only fails
        // later, when the goal is parsed.
        String value = String.valueOf(items.get(index));
        switch (kind) {
            case 0:
                fragment.defaultSleepHours = value;
                return;
            default:
                fragment.defaultSleepMinutes = value;
                return;
        }
    }
}
