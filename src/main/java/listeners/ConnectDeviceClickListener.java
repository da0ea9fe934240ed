package listeners;

import android.view.View;

import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBinding;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity;
import com.dradanor.orunningplus.function.welcome.connect.ConnectDeviceFragment;

/**
 * The two buttons of the welcome flow's connect step: 0 goes on to the app, where the device is
 * connected from its device page, and 1 goes back to the previous welcome page.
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
        ConnectDeviceFragment owner = this.fragment;
        if (this.button == 0) {
            owner.startToNewTask(MainActivity.class);
            return;
        }
        InitUserInfoActivity activity = (InitUserInfoActivity) owner.getActivity();
        if (activity != null && activity.currentPosition > 0) {
            activity.currentPosition--;
            ((ActivityInitUserInfoBinding) activity.getMBind()).viewPager.setCurrentItem(activity.currentPosition);
        }
    }
}
