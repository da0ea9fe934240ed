/*
 * Click handler for the screen that chooses which function modules appear on the home page. Action
 * 0 only finishes the activity. Any other action saves the activity's enabledItems and logs them.
 * It stores a combined flag value in shared preferences and sends the ids back as the activity
 * result. Then the app restarts into MainActivity as a new task.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Intent;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;

import java.util.Iterator;

public final class ManagerSpecificClickListener implements View.OnClickListener {
    /**
     * 0 means close without saving; every other value saves the selection.
     */
    public final int action;

    public final ManagerSpecificActivity activity;

    public ManagerSpecificClickListener(ManagerSpecificActivity activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ManagerSpecificActivity activity2 = this.activity;
        switch (i) {
            case 0:
                int i2 = ManagerSpecificActivity.DEFAULT_FLAGS;
                activity2.finish();
                return;
            default:
                int i3 = ManagerSpecificActivity.DEFAULT_FLAGS;
                Intent intent = new Intent();
                StringBuilder builder = new StringBuilder();
                // Each enabled id is followed by ":", so the ids [1, 6, 10] give "1:6:10:".
                Iterator it = activity2.enabledItems.iterator();
                while (it.hasNext()) {
                    builder.append(((Number) it.next()).intValue() + ":");
                }
                String sportModels = builder.toString();
                // With no ids enabled, nothing is written to preferences, but the result is still
                // set and MainActivity is still started.
                if (sportModels.length() > 0) {
                    // Selected mode ids joined by ":" without the trailing separator
                    String substring = sportModels.substring(0, sportModels.length() - 1);
                    // Whole ids: "10" and "12" do not choose 1, 0 or 2.
                    java.util.List<String> ids = java.util.Arrays.asList(substring.split(":"));
                    boolean has1 = ids.contains("1");
                    boolean has2 = ids.contains("2");
                    boolean has3 = ids.contains("3");
                    boolean has4 = ids.contains("4");
                    boolean has5 = ids.contains("5");
                    boolean has6 = ids.contains("6");
                    boolean has7 = ids.contains("7");
                    boolean has8 = ids.contains("8");
                    boolean has9 = ids.contains("9");
                    boolean has10 = ids.contains("10");
                    boolean has11 = ids.contains("11");
                    boolean has12 = ids.contains("12");
                    boolean has13 = ids.contains("13");
                    // Each id n from 1 to 13 goes to setFlag with index n - 1, nested so that each
                    // call builds on the previous value, starting from 0. For [1, 6, 10], only
                    // indexes 0, 5 and 9 get true.
                    int flag = activity2.setFlag(12, activity2.setFlag(11, activity2.setFlag(10, activity2.setFlag(9, activity2.setFlag(8, activity2.setFlag(7, activity2.setFlag(6, activity2.setFlag(5, activity2.setFlag(4, activity2.setFlag(3, activity2.setFlag(2, activity2.setFlag(1, activity2.setFlag(0, 0, has1), has2), has3), has4), has5), has6), has7), has8), has9), has10), has11), has12), has13);
                    String str = LogConfig.LINE_SEPARATOR;
                    v0_2.g("保存的运动模式 " + flag + " " + has1 + has2 + has3 + has4 + has5 + has6);
                    // Stores whether id 6 was chosen. When it was, first_selected_mode is also
                    // reset to "0".
                    SpUtils.h(has6, "first_womens_health_button_open");
                    if (has6) {
                        SpUtils.h("0", "first_selected_mode");
                    }
                    // A deviceFunctionFlags value of 0 stores the flag under HOME_FUNCTION_DEFAUL;
                    // any other value stores it under google_dirve_syn_every_day.
                    if (activity2.deviceFunctionFlags == 0L) {
                        SpUtils.h(flag, "HOME_FUNCTION_DEFAUL");
                    } else {
                        SpUtils.h(flag, "google_dirve_syn_every_day");
                    }
                    SpUtils.h(Boolean.TRUE, "HOME_FIRST_ENTRY");
                }
                int i4 = TodaySpecificFragment.DEFAULT_TYPE;
                // The caller gets the raw ids as an int array under "result", with result code 1.
                intent.putExtra("result", kotlin.collections.CollectionsKt.toIntArray(activity2.enabledItems));
                activity2.setResult(1, intent);
                com.google.firebase.sessions.settings.b.o().a();
                // The app restarts into MainActivity as a new task so the home screen is rebuilt
                // with the saved selection.
                activity2.startToNewTask(MainActivity.class);
                return;
        }
    }
}
