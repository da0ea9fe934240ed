/*
 * Handles the two buttons of the sport-mode management screen: mode 0 closes it with no result,
 * and any other mode saves the selected sport modes and returns them. The selection is written to
 * preferences as a colon-joined string under SPORT_MODEL and also sent back as an int array in the
 * "result" extra with result code 1.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.SpUtils;

import java.util.Iterator;

public final class HistoryClickListener implements View.OnClickListener {
    public final int mode;
    public final ManagerSportActivity activity;

    public HistoryClickListener(ManagerSportActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ManagerSportActivity activity = this.activity;
        switch (this.mode) {
            default:
                Intent intent = new Intent();
                StringBuilder builder = new StringBuilder();
                Iterator iterator = activity.selectedSports.iterator();
                while (iterator.hasNext()) {
                    builder.append(((Number) iterator.next()).intValue() + ":");
                }
                // With selections 1, 3 and 4 the builder holds "1:3:4:", trimmed below to "1:3:4";
                // selectedSports must be non-empty, since an empty string makes substring(0, -1)
                // throw StringIndexOutOfBoundsException.
                String sportModels = builder.toString();
                // drop the trailing ":" separator
                String joined = sportModels.substring(0, sportModels.length() - 1);
                v0_2.g("保存的运动模式  " + joined);
                SpUtils.put(joined, "SPORT_MODEL");
                intent.putExtra("result", kotlin.collections.CollectionsKt.toIntArray(activity.selectedSports));
                // The result is set before finish so the calling screen receives the intent.
                activity.setResult(1, intent);
                activity.finish();
                return;
            case 0:
                activity.finish();
        }
    }
}
