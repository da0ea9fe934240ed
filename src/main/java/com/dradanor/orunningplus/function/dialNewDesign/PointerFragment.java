/*
 * Shows the pointer step of the dial editor: a horizontal strip of eight pointer colours and a
 * three-column grid of six pointer shapes, where each tap writes into the host activity's
 * editDial.pointerStyle. initView first colours the title text, tint and backgrounds from theme
 * getters this class does not declare itself. It then reads the first stored ZdDialInfo to learn
 * the dial's width and height. Those two numbers pick one of the static list builders twice: once
 * for the items the grid shows and once for the entries whose hour and minute values are applied.
 * Both lists are read by the same tap position.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.sessions.AppLogger;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.ZdDialInfo;
import com.dradanor.orunningplus.databinding.FragmentDialDesignScaleBinding;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.MapUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import res.StringRes;

import java.util.ArrayList;

/**
 * Takes its host CustomDialActivity through the constructor. Of the BaseFragment hooks overridden
 * here, only getLayoutId and initView have a body; the others are empty.
 */
public final class PointerFragment extends BaseFragment<FragmentDialDesignScaleBinding> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Host activity. The click handlers in initView write the chosen colour, paint and hands into
     * its editDial.pointerStyle, and the ImageView's click calls its exitEditDial.
     */
    public final CustomDialActivity dialActivity;
    /** The same activity, under the name the pointer click handler reads. */
    public final CustomDialActivity dialView;

    /**
     * Stores the one activity reference in both dialActivity and dialView, so either field reaches
     * the same editDial.
     */
    public PointerFragment(CustomDialActivity customDialActivity) {
        this.dialActivity = customDialActivity;
        this.dialView = customDialActivity;
    }

    /**
     * Builds a fresh list on every call, so selection flags set on one returned list never show in
     * another. The six entries carry ids 1 to 6, the round item background and select drawables,
     * the matching round hour and second drawables, and 64 as the last argument. initView uses
     * this list for the hands of 312x312 dials and of any size it does not recognise.
     */
    public static ArrayList getRoundPointerList() {
        return CollectionsKt.arrayListOf(
                new ScaleItemDial(false,
                        1,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_round_pointer_hour1,
                        DrawableIds2.dial_design_round_pointer_second1,
                        0,
                        64),
                new ScaleItemDial(false,
                        2,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_round_pointer_hour2,
                        DrawableIds2.dial_design_round_pointer_second2,
                        0,
                        64),
                new ScaleItemDial(false,
                        3,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_round_pointer_hour3,
                        DrawableIds2.dial_design_round_pointer_second3,
                        0,
                        64),
                new ScaleItemDial(false,
                        4,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_round_pointer_hour4,
                        DrawableIds2.dial_design_round_pointer_second4,
                        0,
                        64),
                new ScaleItemDial(false,
                        5,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_round_pointer_hour5,
                        DrawableIds2.dial_design_round_pointer_second5,
                        0,
                        64),
                new ScaleItemDial(false,
                        6,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_round_pointer_hour6,
                        DrawableIds2.dial_design_round_pointer_second6,
                        0,
                        64)
        );
    }

    /**
     * Six entries for 172x320 dials, ids 1 to 6, using the 172_320 variants of the item
     * background, select, hour and second drawables. initView picks this list for both of its
     * lists only when the stored dial is exactly 172 wide and 320 high.
     */
    public static ArrayList getPointerList172x320() {
        return CollectionsKt.arrayListOf(
                new ScaleItemDial(false,
                        1,
                        DrawableIds2.dial_design_scale_item_bg_172_320,
                        DrawableIds2.dial_design_scale_item_select_172_320,
                        DrawableIds2.dial_design_pointer_hour1_172_320,
                        DrawableIds2.dial_design_pointer_second1_172_320,
                        0,
                        64),
                new ScaleItemDial(false,
                        2,
                        DrawableIds2.dial_design_scale_item_bg_172_320,
                        DrawableIds2.dial_design_scale_item_select_172_320,
                        DrawableIds2.dial_design_pointer_hour2_172_320,
                        DrawableIds2.dial_design_pointer_second2_172_320,
                        0,
                        64),
                new ScaleItemDial(false,
                        3,
                        DrawableIds2.dial_design_scale_item_bg_172_320,
                        DrawableIds2.dial_design_scale_item_select_172_320,
                        DrawableIds2.dial_design_pointer_hour3_172_320,
                        DrawableIds2.dial_design_pointer_second3_172_320,
                        0,
                        64),
                new ScaleItemDial(false,
                        4,
                        DrawableIds2.dial_design_scale_item_bg_172_320,
                        DrawableIds2.dial_design_scale_item_select_172_320,
                        DrawableIds2.dial_design_pointer_hour4_172_320,
                        DrawableIds2.dial_design_pointer_second4_172_320,
                        0,
                        64),
                new ScaleItemDial(false,
                        5,
                        DrawableIds2.dial_design_scale_item_bg_172_320,
                        DrawableIds2.dial_design_scale_item_select_172_320,
                        DrawableIds2.dial_design_pointer_hour5_172_320,
                        DrawableIds2.dial_design_pointer_second5_172_320,
                        0,
                        64),
                new ScaleItemDial(false,
                        6,
                        DrawableIds2.dial_design_scale_item_bg_172_320,
                        DrawableIds2.dial_design_scale_item_select_172_320,
                        DrawableIds2.dial_design_pointer_hour6_172_320,
                        DrawableIds2.dial_design_pointer_second6_172_320,
                        0,
                        64)
        );
    }

    /**
     * Six entries for 228x228 dials. They use the round item background and select drawables, as
     * in getRoundPointerList, but with the _228 hour and second drawables. initView uses this list
     * for both lists when the dial is 228x228.
     */
    public static ArrayList getPointerList228x228() {
        return CollectionsKt.arrayListOf(
                new ScaleItemDial(false,
                        1,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour1_228,
                        DrawableIds2.dial_design_pointer_second1_228,
                        0,
                        64),
                new ScaleItemDial(false,
                        2,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour2_228,
                        DrawableIds2.dial_design_pointer_second2_228,
                        0,
                        64),
                new ScaleItemDial(false,
                        3,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour3_228,
                        DrawableIds2.dial_design_pointer_second3_228,
                        0,
                        64),
                new ScaleItemDial(false,
                        4,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour4_228,
                        DrawableIds2.dial_design_pointer_second4_228,
                        0,
                        64),
                new ScaleItemDial(false,
                        5,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour5_228,
                        DrawableIds2.dial_design_pointer_second5_228,
                        0,
                        64),
                new ScaleItemDial(false,
                        6,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour6_228,
                        DrawableIds2.dial_design_pointer_second6_228,
                        0,
                        64)
        );
    }

    /**
     * Six entries with the plain item background, select, hour and second drawables. initView maps
     * both 240x280 and 240x286 dials here, so the two heights share one set of hands.
     */
    public static ArrayList getPointerList240x280() {
        return CollectionsKt.arrayListOf(
                new ScaleItemDial(false,
                        1,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour1,
                        DrawableIds2.dial_design_pointer_second1,
                        0,
                        64),
                new ScaleItemDial(false,
                        2,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour2,
                        DrawableIds2.dial_design_pointer_second2,
                        0,
                        64),
                new ScaleItemDial(false,
                        3,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour3,
                        DrawableIds2.dial_design_pointer_second3,
                        0,
                        64),
                new ScaleItemDial(false,
                        4,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour4,
                        DrawableIds2.dial_design_pointer_second4,
                        0,
                        64),
                new ScaleItemDial(false,
                        5,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour5,
                        DrawableIds2.dial_design_pointer_second5,
                        0,
                        64),
                new ScaleItemDial(false,
                        6,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour6,
                        DrawableIds2.dial_design_pointer_second6,
                        0,
                        64)
        );
    }

    /**
     * Builds the same six entries as getPointerList240x280 and getPointerList390x450, each as new
     * objects. initView maps dials of 320x386 and 320x385 here.
     */
    public static ArrayList getPointerList320x386() {
        return CollectionsKt.arrayListOf(
                new ScaleItemDial(false,
                        1,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour1,
                        DrawableIds2.dial_design_pointer_second1,
                        0,
                        64),
                new ScaleItemDial(false,
                        2,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour2,
                        DrawableIds2.dial_design_pointer_second2,
                        0,
                        64),
                new ScaleItemDial(false,
                        3,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour3,
                        DrawableIds2.dial_design_pointer_second3,
                        0,
                        64),
                new ScaleItemDial(false,
                        4,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour4,
                        DrawableIds2.dial_design_pointer_second4,
                        0,
                        64),
                new ScaleItemDial(false,
                        5,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour5,
                        DrawableIds2.dial_design_pointer_second5,
                        0,
                        64),
                new ScaleItemDial(false,
                        6,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour6,
                        DrawableIds2.dial_design_pointer_second6,
                        0,
                        64)
        );
    }

    /**
     * Same six entries as getPointerList320x386, built fresh on each call. It is used when the
     * dial is exactly 390x450.
     */
    public static ArrayList getPointerList390x450() {
        return CollectionsKt.arrayListOf(
                new ScaleItemDial(false,
                        1,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour1,
                        DrawableIds2.dial_design_pointer_second1,
                        0,
                        64),
                new ScaleItemDial(false,
                        2,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour2,
                        DrawableIds2.dial_design_pointer_second2,
                        0,
                        64),
                new ScaleItemDial(false,
                        3,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour3,
                        DrawableIds2.dial_design_pointer_second3,
                        0,
                        64),
                new ScaleItemDial(false,
                        4,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour4,
                        DrawableIds2.dial_design_pointer_second4,
                        0,
                        64),
                new ScaleItemDial(false,
                        5,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour5,
                        DrawableIds2.dial_design_pointer_second5,
                        0,
                        64),
                new ScaleItemDial(false,
                        6,
                        DrawableIds2.dial_design_scale_item_bg,
                        DrawableIds2.dial_design_scale_item_select,
                        DrawableIds2.dial_design_pointer_hour6,
                        DrawableIds2.dial_design_pointer_second6,
                        0,
                        64)
        );
    }

    /**
     * Uses the 410_502 item background and select drawables but the plain hour and second
     * drawables shared with getPointerList240x280. It is chosen for 410x502 dials.
     */
    public static ArrayList getPointerList410x502() {
        return CollectionsKt.arrayListOf(
                new ScaleItemDial(false,
                        1,
                        DrawableIds2.dial_design_scale_item_bg_410_502,
                        DrawableIds2.dial_design_scale_item_select_410_502,
                        DrawableIds2.dial_design_pointer_hour1,
                        DrawableIds2.dial_design_pointer_second1,
                        0,
                        64),
                new ScaleItemDial(false,
                        2,
                        DrawableIds2.dial_design_scale_item_bg_410_502,
                        DrawableIds2.dial_design_scale_item_select_410_502,
                        DrawableIds2.dial_design_pointer_hour2,
                        DrawableIds2.dial_design_pointer_second2,
                        0,
                        64),
                new ScaleItemDial(false,
                        3,
                        DrawableIds2.dial_design_scale_item_bg_410_502,
                        DrawableIds2.dial_design_scale_item_select_410_502,
                        DrawableIds2.dial_design_pointer_hour3,
                        DrawableIds2.dial_design_pointer_second3,
                        0,
                        64),
                new ScaleItemDial(false,
                        4,
                        DrawableIds2.dial_design_scale_item_bg_410_502,
                        DrawableIds2.dial_design_scale_item_select_410_502,
                        DrawableIds2.dial_design_pointer_hour4,
                        DrawableIds2.dial_design_pointer_second4,
                        0,
                        64),
                new ScaleItemDial(false,
                        5,
                        DrawableIds2.dial_design_scale_item_bg_410_502,
                        DrawableIds2.dial_design_scale_item_select_410_502,
                        DrawableIds2.dial_design_pointer_hour5,
                        DrawableIds2.dial_design_pointer_second5,
                        0,
                        64),
                new ScaleItemDial(false,
                        6,
                        DrawableIds2.dial_design_scale_item_bg_410_502,
                        DrawableIds2.dial_design_scale_item_select_410_502,
                        DrawableIds2.dial_design_pointer_hour6,
                        DrawableIds2.dial_design_pointer_second6,
                        0,
                        64)
        );
    }

    /**
     * Differs from the other builders. Each entry carries a single dial_design_pointer_N drawable
     * and 0 where the others pass a second drawable, and 96 instead of 64 as the last argument.
     * initView uses it only for the grid items of 312x312 and unrecognised dials. The hands
     * applied on a tap still come from getRoundPointerList at the same position.
     */
    public static ArrayList getPointerList312x312() {
        return CollectionsKt.arrayListOf(
                new ScaleItemDial(false,
                        1,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_pointer_1,
                        0,
                        0,
                        96),
                new ScaleItemDial(false,
                        2,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_pointer_2,
                        0,
                        0,
                        96),
                new ScaleItemDial(false,
                        3,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_pointer_3,
                        0,
                        0,
                        96),
                new ScaleItemDial(false,
                        4,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_pointer_4,
                        0,
                        0,
                        96),
                new ScaleItemDial(false,
                        5,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_pointer_5,
                        0,
                        0,
                        96),
                new ScaleItemDial(false,
                        6,
                        DrawableIds2.dial_design_round_scale_item_bg,
                        DrawableIds2.dial_design_round_scale_item_select,
                        DrawableIds2.dial_design_pointer_6,
                        0,
                        0,
                        96)
        );
    }

    @Override
    public final int getLayoutId() {
        // Returns the layout shared by name with the scale step. initView fills its two
        // RecyclerViews: c gets a horizontal list and d a three-column grid.
        return LayoutIds.fragment_dial_design_scale;
    }

    /**
     * Empty: everything this fragment reads comes from the activity passed to the constructor and
     * from the stored ZdDialInfo read in initView.
     */
    @Override
    public final void initInjector() {
    }

    /**
     * Works in three phases: theming, loading the dial size, then building the two adapters whose
     * click handlers write into the activity's pointer style. The colour strip starts with its
     * first entry marked selected, while no grid item starts selected. No handler writes to
     * pointerStyle until the first tap.
     */
    @Override
    public final void initView() {
        // Theming is skipped whenever getnavImageColor1 returns exactly the empty string. A null
        // result is not equal to "" and so still enters the block.
        if (!Intrinsics.areEqual(getnavImageColor1(), "")) {
            Object companion = AppConfig.Companion;
            boolean enabled = AppLogger.getInstance().isEnabled();
            DataColorBean themeColor = getThemeColor();
            // str stays null here and is only assigned in the single-colour branch below.
            String str = null;
            // The text and ImageView colours are left alone only when the theme is named "white"
            // and the AppLogger flag is on. Any other theme name, a null theme, or the flag off
            // applies the global text colour.
            if (!Intrinsics.areEqual((themeColor != null) ? themeColor.getThemeName() : null, "white") || !enabled) {
                TextView textView = getMBind().b.c;
                DataColorBean ts = getThemeColor();
                String str2 = (ts != null) ? ts.getGlobalTextColor() : null;
                // Every colour string in this block goes through the same test. Only the exact
                // empty string selects R.color.white; any other value is handed to
                // Color.parseColor.
                textView.setTextColor(((Intrinsics.areEqual(str2, "") && TextUtils.isEmpty(str2)) ?
                        R.color.white : Color.parseColor(str2)));
                ImageView imageView = getMBind().b.a;
                DataColorBean ts2 = getThemeColor();
                String str3 = (ts2 != null) ? ts2.getGlobalTextColor() : null;
                // The ImageView gets the same global text colour as a colour filter, so it and the
                // title TextView change together.
                imageView.setColorFilter(((Intrinsics.areEqual(str3, "") && TextUtils.isEmpty(str3)) ?
                        R.color.white : Color.parseColor(str3)));
            }
            int[] backgroundColors;
            // Exactly two entries give a gradient. A list of one, three or more entries falls to
            // the else branch, which uses only the first entry.
            if (getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2) {
                String str2 = (getBackGroundColorLists() != null) ? (String) getBackGroundColorLists().get(0) : null;
                String str3 = (getBackGroundColorLists() != null) ? (String) getBackGroundColorLists().get(1) : null;
                // Example: entries "#FF0000" and "#0000FF" give a left-to-right fade from red to
                // blue.
                backgroundColors = new int[]{
                        (Intrinsics.areEqual(str2, "") && TextUtils.isEmpty(str2)) ?
                                R.color.white : Color.parseColor(str2),
                        (Intrinsics.areEqual(str3, "") && TextUtils.isEmpty(str3)) ?
                                R.color.white : Color.parseColor(str3)
                };
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, backgroundColors);
                // One GradientDrawable instance is set on both views, so the two share its
                // drawable state.
                getMBind().b.b.setBackground(gradientDrawable);
                getMBind().a.setBackground(gradientDrawable);
            } else {
                // Solid-colour branch: the first entry colours the same two views that the
                // gradient branch covers.
                View backgroundView = getMBind().a;
                if (getBackGroundColorLists() != null) {
                    str = (String) getBackGroundColorLists().get(0);
                }

                int i2 = (Intrinsics.areEqual(str, "") && TextUtils.isEmpty(str)) ?
                        R.color.white : Color.parseColor(str);
                backgroundView.setBackgroundColor(i2);
                View view = getMBind().b.b;
                String str2 = (getBackGroundColorLists() != null) ? (String) getBackGroundColorLists().get(0) : null;
                view.setBackgroundColor((Intrinsics.areEqual(str2, "") && TextUtils.isEmpty(str2)) ?
                        R.color.white : Color.parseColor(str2));
            }
        }

        getMBind().b.c.setText(StringRes.watchface_pointer);
        // A click on this ImageView leaves pointer editing through the host activity's
        // exitEditDial.
        getMBind().b.a.setOnClickListener(view -> {
            ((CustomDialActivity) dialActivity).exitEditDial();
        });
        //数据处理
        ZdDialInfo zdDialInfo = new ZdDialInfo();
        // queryFirst from the Realm extensions returns the first stored ZdDialInfo or null. The
        // blank instance passed in only selects the type.
        ZdDialInfo newData = RealmExtensionsKt.queryFirst(zdDialInfo);
        // With nothing stored, a new ZdDialInfo gets an id from incrementaID. Whatever width and
        // height it holds then decide both lists below. Nothing here saves it.
        if (newData == null) {
            newData = new ZdDialInfo();
            newData.setId(newData.incrementaID());
        }
        // Eight colour choices with ids 0 to 7, and only entry 0 starts selected. Each carries the
        // dial_design_color_select drawable, its own swatch drawable, the colour value from
        // MapUtils.getColor, and 36 as the last argument. A tap passes the entry's getSrcColorRes
        // and getPointerColorPaint to pointerStyle.
        ArrayList<ScaleItemDial> pointerColor = CollectionsKt.arrayListOf(
                new ScaleItemDial(true,
                        0,
                        0,
                        DrawableIds2.dial_design_color_select,
                        DrawableIds2.dial_design_color_no,
                        0,
                        MapUtils.getColor(ColorRes.dial_design_no),
                        36),
                new ScaleItemDial(false,
                        1,
                        0,
                        DrawableIds2.dial_design_color_select,
                        DrawableIds2.dial_design_color_black,
                        0,
                        MapUtils.getColor(ColorRes.dial_design_black),
                        36),
                new ScaleItemDial(false,
                        2,
                        0, DrawableIds2.dial_design_color_select,
                        DrawableIds2.dial_design_color_red,
                        0,
                        MapUtils.getColor(ColorRes.dial_design_red),
                        36),
                new ScaleItemDial(false,
                        3,
                        0,
                        DrawableIds2.dial_design_color_select,
                        DrawableIds2.dial_design_color_blue,
                        0,
                        MapUtils.getColor(ColorRes.dial_design_blue),
                        36),
                new ScaleItemDial(false,
                        4,
                        0,
                        DrawableIds2.dial_design_color_select,
                        DrawableIds2.dial_design_color_gree,
                        0,
                        MapUtils.getColor(ColorRes.dial_design_gree),
                        36),
                new ScaleItemDial(false,
                        5,
                        0,
                        DrawableIds2.dial_design_color_select,
                        DrawableIds2.dial_design_color_magenta,
                        0,
                        MapUtils.getColor(ColorRes.dial_design_magenta),
                        36),
                new ScaleItemDial(false,
                        6,
                        0,
                        DrawableIds2.dial_design_color_select,
                        DrawableIds2.dial_design_color_yellow,
                        0,
                        MapUtils.getColor(ColorRes.dial_design_yellow),
                        36),
                new ScaleItemDial(false,
                        7,
                        0,
                        DrawableIds2.dial_design_color_select,
                        DrawableIds2.dial_design_color_navyblue,
                        0,
                        MapUtils.getColor(ColorRes.dial_design_navyblue),
                        36)

        );

        // Picks the list whose entries supply the hands. Sizes are matched as exact width and
        // height pairs. 240x286 and 240x280 share one list, as do 320x386 and 320x385, and 312x312
        // or any unmatched size falls to getRoundPointerList. Example: a 390x450 dial gets
        // getPointerList390x450, and a 300x300 dial gets getRoundPointerList.
        ArrayList<ScaleItemDial> pointerList = (newData.getDialWidth() == 228 && newData.getDialHeight() == 228) ?
                getPointerList228x228() : (newData.getDialWidth() == 312 && newData.getDialHeight() == 312) ?
                getRoundPointerList() : (newData.getDialWidth() == 240 && newData.getDialHeight() == 286) ?
                getPointerList240x280() : (newData.getDialWidth() == 240 && newData.getDialHeight() == 280) ?
                getPointerList240x280() : (newData.getDialWidth() == 172 && newData.getDialHeight() == 320) ?
                getPointerList172x320() : (newData.getDialWidth() == 410 && newData.getDialHeight() == 502) ?
                getPointerList410x502() : (newData.getDialWidth() == 320 && newData.getDialHeight() == 386) ||
                (newData.getDialWidth() == 320 && newData.getDialHeight() == 385) ?
                getPointerList320x386() : (newData.getDialWidth() == 390 && newData.getDialHeight() == 450) ?
                getPointerList390x450() : getRoundPointerList();

        // Same chain for the items the grid displays. It differs only in that 312x312 and
        // unmatched sizes get getPointerList312x312 instead of the round list. Every builder
        // returns six entries in id order, so grid position p reads pointerList.get(p). Any size
        // added to one chain needs a list of equal length and order in the other. The two lists
        // hold separate objects, so selecting here never marks pointerList.
        ArrayList<ScaleItemDial> pointerColorList = (newData.getDialWidth() == 228 && newData.getDialHeight() == 228) ?
                getPointerList228x228() : (newData.getDialWidth() == 312 && newData.getDialHeight() == 312) ?
                getPointerList312x312() : (newData.getDialWidth() == 240 && newData.getDialHeight() == 280) ?
                getPointerList240x280() : (newData.getDialWidth() == 240 && newData.getDialHeight() == 286) ?
                getPointerList240x280() : (newData.getDialWidth() == 172 && newData.getDialHeight() == 320) ?
                getPointerList172x320() : (newData.getDialWidth() == 410 && newData.getDialHeight() == 502) ?
                getPointerList410x502() : (newData.getDialWidth() == 320 && newData.getDialHeight() == 386) ||
                (newData.getDialWidth() == 320 && newData.getDialHeight() == 385) ?
                getPointerList320x386() : (newData.getDialWidth() == 390 && newData.getDialHeight() == 450) ?
                getPointerList390x450() : getPointerList312x312();

        // The colour strip. The same item layout serves both adapters.
        DialScaleAdapter scaleAdapter = new DialScaleAdapter(LayoutIds.item_dial_design_scale, pointerColor);
        getMBind().c.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Clears every flag, marks the tapped entry, then copies its colour resource and paint
        // into the activity's pointerStyle. Example: tapping position 2 selects the entry with id
        // 2, the red swatch, and deselects entry 0, which started selected.
        scaleAdapter.setOnItemClickListener((adapter, view, position) -> {
            pointerColor.forEach((it) -> it.setSelected(false));
            pointerColor.get(position).setSelected(true);
            ((CustomDialActivity) dialActivity).editDial.pointerStyle.setPointer(pointerColor.get(position).getSrcColorRes());
            ((CustomDialActivity) dialActivity).editDial.pointerStyle.setPointerPaint(pointerColor.get(position).getPointerColorPaint());
            // mSelected is raised on the tapped entry and is not lowered on the others in this
            // handler; the loop above resets only the selected flag.
            pointerColor.get(position).setMSelected(true);
            // A full refresh, because the previously selected row, wherever it sits, has to redraw
            // as well as the tapped one.
            scaleAdapter.notifyDataSetChanged();
        });
        getMBind().c.setAdapter(scaleAdapter);

        DialScaleAdapter pointAdapter = new DialScaleAdapter(LayoutIds.item_dial_design_scale, pointerColorList);
        // Three columns, so the six pointer items lay out as two rows of three.
        getMBind().d.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // the grid shows the preview items; the hour and second hands come from the matching pointer list
        pointAdapter.setOnItemClickListener((adapter, view, position) -> {
            pointerColorList.forEach((it) -> {
                it.setSelected(false);
            });
            // Marks the grid item, but the hour and minute values come from pointerList at the
            // same position. Example: on a 312x312 dial, tapping position 0 marks the
            // dial_design_pointer_1 item and applies the values of the id 1 entry from
            // getRoundPointerList.
            pointerColorList.get(position).setSelected(true);
            ((CustomDialActivity) dialActivity).editDial.pointerStyle.setHour(pointerList.get(position).getHourRes());
            ((CustomDialActivity) dialActivity).editDial.pointerStyle.setMinute(pointerList.get(position).getMinuteRes());
            pointerColorList.get(position).setMSelected(true);
            // Full refresh so the item deselected by the loop redraws too.
            pointAdapter.notifyDataSetChanged();
        });
        getMBind().d.setAdapter(pointAdapter);
    }

    /**
     * Empty: the dial size and both lists are already read in initView, so nothing is loaded
     * later.
     */
    @Override
    public final void lazyLoadData() {
    }

    /**
     * Empty, so resuming neither re-reads ZdDialInfo nor rebuilds the lists or adapters.
     */
    @Override
    public final void viewResume() {
    }
}
