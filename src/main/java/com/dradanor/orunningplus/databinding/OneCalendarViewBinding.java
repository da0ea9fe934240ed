/*
 * Holds the fourteen views of one_calendar_view other than its root: a top line of plain View
 * type, a header with two image views around a month text, a row of seven weekday labels from
 * Sunday to Saturday, and a FrameLayout for content. The subclass supplies them once through the
 * constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of one_calendar_view that its callers read.
 */
public abstract class OneCalendarViewBinding extends ViewDataBinding {
    public final View lineTop;
    public final RelativeLayout headerLayout;
    public final ImageView imgPrevious;
    public final TextView tvMonth;
    public final ImageView imgNext;
    public final LinearLayout weekLayout;
    public final TextView tvSunday;
    public final TextView tvMonday;
    public final TextView tvTuesday;
    public final TextView tvWednesday;
    public final TextView tvThursday;
    public final TextView tvFriday;
    public final TextView tvSaturday;
    public final FrameLayout contentLayout;

    /**
     * Unlike the physiology calendar, no parameter here is the root, so slot 0 is absent from this
     * list and lineTop is slot 1.
     */
    public OneCalendarViewBinding(Object bindingComponent, View root, View lineTop, RelativeLayout headerLayout, ImageView imgPrevious, TextView tvMonth, ImageView imgNext, LinearLayout weekLayout, TextView tvSunday, TextView tvMonday, TextView tvTuesday, TextView tvWednesday, TextView tvThursday, TextView tvFriday, TextView tvSaturday, FrameLayout contentLayout) {
        super(bindingComponent, root, 0);
        this.lineTop = lineTop;
        this.headerLayout = headerLayout;
        this.imgPrevious = imgPrevious;
        this.tvMonth = tvMonth;
        this.imgNext = imgNext;
        this.weekLayout = weekLayout;
        this.tvSunday = tvSunday;
        this.tvMonday = tvMonday;
        this.tvTuesday = tvTuesday;
        this.tvWednesday = tvWednesday;
        this.tvThursday = tvThursday;
        this.tvFriday = tvFriday;
        this.tvSaturday = tvSaturday;
        this.contentLayout = contentLayout;
    }
}
