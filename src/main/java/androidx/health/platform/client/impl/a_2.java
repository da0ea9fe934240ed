package androidx.health.platform.client.impl;

import android.app.Activity;
import android.content.Intent;

import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The result callbacks of the app's permission requests; kind picks the screen that asked.
 */
public final class a_2 implements RequestCallback {

    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        switch (kind) {
            case 1: {
                // The granted permissions leave the diagnostics list at once; the next resume
                // checks them all again.
                DiagnosticsSettingActivity activity = (DiagnosticsSettingActivity) second;
                activity.getDeniedPermissions().removeAll(grantedList);
                ArrayList<String> data = new ArrayList<>(activity.getDeniedPermissions());
                activity.getDiagnosticsSettingAdapter().setNewData(data);
                activity.getDiagnosticsSettingAdapter().notifyDataSetChanged();
                break;
            }
            default: {
                // Only with every permission granted does the screen go on to its target.
                Activity activity = (Activity) first;
                if (allGranted) {
                    activity.startActivity(new Intent(activity, (Class<?>) second));
                }
                break;
            }
        }
    }
}
