/*
 * Handles clicks in ManagerSpecificActivity according to the mode the listener was built with.
 * Mode 0 just finishes the activity; any other mode saves the chosen sport modes and restarts into
 * MainActivity. The save path reads the activity's enabledItems list and turns which of the digits
 * 1 to 5 appear into five flags. It folds those flags through withBit and stores the number in
 * SpUtils under a key chosen by deviceFunctionFlags. It also marks HOME_FIRST_ENTRY, returns the
 * enabled items as an int array result, and starts MainActivity as a new task.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.content.Intent;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;

import java.util.Iterator;

import app.config.ActivityStack;

public final class SportModeClickListener implements View.OnClickListener {

    public final int mode;
    public final ManagerSpecificActivity activity;

    public SportModeClickListener(final ManagerSpecificActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final ManagerSpecificActivity activity = this.activity;
        switch (mode) {
            default: {
                final int defaultValue = ManagerSpecificActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                final Intent intent = new Intent();
                // Each enabled item is written with a trailing colon, so [1, 3] gives "1:3:", and
                // the substring below cuts the last colon to leave "1:3". enabledItems must hold
                // at least one item; with none the string is empty, the end index becomes -1 and
                // substring throws.
                final StringBuilder sb = new StringBuilder();
                final Iterator iterator = activity.enabledItems.iterator();
                while (iterator.hasNext()) {
                    sb.append(((Number) iterator.next()).intValue() + ":");
                }
                final String str = sb.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "sportModels.toString()");
                final String substring = str.substring(0, str.length() - 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                // Each flag is a plain substring test on the joined text, so for "1:3" only
                // hasMode1 and hasMode3 are true.
                final boolean hasMode1 = kotlin.text.StringsKt.contains(substring, "1", false);
                final boolean hasMode2 = kotlin.text.StringsKt.contains(substring, "2", false);
                final boolean hasMode3 = kotlin.text.StringsKt.contains(substring, "3", false);
                final boolean hasMode4 = kotlin.text.StringsKt.contains(substring, "4", false);
                final boolean hasMode5 = kotlin.text.StringsKt.contains(substring, "5", false);
                // The five flags go to withBit at positions 0 to 4 in order, starting from 0, and
                // each call takes the previous call's result as its value.
                final int withBit = activity.withBit(4, activity.withBit(3, activity.withBit(2, activity.withBit(1, activity.withBit(0, 0, hasMode1), hasMode2), hasMode3), hasMode4), hasMode5);
                final String lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("\u4fdd\u5b58\u7684\u8fd0\u52a8\u6a21\u5f0f " + withBit + ' ' + hasMode1 + hasMode2 + hasMode3 + hasMode4 + hasMode5);
                // A zero deviceFunctionFlags stores the number under HOME_FUNCTION_DEFAUL; any
                // other value stores the same number under the other key instead.
                if (activity.deviceFunctionFlags == 0L) {
                    SpUtils.put(withBit, "HOME_FUNCTION_DEFAUL");
                }
                else {
                    SpUtils.put(withBit, "google_dirve_syn_every_day");
                }
                SpUtils.put(Boolean.TRUE, "HOME_FIRST_ENTRY");
                final int kind = IcTodaySpecificFragment.DEFAULT_CONFIG.kind;
                switch (kind) {
                    default: {
                        final v0_2 sportLogger = StartSportFragment.sportLogger;
                        break;
                    }
                    case 15: {
                        break;
                    }
                }
                // The caller receives the enabled items as an int array under the "result" extra,
                // delivered with result code 1 by the setResult call below.
                intent.putExtra("result", kotlin.collections.CollectionsKt.toIntArray(activity.enabledItems));
                switch (kind) {
                    default: {
                        final v0_2 sportLogger = StartSportFragment.sportLogger;
                        break;
                    }
                    case 15: {
                        break;
                    }
                }
                activity.setResult(1, intent);
                final Object scope = ActivityStack.scope;
                com.google.firebase.sessions.settings.b.o().a();
                activity.startToNewTask(MainActivity.class);
                return;
            }
            case 0: {
                final int defaultValue2 = ManagerSpecificActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
