/*
 * Stores the item picked on a goal wheel in its fragment, where the welcome click listeners later
 * read it to save the goal; the fragment is cast by kind, so a fragment of the other type throws
 * ClassCastException.
 */
package welcome.click;

import com.dradanor.orunningplus.function.welcome.goal.GoalsCaloricesFragment;
import com.dradanor.orunningplus.function.welcome.goal.GoalsStepFragment;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import java.util.List;

/**
 * kind 0 keeps the picked calories goal of a GoalsCaloricesFragment, any other kind the picked
 * step goal of a GoalsStepFragment.
 */
public final class CaloriesWheelListener implements OnItemSelectedListener {
    public final int kind;
    public final Object fragment;
    public final List items;

    public CaloriesWheelListener(Object fragment, List items, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemSelected(int index) {
        // Items may be numbers or text; a null item becomes "null", which fails to parse and
        // leaves the goal as it was.
        String value = String.valueOf(items.get(index));
        switch (kind) {
            case 0:
                ((GoalsCaloricesFragment) fragment).caloriesGoal = Float.parseFloat(value);
                return;
            default:
                ((GoalsStepFragment) fragment).defaultStepGoal = Integer.parseInt(value);
                return;
        }
    }
}
