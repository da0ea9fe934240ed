/*
 * Handles taps on the time-format settings screen. Each instance is built with a fixed index that
 * picks its branch in onClick. Indexes 0 to 3 form one group and 4 to 6 a second group. A branch
 * shows the marker view for its option, hides the markers of the other options in its group,
 * stores the chosen position with SpUtils, and posts a named event on the default EventBus. Any
 * other index finishes the activity. The listener reads views only through the activity's
 * getMBind, so it must only fire while that binding exists.
 */
package com.dradanor.orunningplus.function.settings;

import android.view.View;

import com.dradanor.orunningplus.databinding.ActivityTimeFormatBinding;
import com.dradanor.orunningplus.utils.SpUtils;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;


import events.EventPoster;

/**
 * The index is fixed at construction, so every clickable option needs its own instance.
 */
public final class TimeFormatClickListener implements View.OnClickListener {

    /**
     * Decides the branch. 0 to 3 write time_format, 4 to 6 write time_format_week, and anything
     * else finishes the screen.
     */
    public final int index;
    /**
     * The activity whose binding views are toggled, and the one finished by the default branch.
     */
    public final TimeFormatActivity activity;

    public TimeFormatClickListener(TimeFormatActivity timeFormatActivity, int index) {
        this.index = index;
        this.activity = timeFormatActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        TimeFormatActivity timeFormatActivity = this.activity;
        // Example: index 5 selects the second week option. It shows l, hides k, sets j and n gone
        // and m and o visible, then stores 1 under time_format_week.
        switch (index) {
            // Views pair up as (b,c), (d,e), (f,g) and (h,i). For the chosen option the first view
            // of its pair is shown and the second hidden, and every other pair is set the opposite
            // way, so exactly one of b, d, f and h ends up visible.
            case 0: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                // Kotlin's checkNotNullParameter throws at once if the listener was built with a
                // null activity, before any view is touched.
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).b.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).d.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).f.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).h.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).c.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).e.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).g.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).i.setVisibility(View.VISIBLE);
                // SpUtils.put takes the value first and the key second. In this group the stored
                // value equals the case number.
                SpUtils.put(0, "time_format");
                // The event is posted only after the value is stored. The call passes only the
                // event name and the default bus.
                EventPoster.post("event_change_unit_format", EventBus.getDefault());
                break;
            }
            // Option 1: d is shown and e hidden. b, f and h are hidden while c, g and i are shown.
            case 1: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).b.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).d.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).f.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).h.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).c.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).e.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).g.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).i.setVisibility(View.VISIBLE);
                SpUtils.put(1, "time_format");
                EventPoster.post("event_change_unit_format", EventBus.getDefault());
                break;
            }
            // Option 2: f is shown and g hidden, with the other pairs reversed.
            case 2: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).b.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).d.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).f.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).h.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).c.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).e.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).g.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).i.setVisibility(View.VISIBLE);
                SpUtils.put(2, "time_format");
                EventPoster.post("event_change_unit_format", EventBus.getDefault());
                break;
            }
            // Option 3: h is shown and i hidden. b, d and f are gone while c, e and g are visible.
            case 3: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).b.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).d.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).f.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).h.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).c.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).e.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).g.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).i.setVisibility(View.GONE);
                Object preferenceKeys = SpUtils.preferenceKeys;
                SpUtils.put(3, "time_format");
                EventPoster.post("event_change_unit_format", EventBus.getDefault());
                break;
            }
            // The week group uses pairs (j,k), (l,m) and (n,o) with the same shown-and-hidden
            // rule. It touches none of b through i, so the two groups keep separate selections.
            case 4: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).j.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).l.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).n.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).k.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).m.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).o.setVisibility(View.VISIBLE);
                // The week group is stored zero-based. Case 4 writes 0, case 5 writes 1 and case 6
                // writes 2, under its own key.
                SpUtils.put(0, "time_format_week");
                // This uses a separate event name from the unit group, so a subscriber can tell
                // which setting changed.
                EventPoster.post("event_change_week_format", EventBus.getDefault());
                break;
            }
            case 5: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).j.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).l.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).n.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).k.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).m.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).o.setVisibility(View.VISIBLE);
                SpUtils.put(1, "time_format_week");
                EventPoster.post("event_change_week_format", EventBus.getDefault());
                break;
            }
            case 6: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).j.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).l.setVisibility(View.GONE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).n.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).k.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).m.setVisibility(View.VISIBLE);
                ((ActivityTimeFormatBinding) timeFormatActivity.getMBind()).o.setVisibility(View.GONE);
                SpUtils.put(2, "time_format_week");
                EventPoster.post("event_change_week_format", EventBus.getDefault());
                break;
            }
            // Any index outside 0 to 6 writes no preference and posts no event. It only closes the
            // screen.
            default: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                timeFormatActivity.finish();
                break;
            }
        }
    }
}
