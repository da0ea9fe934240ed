/*
 * Forwards search-box text to the owning WorldClockAddActivity, which filters its clock list.
 * Non-empty text is filtered on each change and again on submit, while clearing the box only logs,
 * so the last filter stays applied.
 */
package com.dradanor.orunningplus.function.worldClock;

import android.text.TextUtils;
import android.widget.SearchView;

import com.dradanor.orunningplus.utils.LogConfig;

public final class WorldClockSearchListener implements SearchView.OnQueryTextListener {
    public final WorldClockAddActivity activity;

    public WorldClockSearchListener(WorldClockAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        if (TextUtils.isEmpty(str)) {
            String tag = LogConfig.tag;
            androidx.recyclerview.widget.a_2.r("输出输入时激活==", str);
        } else {
            activity.filterClocks(str, true);
            String tag = LogConfig.tag;
            androidx.recyclerview.widget.a_2.r("输出输入时激活=2=", str);
        }
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        activity.filterClocks(str, true);
        // Returning false on submit lets the SearchView go on with its own default submit handling
        // after the filter has run.
        return false;
    }
}
