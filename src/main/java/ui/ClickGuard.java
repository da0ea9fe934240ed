package ui;

import android.view.View;

/**
 * Holds the view whose click listener a guard removes once the click was handled.
 */
public final class ClickGuard {
    public final View view;

    public ClickGuard(View view) {
        this.view = view;
    }
}
