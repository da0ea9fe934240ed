/*
 * Handles clicks on the track-name screen. Mode 0 opens the save-track screen with no name extra.
 * Any other mode trims the entered name and checks Realm for a saved planning with that name. A
 * free name is forwarded to the save-track screen as an intent extra, and a taken name shows a
 * toast. The current activity finishes only when it navigates.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackNameBinding;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.text.StringsKt;
import res.R;

public final class SaveTrackNameClickListener implements View.OnClickListener {

    public final AutomaticPlanningSaveTrackNameActivity activity;
    public final int mode;

    public SaveTrackNameClickListener(AutomaticPlanningSaveTrackNameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AutomaticPlanningSaveTrackNameActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, AutomaticPlanningSaveTrackActivity.class));
                activity.finish();
                break;
            default:
                CharSequence trimmed = StringsKt.trim(((ActivityAutomaticPlanningSaveTrackNameBinding) activity.getMBind()).etTrackName.getText().toString());
                String trimmedText = trimmed.toString();
                if (trimmedText != null) {
                    String pointName = trimmedText;
                    // a track with this name must not exist yet
                    GpsAutomaticPlanningBean existing = RealmExtensionsKt.queryFirst(
                            new GpsAutomaticPlanningBean(),
                            new QueryFirstByName(pointName)
                    );
                    if (existing == null) {
                        Intent intent = new Intent(activity, AutomaticPlanningSaveTrackActivity.class);
                        // The name is read and trimmed again from the field rather than reusing
                        // pointName; both give the same text unless the field changed in between.
                        trimmed = StringsKt.trim(((ActivityAutomaticPlanningSaveTrackNameBinding) activity.getMBind()).etTrackName.getText().toString());
                        trimmedText = trimmed.toString();
                        intent.putExtra("pleaseEnterTrackPointName", "" + trimmedText);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        // A duplicate name keeps the user on this screen with the name-exists tip,
                        // so they can edit the field and try again.
                        int tipId = R.string.rp_route_name_exit_tip;
                        String tip = OSportApplication.Companion.getContext().getResources().getString(tipId);
                        activity.showToast(tip);
                    }
                }
        }
    }
}
