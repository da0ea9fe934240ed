/*
 * Holds the fourteen views of one_calendar_physiology_view: a root container, a header with two
 * image views around a month title text, a row of seven weekday labels from Sunday to Saturday,
 * and a bottom container. The subclass supplies every view once in the constructor, and the final
 * fields do not change after that.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of one_calendar_physiology_view that its callers read.
 */
public abstract class OneCalendarPhysiologyViewBinding extends ViewDataBinding {
    public final LinearLayout rootBackground;
    public final RelativeLayout headerBackground;
    public final ImageView ivLastMonth;
    public final TextView tvMonthTitle;
    public final ImageView ivNextMonth;
    public final LinearLayout weekBackground;
    public final TextView tvSunday;
    public final TextView tvMonday;
    public final TextView tvTuesday;
    public final TextView tvWednesday;
    public final TextView tvThursday;
    public final TextView tvFriday;
    public final TextView tvSaturday;
    public final LinearLayout bottomBackground;

    /**
     * Parameters come in layout slot order, root container first, so the weekday labels arrive
     * Sunday to Saturday; the subclass casts each slot to the declared type before passing it.
     */
    public OneCalendarPhysiologyViewBinding(Object bindingComponent, View root, LinearLayout rootBackground, RelativeLayout headerBackground, ImageView ivLastMonth, TextView tvMonthTitle, ImageView ivNextMonth, LinearLayout weekBackground, TextView tvSunday, TextView tvMonday, TextView tvTuesday, TextView tvWednesday, TextView tvThursday, TextView tvFriday, TextView tvSaturday, LinearLayout bottomBackground) {
        super(bindingComponent, root, 0);
        this.rootBackground = rootBackground;
        this.headerBackground = headerBackground;
        this.ivLastMonth = ivLastMonth;
        this.tvMonthTitle = tvMonthTitle;
        this.ivNextMonth = ivNextMonth;
        this.weekBackground = weekBackground;
        this.tvSunday = tvSunday;
        this.tvMonday = tvMonday;
        this.tvTuesday = tvTuesday;
        this.tvWednesday = tvWednesday;
        this.tvThursday = tvThursday;
        this.tvFriday = tvFriday;
        this.tvSaturday = tvSaturday;
        this.bottomBackground = bottomBackground;
    }
}
