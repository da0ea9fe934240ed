/*
 * Builds the scale step of the dial designer and runs all of its setup in initView. It first tints
 * the header and paints backgrounds from theme data read through base-class getters, then fills
 * two RecyclerViews. One is a fixed horizontal row of eight colour swatches. The other is a
 * three-column grid of six scale styles, picked by the width and height of a ZdDialInfo that comes
 * from RealmExtensionsKt or is created fresh. Each list goes into its own DialScaleAdapter, and
 * its clicks go to a ScaleItemClickListener that gets the same list, the same adapter and this
 * fragment.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.ZdDialInfo;
import com.dradanor.orunningplus.databinding.FragmentDialDesignScaleBinding;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import io.realm.RealmList;
import kotlin.collections.CollectionsKt;
import res.StringRes;

import java.util.ArrayList;

/**
 * BaseFragment must supply getMBind, getThemeColor, getnavImageColor1 and getBackGroundColorLists,
 * because initView reads all of them.
 */
public final class ScaleFragment extends BaseFragment<FragmentDialDesignScaleBinding> {
    /**
     * Set once in the constructor and never reassigned; no method in this class reads it.
     */
    public final CustomDialActivity dialActivity;
    public static final int defaultIndex = 0;

    public ScaleFragment(CustomDialActivity customDialActivity) {
        // Throws immediately on a null argument, so dialActivity can never hold null once
        // construction finishes.
        Intrinsics.checkNotNullParameter(customDialActivity, "customDialActivity");
        this.dialActivity = customDialActivity;
    }

    /**
     * Each call returns a new list of six entries with indices 0 to 5. All of them share the plain
     * scale background and select drawables and differ only in their type1_0 to type1_5 image, so
     * two callers never share item objects.
     */
    public static ArrayList createScaleItems() {
        return CollectionsKt.arrayListOf(
          new ScaleItemDial(false, 0, DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type1_0, 0, 0, 96),
          new ScaleItemDial(false, 1,
            DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type1_1, 0, 0, 96),
          new ScaleItemDial(false, 2,
            DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type1_2, 0, 0, 96),
          new ScaleItemDial(false, 3,
            DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type1_3, 0, 0, 96),
          new ScaleItemDial(false, 4,
            DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type1_4, 0, 0, 96),
          new ScaleItemDial(false, 5,
            DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type1_5, 0, 0, 96)
        );
    }

    @Override
    public final int getLayoutId() {
        // Names the layout resource whose generated binding is FragmentDialDesignScaleBinding, the
        // type that getMBind results are cast to throughout initView.
        return LayoutIds.fragment_dial_design_scale;
    }

    /**
     * Intentionally empty, because this fragment needs no injection step.
     */
    @Override
    public final void initInjector() {

    }

    /**
     * Theming runs first, then the title text and click listener are set on the header, then both
     * lists are built and bound. Building the lists does not depend on the theming branch, so both
     * RecyclerViews get filled even when theming is skipped.
     */
    @Override
    public final void initView() {
        // Theming is skipped only when getnavImageColor1 returns exactly the empty string; any
        // other value, null included, enters the block.
        if (!Intrinsics.areEqual(getnavImageColor1(), "")) {
            Lazy logger = AppConfig.instance;
            // The boolean from v0_2.r().b() feeds only the tint condition below and is evaluated
            // before the theme is read.
            boolean b = v0_2.r().b();
            DataColorBean themeColor = getThemeColor();
            // The text and icon are tinted unless the theme name is "white" and b is true
            // together. For example, a "white" theme with b false still gets tinted, and so does a
            // null theme, because its name reads as null rather than "white".
            if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white") || !b) {
                TextView textView = ((FragmentDialDesignScaleBinding) getMBind()).b.c;
                String str;
                DataColorBean themeColor1 = getThemeColor();
                if (themeColor1 != null) {
                    str = themeColor1.getGlobalTextColor();
                } else {
                    str = null;
                }
                // The ternary picks R.color.white only when str equals "", since areEqual to ""
                // already implies isEmpty. Every other value goes to Color.parseColor, which
                // expects a form such as "#RRGGBB".
                textView.setTextColor(Intrinsics.areEqual(str, "") && TextUtils.isEmpty(str) ? R.color.white : Color.parseColor(str));
                ImageView imageView = ((FragmentDialDesignScaleBinding) getMBind()).b.a;
                DataColorBean themeColor2 = getThemeColor();
                if (themeColor2 != null) {
                    str = themeColor2.getGlobalTextColor();
                } else {
                    str = null;
                }
                // The icon gets the same global text colour as the title, applied through
                // setColorFilter, with a fresh getThemeColor call and the same empty-string rule.
                imageView.setColorFilter(Intrinsics.areEqual(str, "") && TextUtils.isEmpty(str) ? R.color.white : Color.parseColor(str));
            }
            RealmList objectList = getBackGroundColorLists();
            boolean lengthEqualsTwo = (objectList != null && objectList.size() == 2);
            if (lengthEqualsTwo) {
                int[] iArr = new int[2];
                String str;
                RealmList objectList1 = getBackGroundColorLists();
                if (objectList1 != null) {
                    str = (String) objectList1.get(0);
                } else {
                    str = null;
                }
                // The gradient start colour comes from entry 0 and follows the same rule: "" maps
                // to R.color.white and anything else is parsed.
                iArr[0] = Intrinsics.areEqual(str, "") && TextUtils.isEmpty(str) ? R.color.white : Color.parseColor(str);
                RealmList objectList2 = getBackGroundColorLists();
                String str1;
                if (objectList2 != null) {
                    str1 = (String) objectList2.get(1);
                } else {
                    str1 = null;
                }
                iArr[1] = Intrinsics.areEqual(str1, "") && TextUtils.isEmpty(str1) ? R.color.white : Color.parseColor(str1);

                // The gradient runs left to right from iArr[0] to iArr[1], and the same
                // GradientDrawable instance is set as the background of both views.
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr);
                ((FragmentDialDesignScaleBinding) getMBind()).b.b.setBackground(gradientDrawable);
                ((FragmentDialDesignScaleBinding) getMBind()).a.setBackground(gradientDrawable);
            } else {
                // In the single-colour case only entry 0 is read, so with three entries, for
                // example, entries 1 and 2 are ignored and both views get the same flat colour.
                View view = ((FragmentDialDesignScaleBinding) getMBind()).a;
                String str;
                RealmList objectList1 = getBackGroundColorLists();
                if (objectList1 != null) {
                    str = (String) objectList1.get(0);
                } else {
                    str = null;
                }
                view.setBackgroundColor(Intrinsics.areEqual(str, "") && TextUtils.isEmpty(str) ? R.color.white : Color.parseColor(str));
                View view1 = ((FragmentDialDesignScaleBinding) getMBind()).b.b;
                RealmList objectList2 = getBackGroundColorLists();
                String str1;
                if (objectList2 != null) {
                    str1 = (String) objectList2.get(0);
                } else {
                    str1 = null;
                }
                view1.setBackgroundColor(Intrinsics.areEqual(str1, "") && TextUtils.isEmpty(str1) ? R.color.white : Color.parseColor(str1));
            }
        }
        ((FragmentDialDesignScaleBinding) getMBind()).b.c.setText(StringRes.watchface_dial);
        ((FragmentDialDesignScaleBinding) getMBind()).b.a.setOnClickListener(new com.google.android.material.datepicker.d(this, 27));
        ((FragmentDialDesignScaleBinding) getMBind()).c.setVisibility(View.VISIBLE);
        // The fixed colour row has eight entries with indices 0 to 7. Only index 0 is created with
        // true as its first argument. Each entry carries its swatch colour from MapUtils.getColor,
        // and all of them share the same select drawable.
        ArrayList<ScaleItemDial> list = CollectionsKt.arrayListOf(
            new ScaleItemDial(true, 0, 0, DrawableIds2.dial_design_color_select, DrawableIds2.dial_design_color_no, 0, MapUtils.getColor(ColorRes.dial_design_no), 36),
            new ScaleItemDial(false, 1, 0, DrawableIds2.dial_design_color_select, DrawableIds2.dial_design_color_black, 0, MapUtils.getColor(ColorRes.dial_design_black), 36),
            new ScaleItemDial(false, 2, 0, DrawableIds2.dial_design_color_select, DrawableIds2.dial_design_color_red, 0, MapUtils.getColor(ColorRes.dial_design_red), 36),
            new ScaleItemDial(false, 3, 0, DrawableIds2.dial_design_color_select, DrawableIds2.dial_design_color_blue, 0, MapUtils.getColor(ColorRes.dial_design_blue), 36),
            new ScaleItemDial(false, 4, 0, DrawableIds2.dial_design_color_select, DrawableIds2.dial_design_color_gree, 0, MapUtils.getColor(ColorRes.dial_design_gree), 36),
            new ScaleItemDial(false, 5, 0, DrawableIds2.dial_design_color_select, DrawableIds2.dial_design_color_magenta, 0, MapUtils.getColor(ColorRes.dial_design_magenta), 36),
            new ScaleItemDial(false, 6, 0, DrawableIds2.dial_design_color_select, DrawableIds2.dial_design_color_yellow, 0, MapUtils.getColor(ColorRes.dial_design_yellow), 36),
            new ScaleItemDial(false, 7, 0, DrawableIds2.dial_design_color_select, DrawableIds2.dial_design_color_navyblue, 0, MapUtils.getColor(ColorRes.dial_design_navyblue), 36)
        );
        // When RealmExtensionsKt.l returns nothing, a new ZdDialInfo is built and given an id from
        // incrementaID(). That object is not stored here, so its width and height decide which
        // branch below is taken.
        ZdDialInfo zdcustomdialinfo = (ZdDialInfo) RealmExtensionsKt.l(new ZdDialInfo());
        if (zdcustomdialinfo == null) {
            zdcustomdialinfo = new ZdDialInfo();
            zdcustomdialinfo.setId(zdcustomdialinfo.incrementaID());
        }

        String str2 = (LogConfig.LINE_SEPARATOR);
        // Passes the dial width and height to v0_2.g before any branch is chosen, so the size that
        // drives the style choice can be checked.
        v0_2.g("表盘的宽：" + zdcustomdialinfo.getDialWidth() + " 表盘的高：" + zdcustomdialinfo.getDialHeight());
        // The branches below test exact width and height pairs, and the first match wins. A size
        // not listed, such as 454 by 454, falls to the final else and gets the round type2 set.
        ArrayList<ScaleItemDial> list2;

        // The scale styles offered depend on the dial's resolution
        if (zdcustomdialinfo.getDialWidth() == 240 && zdcustomdialinfo.getDialHeight() == 280) {
            // 240x280 and 240x286 both call createScaleItems, so they get separate but identical
            // lists.
            list2 = createScaleItems();
        } else if (zdcustomdialinfo.getDialWidth() == 240 && zdcustomdialinfo.getDialHeight() == 286) {
            list2 = createScaleItems();
        } else if (zdcustomdialinfo.getDialWidth() == 172 && zdcustomdialinfo.getDialHeight() == 320) {
            // 172x320 uses background, select and image drawables that all carry the _172_320
            // suffix, one image per index from type1_0 to type1_5.
            list2 = CollectionsKt.arrayListOf(
                    new ScaleItemDial(false, 0, DrawableIds2.dial_design_scale_item_bg_172_320, DrawableIds2.dial_design_scale_item_select_172_320, DrawableIds2.dial_design_scale_type1_0_172_320, 0, 0, 96),
                    new ScaleItemDial(false, 1, DrawableIds2.dial_design_scale_item_bg_172_320, DrawableIds2.dial_design_scale_item_select_172_320, DrawableIds2.dial_design_scale_type1_1_172_320, 0, 0, 96),
                    new ScaleItemDial(false, 2, DrawableIds2.dial_design_scale_item_bg_172_320, DrawableIds2.dial_design_scale_item_select_172_320, DrawableIds2.dial_design_scale_type1_2_172_320, 0, 0, 96),
                    new ScaleItemDial(false, 3, DrawableIds2.dial_design_scale_item_bg_172_320, DrawableIds2.dial_design_scale_item_select_172_320, DrawableIds2.dial_design_scale_type1_3_172_320, 0, 0, 96),
                    new ScaleItemDial(false, 4, DrawableIds2.dial_design_scale_item_bg_172_320, DrawableIds2.dial_design_scale_item_select_172_320, DrawableIds2.dial_design_scale_type1_4_172_320, 0, 0, 96),
                    new ScaleItemDial(false, 5, DrawableIds2.dial_design_scale_item_bg_172_320, DrawableIds2.dial_design_scale_item_select_172_320, DrawableIds2.dial_design_scale_type1_5_172_320, 0, 0, 96)
            );
        } else if (zdcustomdialinfo.getDialWidth() == 410 && zdcustomdialinfo.getDialHeight() == 502) {
            // 410x502 gives each entry its own style image, type1_0 through type6_0 with the
            // _410_502 suffix, together with size-specific background and select drawables.
            list2 = CollectionsKt.arrayListOf(
                    new ScaleItemDial(false, 0, DrawableIds2.dial_design_scale_item_bg_410_502, DrawableIds2.dial_design_scale_item_select_410_502, DrawableIds2.dial_design_scale_type1_0_410_502, 0, 0, 96),
                    new ScaleItemDial(false, 1, DrawableIds2.dial_design_scale_item_bg_410_502, DrawableIds2.dial_design_scale_item_select_410_502, DrawableIds2.dial_design_scale_type2_0_410_502, 0, 0, 96),
                    new ScaleItemDial(false, 2, DrawableIds2.dial_design_scale_item_bg_410_502, DrawableIds2.dial_design_scale_item_select_410_502, DrawableIds2.dial_design_scale_type3_0_410_502, 0, 0, 96),
                    new ScaleItemDial(false, 3, DrawableIds2.dial_design_scale_item_bg_410_502, DrawableIds2.dial_design_scale_item_select_410_502, DrawableIds2.dial_design_scale_type4_0_410_502, 0, 0, 96),
                    new ScaleItemDial(false, 4, DrawableIds2.dial_design_scale_item_bg_410_502, DrawableIds2.dial_design_scale_item_select_410_502, DrawableIds2.dial_design_scale_type5_0_410_502, 0, 0, 96),
                    new ScaleItemDial(false, 5, DrawableIds2.dial_design_scale_item_bg_410_502, DrawableIds2.dial_design_scale_item_select_410_502, DrawableIds2.dial_design_scale_type6_0_410_502, 0, 0, 96)
            );
        } else if ((zdcustomdialinfo.getDialWidth() == 320 && zdcustomdialinfo.getDialHeight() == 386)
                || (zdcustomdialinfo.getDialWidth() == 320 && zdcustomdialinfo.getDialHeight() == 385)) {
            // Heights 385 and 386 at width 320 share this one list, which uses the plain
            // background and select drawables with the _320_385 style images.
            list2 = CollectionsKt.arrayListOf(
                    new ScaleItemDial(false, 0, DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type1_0_320_385, 0, 0, 96),
                    new ScaleItemDial(false, 1, DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type2_0_320_385, 0, 0, 96),
                    new ScaleItemDial(false, 2, DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type2_0_320_385, 0, 0, 96),
                    new ScaleItemDial(false, 3, DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type3_0_320_385, 0, 0, 96),
                    new ScaleItemDial(false, 4, DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type4_0_320_385, 0, 0, 96),
                    new ScaleItemDial(false, 5, DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type5_0_320_385, 0, 0, 96)
            );
        } else if (zdcustomdialinfo.getDialWidth() == 390 && zdcustomdialinfo.getDialHeight() == 390) {
            // The square 390x390 size gets the round background and select drawables with the
            // round type3_1 to type3_6 images.
            list2 = CollectionsKt.arrayListOf(
                    new ScaleItemDial(false, 0, DrawableIds2.dial_design_round_scale_item_bg, DrawableIds2.dial_design_round_scale_item_select, DrawableIds2.dial_design_round_scale_type3_1, 0, 0, 96),
                    new ScaleItemDial(false, 1, DrawableIds2.dial_design_round_scale_item_bg, DrawableIds2.dial_design_round_scale_item_select, DrawableIds2.dial_design_round_scale_type3_2, 0, 0, 96),
                    new ScaleItemDial(false, 2, DrawableIds2.dial_design_round_scale_item_bg, DrawableIds2.dial_design_round_scale_item_select, DrawableIds2.dial_design_round_scale_type3_3, 0, 0, 96),
                    new ScaleItemDial(false, 3, DrawableIds2.dial_design_round_scale_item_bg, DrawableIds2.dial_design_round_scale_item_select, DrawableIds2.dial_design_round_scale_type3_4, 0, 0, 96),
                    new ScaleItemDial(false, 4, DrawableIds2.dial_design_round_scale_item_bg, DrawableIds2.dial_design_round_scale_item_select, DrawableIds2.dial_design_round_scale_type3_5, 0, 0, 96),
                    new ScaleItemDial(false, 5, DrawableIds2.dial_design_round_scale_item_bg, DrawableIds2.dial_design_round_scale_item_select, DrawableIds2.dial_design_round_scale_type3_6, 0, 0, 96)
            );
        } else if (zdcustomdialinfo.getDialWidth() == 390 && zdcustomdialinfo.getDialHeight() == 450) {
            // 390x450 has its own image only at index 0. Indices 1 to 5 reuse the _320_385 images,
            // with the plain background and select drawables.
            list2 = CollectionsKt.arrayListOf(
                    new ScaleItemDial(false, 0, DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type_1_390_450, 0, 0, 96),
                    new ScaleItemDial(false, 1, DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type2_0_320_385, 0, 0, 96),
                    new ScaleItemDial(false, 2, DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type2_0_320_385, 0, 0, 96),
                    new ScaleItemDial(false, 3, DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type3_0_320_385, 0, 0, 96),
                    new ScaleItemDial(false, 4, DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type4_0_320_385, 0, 0, 96),
                    new ScaleItemDial(false, 5, DrawableIds2.dial_design_scale_item_bg, DrawableIds2.dial_design_scale_item_select, DrawableIds2.dial_design_scale_type5_0_320_385, 0, 0, 96)
            );
        } else {
            // Any unmatched size gets the round background and select drawables with the round
            // type2_1 to type2_6 images.
            list2 = CollectionsKt.arrayListOf(
                    new ScaleItemDial(false, 0, DrawableIds2.dial_design_round_scale_item_bg, DrawableIds2.dial_design_round_scale_item_select, DrawableIds2.dial_design_round_scale_type2_1, 0, 0, 96),
                    new ScaleItemDial(false, 1, DrawableIds2.dial_design_round_scale_item_bg, DrawableIds2.dial_design_round_scale_item_select, DrawableIds2.dial_design_round_scale_type2_2, 0, 0, 96),
                    new ScaleItemDial(false, 2, DrawableIds2.dial_design_round_scale_item_bg, DrawableIds2.dial_design_round_scale_item_select, DrawableIds2.dial_design_round_scale_type2_3, 0, 0, 96),
                    new ScaleItemDial(false, 3, DrawableIds2.dial_design_round_scale_item_bg, DrawableIds2.dial_design_round_scale_item_select, DrawableIds2.dial_design_round_scale_type2_4, 0, 0, 96),
                    new ScaleItemDial(false, 4, DrawableIds2.dial_design_round_scale_item_bg, DrawableIds2.dial_design_round_scale_item_select, DrawableIds2.dial_design_round_scale_type2_5, 0, 0, 96),
                    new ScaleItemDial(false, 5, DrawableIds2.dial_design_round_scale_item_bg, DrawableIds2.dial_design_round_scale_item_select, DrawableIds2.dial_design_round_scale_type2_6, 0, 0, 96)
            );
        }

        // Both adapters inflate the same item layout. The colour list is shown in a horizontal
        // linear layout, so its eight swatches scroll sideways in a single row.
        DialScaleAdapter dialScaleAdapter = new DialScaleAdapter(LayoutIds.item_dial_design_scale, list);
        ((FragmentDialDesignScaleBinding) getMBind()).c.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        dialScaleAdapter.setOnItemClickListener(new ScaleItemClickListener(list, dialScaleAdapter, this, 0));
        ((FragmentDialDesignScaleBinding) getMBind()).c.setAdapter(dialScaleAdapter);
        // The scale list goes into a three-column grid, so six style entries lay out as two rows
        // of three.
        DialScaleAdapter dialScaleAdapter2 = new DialScaleAdapter(LayoutIds.item_dial_design_scale, list2);
        ((FragmentDialDesignScaleBinding) getMBind()).d.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Tagged 1 so that the shared listener class can tell a scale-style click from a colour
        // click.
        dialScaleAdapter2.setOnItemClickListener(new ScaleItemClickListener(list2, dialScaleAdapter2, this, 1));
        ((FragmentDialDesignScaleBinding) getMBind()).d.setAdapter(dialScaleAdapter2);
    }

    /**
     * Left empty, because all data is prepared eagerly in initView.
     */
    @Override
    public final void lazyLoadData() {

    }

    /**
     * Left empty, so nothing is refreshed when the fragment resumes.
     */
    @Override
    public final void viewResume() {

    }
}
