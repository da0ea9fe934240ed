package androidx.transition;

import java.util.List;

/**
 * The reminder time picker's listener, under the name the text reminder screen uses.
 */
public final class OptionsSelectListener extends a_2 {

    public OptionsSelectListener(List hours, List minutes, int kind, Object target) {
        super(hours, minutes, kind, target);
    }
}
