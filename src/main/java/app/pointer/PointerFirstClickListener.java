/*
 * Handles the two buttons of the first pointer screen: action 0 syncs time and returns to
 * MainActivity in a fresh task, and any other action stamps the current date and opens
 * PointerActivity.
 */
package app.pointer;

import android.content.Intent;
import android.view.View;

import com.google.firebase.sessions.AppConfigUtils;
import com.google.firebase.sessions.settings.ManagerHolder;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.function.pointer.PointerFirstActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class PointerFirstClickListener implements View.OnClickListener {

    public final int action;

    public final PointerFirstActivity activity;

    public PointerFirstClickListener(PointerFirstActivity pointerFirstActivity, int action) {
        this.action = action;
        this.activity = pointerFirstActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PointerFirstActivity pointerFirstActivity = this.activity;
        switch (action) {
            case 0: {
                int flag = PointerFirstActivity.FLAG;
                Intrinsics.checkNotNullParameter(pointerFirstActivity, "this$0");
                // Time is synced before the activity stack is cleared, then MainActivity starts in
                // a new task and this screen finishes.
                AppConfigUtils.getSportManager().syncTime();
                ManagerHolder.getActivityStack().finishAll();
                pointerFirstActivity.startToNewTask(MainActivity.class);
                pointerFirstActivity.finish();
                return;
            }
            default: {
                int flag = PointerFirstActivity.FLAG;
                Intrinsics.checkNotNullParameter(pointerFirstActivity, "this$0");
                // The current time is handed to the BLE connect manager before PointerActivity
                // opens.
                ManagerHolder.getBleConnectManager().setDate(new Date());
                Intent intent = new Intent(pointerFirstActivity, PointerActivity.class);
                // The value 1 matches the pointerType check in PointerClickListener's confirm
                // action, which then clears the stack and starts MainActivity.
                intent.putExtra("pointer_type", 1);
                pointerFirstActivity.startActivity(intent);
                pointerFirstActivity.finish();
                return;
            }
        }
    }
}
