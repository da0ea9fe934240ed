package listeners;

import android.view.View;

import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.welcome.connect.ConnectDeviceFragment;

/**
 * The two arrows of the welcome flow's connect step: 0 (previous) goes back to the previous welcome
 * page, 1 (next) opens the scan for a watch.
 */
public final class ConnectDeviceClickListener implements View.OnClickListener {
    public final ConnectDeviceFragment fragment;
    public final int button;

    public ConnectDeviceClickListener(ConnectDeviceFragment fragment, int button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        if (this.button == 0) {
            fragment.showWelecomPrevious2();
            return;
        }
        fragment.startTo(ConnectActivity.class);
    }
}
