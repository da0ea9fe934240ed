package androidx.camera.view;

import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;

/**
 * Updates a tile of the today screen on the UI thread with a value read elsewhere.
 */
public final class a_2 implements Runnable {

    public final Object value;
    public final int kind;
    public final Object target;

    public a_2(Object value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The sleep tile shows the night's total minutes as hours and minutes, e.g. 455 as "7:35".
        TodayCircleFragment fragment = (TodayCircleFragment) target;
        int minutes = (Integer) value;
        fragment.getMBind().circleSleep.setCenterAndBottomStr(
                String.format("%d:%02d", minutes / 60, minutes % 60), "");
    }
}
