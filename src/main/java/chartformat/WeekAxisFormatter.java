package chartformat;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels a week chart's x axis from a fixed array of day labels. The axis value is truncated to an
 * index, so 2.7 reads label 2. Values outside the array, or empty slots, give "".
 */
public final class WeekAxisFormatter extends ValueFormatter {
    public final String[] labels;
    /** Which week screen built this formatter; every kind reads the labels the same way. */
    public final int kind;

    public WeekAxisFormatter(String[] labels, int kind) {
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        if (labels == null || index < 0 || index >= labels.length) {
            return "";
        }
        String label = labels[index];
        return label == null ? "" : label;
    }
}
