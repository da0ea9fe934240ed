package listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dradanor.orunningplus.function.general.SettingGeneralActivity;
import com.dradanor.orunningplus.function.goal.GoalActivity;
import com.dradanor.orunningplus.function.settings.SystemSetActivity;

/**
 * The rows of the general settings screen: 0 calories opens the daily goals, 1 system opens the
 * system settings. 2 vacation has no screen of its own in the app, so the tap is only logged.
 */
public final class SettingGeneralClickListener implements View.OnClickListener {
    public final SettingGeneralActivity activity;
    public final int row;

    public SettingGeneralClickListener(SettingGeneralActivity activity, int row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public final void onClick(View v) {
        SettingGeneralActivity owner = this.activity;
        switch (this.row) {
            case 0:
                owner.startActivity(new Intent(owner, GoalActivity.class));
                return;
            case 1:
                owner.startActivity(new Intent(owner, SystemSetActivity.class));
                return;
            default:
                Log.i("SettingGeneral", "vacation row tapped; no vacation screen in this build");
        }
    }
}
