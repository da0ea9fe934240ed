package androidx.transition;

import java.util.List;

/**
 * The reminder time picker's listener, under the name the reminder screen uses.
 */
public final class PickerCallbackDispatcher extends a_2 {

    public PickerCallbackDispatcher(List hours, List minutes, int kind, Object target) {
        super(hours, minutes, kind, target);
    }
}
