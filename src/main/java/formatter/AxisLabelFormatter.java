package formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * X-axis labels of the week and period charts: the bar or point at x = i gets labels[i]. The kind
 * tells which chart built it; every chart reads its labels the same way.
 */
public final class AxisLabelFormatter extends ValueFormatter {
    public final String[] labels;
    public final int kind;

    public AxisLabelFormatter(String[] labels, int kind) {
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        if (labels == null || index < 0 || index >= labels.length || labels[index] == null) {
            return "";
        }
        return labels[index];
    }
}
