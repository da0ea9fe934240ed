/*
 * Abstract holder for a settings screen's views, stored as public final fields that the
 * constructor sets once from its arguments. Several fields are aliases: rlRowF to rlRowQ hold the
 * same twelve row layouts as rlHourFormat to rlWorldClock, rlRowR the same view as rootLayout, and
 * includeToolbar the same binding as toolbarCommon. Which view lands in each field depends
 * entirely on the argument order of the subclass call.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public abstract class ActivitySettingsWatchBinding extends ViewDataBinding
{

    /**
     * A child binding, not a View; it also backs includeToolbar.
     */
    public final ToolbarCommonBinding toolbarCommon;
    /**
     * The only image kept as a field.
     */
    public final ImageView ivIconSettingsUpdate;
    public final RelativeLayout llContact;
    public final RelativeLayout llSettingsAgps;
    public final RelativeLayout rlContactIce;
    /**
     * Positional row fields; each shares its view with a named row field assigned at the end of
     * the constructor.
     */
    public final RelativeLayout rlRowF;
    public final RelativeLayout rlRowG;
    public final RelativeLayout rlRowH;
    public final RelativeLayout rlRowI;
    public final RelativeLayout rlRowJ;
    public final RelativeLayout rlRowK;
    public final RelativeLayout rlRowL;
    public final RelativeLayout rlRowM;
    public final RelativeLayout rlRowN;
    public final RelativeLayout rlRowO;
    public final RelativeLayout rlRowP;
    public final RelativeLayout rlRowQ;
    public final RelativeLayout rlRowR;
    public final SwitchButton switchHourFormat;
    public final ThemeTextView tvDisplay12;
    public final ThemeTextView tvDisplay11;
    public final ThemeTextView tvDisplay12Ic;
    public final ThemeTextView tvName;
    public final ThemeTextView tvNameFind;
    public final ThemeTextView tvNameCamera;
    public final ThemeTextView tvNameHourFormat;
    public final ThemeTextView tvNameReminder;
    public final ThemeTextView tvNameWakeUp;
    public final ThemeTextView tvNamePointer;
    public final ThemeTextView tvNameDisturb;
    public final ThemeTextView tvNameSportPush;
    public final ThemeTextView tvNameBusinessCard;
    public final ThemeTextView tvNameWorldClock;
    public final ThemeTextView tvNameFirmware;
    /**
     * Same object as toolbarCommon.
     */
    public final ToolbarCommonBinding includeToolbar;
    /**
     * This field and the eleven below it each equal one rlRow field, e.g. rlFindDevice is rlRowK.
     */
    public final RelativeLayout rlFindDevice;
    public final RelativeLayout rlDisturb;
    public final RelativeLayout rlReminder;
    public final RelativeLayout rlCamera;
    public final RelativeLayout rlKeyFunction;
    public final RelativeLayout rlWakeUp;
    public final RelativeLayout rlSportPush;
    public final RelativeLayout rlHourFormat;
    public final RelativeLayout rlWorldClock;
    public final RelativeLayout rlFirmware;
    public final RelativeLayout rlPointer;
    public final RelativeLayout rlBusinessCard;
    /**
     * Same view as rlRowR.
     */
    public final RelativeLayout rootLayout;

    /**
     * Parameters are matched only by position; the themetextview suffixes run from 12 down to none
     * and then 13 and 14, so a suffix does not give a view's place.
     */
    public ActivitySettingsWatchBinding(Object obj, View view, ToolbarCommonBinding toolbarcommonbinding, ImageView imageview1, RelativeLayout relativelayout2, RelativeLayout relativelayout3, 
            RelativeLayout relativelayout4, RelativeLayout relativelayout5, RelativeLayout relativelayout6, RelativeLayout relativelayout7, RelativeLayout relativelayout8, 
            RelativeLayout relativelayout9, RelativeLayout relativelayout10, RelativeLayout relativelayout11, RelativeLayout relativelayout12, RelativeLayout relativelayout13, 
            RelativeLayout relativelayout14, RelativeLayout relativelayout15, RelativeLayout relativelayout16, RelativeLayout relativelayout17, SwitchButton switchbutton, 
            ThemeTextView themetextview12, ThemeTextView themetextview11, ThemeTextView themetextview10, ThemeTextView themetextview9, ThemeTextView themetextview8, 
            ThemeTextView themetextview7, ThemeTextView themetextview6, ThemeTextView themetextview5, ThemeTextView themetextview4, ThemeTextView themetextview3, 
            ThemeTextView themetextview2, ThemeTextView themetextview1, ThemeTextView themetextview, ThemeTextView themetextview13, ThemeTextView themetextview14)
    {
        // 1 is the count of locally observed fields for ViewDataBinding; the subclass uses field 0
        // for the toolbar binding.
        super(obj, view, 1);
        toolbarCommon = toolbarcommonbinding;
        ivIconSettingsUpdate = imageview1;
        llContact = relativelayout2;
        llSettingsAgps = relativelayout3;
        rlContactIce = relativelayout4;
        rlRowF = relativelayout5;
        rlRowG = relativelayout6;
        rlRowH = relativelayout7;
        rlRowI = relativelayout8;
        rlRowJ = relativelayout9;
        rlRowK = relativelayout10;
        rlRowL = relativelayout11;
        rlRowM = relativelayout12;
        rlRowN = relativelayout13;
        rlRowO = relativelayout14;
        rlRowP = relativelayout15;
        rlRowQ = relativelayout16;
        rlRowR = relativelayout17;
        switchHourFormat = switchbutton;
        tvDisplay12 = themetextview12;
        tvDisplay11 = themetextview11;
        // tvDisplay12Ic is the third text parameter, not the first; tvDisplay12 takes
        // themetextview12.
        tvDisplay12Ic = themetextview10;
        tvName = themetextview9;
        // The Impl passes the views in the alphabetical order of their ids: the tagged rows come as
        // hour format, reminder, business card, camera, disturb, find, firmware, pointer, key
        // function, sport push, wake up, world clock (relativelayout5 to 16), and the row names in
        // the same order (themetextview8 down to themetextview, then 13 and 14).
        tvNameHourFormat = themetextview8;
        tvNameReminder = themetextview7;
        tvNameBusinessCard = themetextview6;
        tvNameCamera = themetextview5;
        tvNameDisturb = themetextview4;
        tvNameFind = themetextview3;
        tvNameFirmware = themetextview2;
        tvNamePointer = themetextview1;
        tvNameSportPush = themetextview;
        tvNameWakeUp = themetextview13;
        tvNameWorldClock = themetextview14;
        // From here each row view gets a second name; both names hold the same reference, so a
        // listener or visibility set through either reaches the same row.
        this.includeToolbar = toolbarcommonbinding;
        this.rlHourFormat = relativelayout5;
        this.rlReminder = relativelayout6;
        this.rlBusinessCard = relativelayout7;
        this.rlCamera = relativelayout8;
        this.rlDisturb = relativelayout9;
        this.rlFindDevice = relativelayout10;
        this.rlFirmware = relativelayout11;
        this.rlPointer = relativelayout12;
        // rlKeyFunction takes relativelayout13, the same view as rlRowN.
        this.rlKeyFunction = relativelayout13;
        this.rlSportPush = relativelayout14;
        this.rlWakeUp = relativelayout15;
        this.rlWorldClock = relativelayout16;
        // The last layout parameter, which the subclass takes from slot 0, is named both
        // rootLayout and rlRowR.
        this.rootLayout = relativelayout17;
    }
}
