/*
 * Declares final fields for the views of activity_time_format and fills them in the constructor.
 * Most views are stored twice: a descriptive field and a second field, either a letter or another
 * name, hold the same reference, so code using either name reaches the same view. Every field is
 * final and set only here, so the two names cannot come apart after construction. The superclass
 * is told of one observed local field, for the included toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of activity_time_format that the screen's code reads; the constructor takes them in the order
 * that ActivityTimeFormatBindingImpl passes them.
 */
public abstract class ActivityTimeFormatBinding extends ViewDataBinding {
    /**
     * Holds the same ImageView as timeFormat0Checked. Fields b through i follow the time-format
     * icons in constructor order, checked before unchecked, and j through o do the same for the
     * week-format icons.
     */
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    /**
     * The toolbar_common binding; toolbarCommon refers to the same object.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView j;
    public final ImageView k;
    public final ImageView l;
    /**
     * Same LinearLayout as rootLayout.
     */
    public final LinearLayout layoutBackground;
    public final ImageView m;
    public final ImageView n;
    public final ImageView o;
    public final LinearLayout rootLayout;
    public final ImageView timeFormat0Checked;
    public final ImageView timeFormat0Unchecked;
    public final ImageView timeFormat1Checked;
    public final ImageView timeFormat1Unchecked;
    public final ImageView timeFormat2Checked;
    public final ImageView timeFormat2Unchecked;
    public final ImageView timeFormat3Checked;
    public final ImageView timeFormat3Unchecked;
    public final RelativeLayout timeFormatHeader;
    public final ToolbarCommonBinding toolbarCommon;
    public final ThemeTextView tvTimeFormat0;
    public final ThemeTextView tvTimeFormat1;
    public final ThemeTextView tvTimeFormat2;
    public final ThemeTextView tvTimeFormat3;
    public final ThemeTextView tvTimeFormatTitle;
    public final ThemeTextView tvWeekFormat0;
    public final ThemeTextView tvWeekFormat1;
    public final ThemeTextView tvWeekFormat2;
    public final ThemeTextView tvWeekFormatTitle;
    public final ImageView weekFormat0Checked;
    public final ImageView weekFormat0Unchecked;
    public final ImageView weekFormat1Checked;
    public final ImageView weekFormat1Unchecked;
    public final ImageView weekFormat2Checked;
    public final ImageView weekFormat2Unchecked;
    public final RelativeLayout weekFormatHeader;

    /**
     * Parameters are grouped by kind, not by field order: the toolbar, the fourteen icons, the
     * background, the two headers, then the text views with the two titles last. The Impl must
     * pass them in exactly this sequence.
     */
    public ActivityTimeFormatBinding(Object bindingComponent, View root, ToolbarCommonBinding includeToolbar, ImageView timeFormat0Checked, ImageView timeFormat0Unchecked, ImageView timeFormat1Checked, ImageView timeFormat1Unchecked, ImageView timeFormat2Checked, ImageView timeFormat2Unchecked, ImageView timeFormat3Checked, ImageView timeFormat3Unchecked, ImageView weekFormat0Checked, ImageView weekFormat0Unchecked, ImageView weekFormat1Checked, ImageView weekFormat1Unchecked, ImageView weekFormat2Checked, ImageView weekFormat2Unchecked, LinearLayout layoutBackground, RelativeLayout timeFormatHeader, RelativeLayout weekFormatHeader, ThemeTextView tvTimeFormat0, ThemeTextView tvTimeFormat1, ThemeTextView tvTimeFormat2, ThemeTextView tvTimeFormat3, ThemeTextView tvWeekFormat0, ThemeTextView tvWeekFormat1, ThemeTextView tvWeekFormat2, ThemeTextView tvTimeFormatTitle, ThemeTextView tvWeekFormatTitle) {
        // One observed local field for the included layout.
        super(bindingComponent, root, 1);
        // Each aliased pair is assigned back to back from one parameter, so both fields of a pair
        // hold the same reference.
        this.includeToolbar = includeToolbar;
        this.toolbarCommon = includeToolbar;
        this.timeFormat0Checked = timeFormat0Checked;
        // Because b aliases timeFormat0Checked, calling setVisibility on either changes one and
        // the same view.
        this.b = timeFormat0Checked;
        this.timeFormat0Unchecked = timeFormat0Unchecked;
        this.c = timeFormat0Unchecked;
        this.timeFormat1Checked = timeFormat1Checked;
        this.d = timeFormat1Checked;
        this.timeFormat1Unchecked = timeFormat1Unchecked;
        this.e = timeFormat1Unchecked;
        this.timeFormat2Checked = timeFormat2Checked;
        this.f = timeFormat2Checked;
        this.timeFormat2Unchecked = timeFormat2Unchecked;
        this.g = timeFormat2Unchecked;
        this.timeFormat3Checked = timeFormat3Checked;
        this.h = timeFormat3Checked;
        this.timeFormat3Unchecked = timeFormat3Unchecked;
        this.i = timeFormat3Unchecked;
        this.weekFormat0Checked = weekFormat0Checked;
        // The letters continue from i to j where the week-format icons begin.
        this.j = weekFormat0Checked;
        this.weekFormat0Unchecked = weekFormat0Unchecked;
        this.k = weekFormat0Unchecked;
        this.weekFormat1Checked = weekFormat1Checked;
        this.l = weekFormat1Checked;
        this.weekFormat1Unchecked = weekFormat1Unchecked;
        this.m = weekFormat1Unchecked;
        this.weekFormat2Checked = weekFormat2Checked;
        this.n = weekFormat2Checked;
        this.weekFormat2Unchecked = weekFormat2Unchecked;
        this.o = weekFormat2Unchecked;
        this.layoutBackground = layoutBackground;
        // rootLayout receives the layoutBackground parameter, not the root argument passed to
        // super.
        this.rootLayout = layoutBackground;
        // The headers and the text views have one field each.
        this.timeFormatHeader = timeFormatHeader;
        this.weekFormatHeader = weekFormatHeader;
        this.tvTimeFormat0 = tvTimeFormat0;
        this.tvTimeFormat1 = tvTimeFormat1;
        this.tvTimeFormat2 = tvTimeFormat2;
        this.tvTimeFormat3 = tvTimeFormat3;
        this.tvWeekFormat0 = tvWeekFormat0;
        this.tvWeekFormat1 = tvWeekFormat1;
        this.tvWeekFormat2 = tvWeekFormat2;
        this.tvTimeFormatTitle = tvTimeFormatTitle;
        this.tvWeekFormatTitle = tvWeekFormatTitle;
    }
}
