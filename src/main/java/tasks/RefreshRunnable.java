package tasks;

import androidx.fragment.app.Fragment;

import com.dradanor.orunningplus.databinding.FragmentDialContainerBinding;
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment;

/**
 * kind 25: shows the chosen dial list fragment in the dial container, replacing the one shown.
 */
public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final DialContainerFragment container;
    public final Fragment fragment;

    public RefreshRunnable(int kind, DialContainerFragment container, Fragment fragment) {
        this.kind = kind;
        this.container = container;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The container may have been detached while this waited for the main thread.
        if (!container.isAdded()) {
            return;
        }
        int containerId = ((FragmentDialContainerBinding) container.getMBind()).dialContainer.getId();
        container.getChildFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
