/*
 * Stores the pick from the day, month or year wheel of PhysiologicalCycleLastFragment, chosen by
 * kind, into selectedDay, selectedMonth or selectedYear. The day and year branches parse the label
 * at the picked index. The month branch uses the index itself, then appends day numbers to items
 * and hands the list to the day wheel.
 */
package ui.listener;

import com.google.firebase.sessions.settings.d;
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleLastBinding;
import com.dradanor.orunningplus.function.strava.StravaHelper;
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologicalCycleLastFragment;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public final class CycleWheelSelectListener implements OnItemSelectedListener {
    public final int kind;
    public final PhysiologicalCycleLastFragment fragment;
    /**
     * Labels behind the wheel this listener serves; the month branch also appends to this list.
     */
    public final List items;

    public CycleWheelSelectListener(PhysiologicalCycleLastFragment this$0, ArrayList items, int kind) {
        this.kind = kind;
        this.fragment = this$0;
        this.items = items;
    }

    @Override
    public final void onItemSelected(int index) {
        int kind = this.kind;
        PhysiologicalCycleLastFragment fragment = this.fragment;
        List items = this.items;
        switch (kind) {
            case 0:
                String selValue = (String) items.get(index);
                // A null label keeps the previous day; a non-numeric label makes parseInt throw
                // NumberFormatException.
                fragment.selectedDay = selValue != null ? Integer.parseInt(selValue) : fragment.selectedDay;
                return;
            case 1:
                // The wheel index is zero-based, so index 0 is month 1 and index 11 is month 12.
                fragment.selectedMonth = index + 1;
                // Days available in the selected month of the selected year
                int maxDay = d.H(fragment.selectedYear, fragment.selectedMonth);
                // Appends "1" through maxDay as strings, so maxDay 28 adds "1" to "28"; a maxDay
                // below 1 adds nothing.
                int i3 = 1;
                if (1 <= maxDay) {
                    while (true) {
                        items.add(String.valueOf(i3));
                        if (i3 != maxDay) {
                            i3++;
                        } else {
                            break;
                        }
                    }
                }
                // Sets the list as the data of the day wheel from the fragment's binding.
                StravaHelper.setWheelAdapter(items, ((FragmentAboutPhysiologicalCycleLastBinding) fragment.getMBind()).wheelDay);
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                androidx.recyclerview.widget.a_2.p("bt_skipsaveuser  nextmonth", fragment.selectedMonth);
                return;
            default:
                int selectYear = fragment.selectedYear;
                String selYear = (String) items.get(index);
                // A null label keeps the previous year. The day list is rebuilt only on a month
                // pick, so a later year change leaves it as it was.
                fragment.selectedYear = selYear != null ? Integer.parseInt(selYear) : selectYear;
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                androidx.recyclerview.widget.a_2.p("bt_skipsaveuser  nextyear", fragment.selectedYear);
                return;
        }
    }
}
