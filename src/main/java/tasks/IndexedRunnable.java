package tasks;

import com.dradanor.orunningplus.function.main.settings.SettingsFragment;

import kotlin.jvm.functions.Function0;

/**
 * kind 29: the settings screen's delayed step after a disconnect: runs the callback, then goes
 * back to the welcome screen.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Function0 function;
    public final SettingsFragment fragment;

    public IndexedRunnable(int kind, Function0 function, SettingsFragment fragment) {
        this.kind = kind;
        this.function = function;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        function.invoke();
        fragment.goToWelcome();
    }
}
