/*
 * Drives a settings panel for a dial-design element: vertical, horizontal and none buttons, two
 * font-size buttons, confirm and back buttons, and a horizontal list of eight colour swatches.
 * initView colours the toolbar, labels and background from the stored theme, builds the swatch
 * adapter and gives each button a DirectionClickListener with its own code. Outside code
 * configures the panel: the setXVisible methods show or hide groups of controls in the binding.
 * The public function fields hold callbacks, and nothing in this class assigns them.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.FragmentDialDesignElementDirectionBinding;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.MapUtils;
import dialelement.DialElementType;
import io.realm.RealmList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.callback.ActionCallback;

import java.util.ArrayList;
import java.util.List;

public final class DirectionFragment extends BaseFragment<FragmentDialDesignElementDirectionBinding> {
    public static final int DEFAULT_INDEX = 0;
    public DialScaleAdapter adapter;
    public int colorPosition;
    public int selectedPosition;
    public Function1 onVerticalClick;
    public Function1 onHorizontalClick;
    public Function1 onNoneClick;
    public Function1 onDismiss;
    public Function1 onOkClick;
    public Function1 onCancelClick;
    /**
     * Stays DIAL until changed from outside.
     */
    public DialElementType elementType = DialElementType.DIAL;
    /** 0 vertical, 1 horizontal: the time arrangement shown selected. */
    public int arrangementType;
    public int currentTimeElementArrangement;
    public int currentBatteryElementDirection;
    /** Font size buttons: 0 shrinks, 1 grows. */
    public Function1<Integer, kotlin.Unit> funcScale;
    /** Element arrangement: 0 horizontal, any other value vertical. */
    public Function1<Integer, kotlin.Unit> onArrangeListener;
    /** Battery icon direction: 0 horizontal, any other value vertical. */
    public Function1<Integer, kotlin.Unit> onIconDirectionListener;
    public Function1<Boolean, kotlin.Unit> onDisplayFormatListener;
    public Function1<String, kotlin.Unit> onCustomTextListener;
    public Function1<Integer, kotlin.Unit> onColorSelected;
    /** Whether the battery percentage options apply to the element being edited. */
    public boolean percentVisible;

    /**
     * Both handler getters return their field as is, so they give null until it is assigned.
     */
    public final Function1<Integer, kotlin.Unit> getArrangementChangeHandler() {
        return onArrangeListener;
    }

    public final Function1<Integer, kotlin.Unit> getBatteryDirectionChangeHandler() {
        return onIconDirectionListener;
    }

    /**
     * Null until initView has run, since the adapter is created there.
     */
    public final BaseQuickAdapter getDialAdapter() {
        return adapter;
    }

    /** A fresh colour list with the first swatch selected. */
    public final List getElementList() {
        // This is not the adapter's list, so selections made in the displayed list do not show up
        // here.
        return buildItems();
    }

    /**
     * Also toggles the colour list layout, so after this call the direction label and the list
     * share visibility.
     */
    public final void setDirectionVisible(boolean visible) {
        setListVisible(visible);
        (getMBind().tvDirection).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The two font-size buttons always toggle together.
     */
    public final void setFontSizeVisible(boolean visible) {
        (getMBind().btnScaleShow).setVisibility(visible ? View.VISIBLE : View.GONE);
        (getMBind().btnScaleHide).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The two battery direction buttons always toggle together.
     */
    public final void setIconDirectionVisible(boolean visible) {
        (getMBind().batteryVertical).setVisibility(visible ? View.VISIBLE : View.GONE);
        (getMBind().batteryHorizontal).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setUnitVisible(boolean visible) {
        (getMBind().tvUnitTitle).setVisibility(visible ? View.VISIBLE : View.GONE);
        (getMBind().switchButton).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only stores the flag; no view changes here.
     */
    public final void setPercentVisible(boolean visible) {
        percentVisible = visible;
    }

    public final void setListVisible(boolean visible) {
        (getMBind().layoutList).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The list and its title toggle together; the negated ternary gives the same result as the
     * line above it.
     */
    public final void setScaleVisible(boolean visible) {
        (getMBind().rvScale).setVisibility(visible ? View.VISIBLE : View.GONE);
        (getMBind().tvScale).setVisibility(!visible ? View.GONE : View.VISIBLE);
    }

    public final void setVerticalVisible(boolean visible) {
        (getMBind().layoutVertical).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setHorizontalVisible(boolean visible) {
        (getMBind().layoutHorizontal).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setNoneVisible(boolean visible) {
        (getMBind().layoutNone).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_dial_design_element_direction;
    }

    @Override
    public final void initInjector() {
    }

    @Override
    public final void initView() {
        // All theme styling is skipped when getnavImageColor1 returns an empty string. The layout
        // then keeps its own colours, and only the adapter and buttons are set up.
        if (!Intrinsics.areEqual(getnavImageColor1(), "")) {
            boolean whiteThemeFlag = v0_2.r().b();
            DataColorBean themeColor = getThemeColor();
            // text colours are left alone only for the white theme while the flag is set
            if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white") || !whiteThemeFlag) {
                // Each label calls getThemeColor() again and passes null when there is no theme.
                // All these labels and the back icon tint get the theme's global text colour.
                TextView title = (getMBind().toolbar).tvTitle;
                DataColorBean themeColor1 = getThemeColor();
                title.setTextColor(ColorUtils.parseColor(themeColor1 != null ? themeColor1.getGlobalTextColor() : null));
                ImageView backIcon = (getMBind().toolbar).ivBack;
                DataColorBean themeColor2 = getThemeColor();
                backIcon.setColorFilter(ColorUtils.parseColor(themeColor2 != null ? themeColor2.getGlobalTextColor() : null));
                TextView directionText = (getMBind().tvDirection);
                DataColorBean themeColor3 = getThemeColor();
                directionText.setTextColor(ColorUtils.parseColor(themeColor3 != null ? themeColor3.getGlobalTextColor() : null));
                TextView verticalText = (getMBind().tvVertical);
                DataColorBean themeColor4 = getThemeColor();
                verticalText.setTextColor(ColorUtils.parseColor(themeColor4 != null ? themeColor4.getGlobalTextColor() : null));
                TextView horizontalText = (getMBind().tvHorizontal);
                DataColorBean themeColor5 = getThemeColor();
                horizontalText.setTextColor(ColorUtils.parseColor(themeColor5 != null ? themeColor5.getGlobalTextColor() : null));
                TextView scaleText = (getMBind().tvScale);
                DataColorBean themeColor6 = getThemeColor();
                scaleText.setTextColor(ColorUtils.parseColor(themeColor6 != null ? themeColor6.getGlobalTextColor() : null));
                TextView noneText = (getMBind().tvNone);
                DataColorBean themeColor7 = getThemeColor();
                noneText.setTextColor(ColorUtils.parseColor(themeColor7 != null ? themeColor7.getGlobalTextColor() : null));
                TextView colorText = (getMBind().tvColor);
                DataColorBean themeColor8 = getThemeColor();
                colorText.setTextColor(ColorUtils.parseColor(themeColor8 != null ? themeColor8.getGlobalTextColor() : null));
            }

            // Exactly two entries give a left-to-right gradient. Any other count, for example one
            // or three, uses only entry 0 as a solid colour.
            RealmList backGroundColorLists = getBackGroundColorLists();
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                RealmList backGroundColorLists1 = getBackGroundColorLists();
                String startColor = backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null;
                // Only an empty string takes the R.color.white branch, since being equal to ""
                // already means empty. Any other string goes to Color.parseColor, which throws
                // IllegalArgumentException on text it cannot parse.
                colors[0] = Intrinsics.areEqual(startColor, "") && TextUtils.isEmpty(startColor) ? R.color.white : Color.parseColor(startColor);
                RealmList backGroundColorLists2 = getBackGroundColorLists();
                String endColor = backGroundColorLists2 != null ? (String) backGroundColorLists2.get(1) : null;
                colors[1] = Intrinsics.areEqual(endColor, "") && TextUtils.isEmpty(endColor) ? R.color.white : Color.parseColor(endColor);
                // One drawable instance is set on both the page background and the toolbar.
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                (getMBind().viewBackground).setBackground(drawable);
                (getMBind().toolbar).layoutToolbar.setBackground(drawable);
            } else {
                // Background and toolbar each read entry 0, so they always end up the same solid
                // colour.
                View background = getMBind().viewBackground;
                RealmList backGroundColorLists1 = getBackGroundColorLists();
                String backgroundColor = backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null;
                background.setBackgroundColor(Intrinsics.areEqual(backgroundColor, "") && TextUtils.isEmpty(backgroundColor) ? R.color.white : Color.parseColor(backgroundColor));
                View toolbarBackground = (getMBind().toolbar).layoutToolbar;
                RealmList backGroundColorLists2 = getBackGroundColorLists();
                String toolbarColor = backGroundColorLists2 != null ? (String) backGroundColorLists2.get(0) : null;
                toolbarBackground.setBackgroundColor(Intrinsics.areEqual(toolbarColor, "") && TextUtils.isEmpty(toolbarColor) ? R.color.white : Color.parseColor(toolbarColor));
            }
        }

        // The same list object goes to the adapter and to the item-click callback, so both work on
        // one set of swatches.
        List items = this.buildItems();
        this.adapter = new DialScaleAdapter(LayoutIds.item_dial_design_scale, (ArrayList) items);
        (getMBind().rvScale).setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter dialAdapter = this.adapter;
        if (dialAdapter != null) {
            // Swatch clicks go to an ActionCallback built with code 15, the shared items and this
            // fragment.
            ActionCallback itemClickListener = new ActionCallback(15, items, DirectionFragment.this);
            dialAdapter.setOnItemClickListener(itemClickListener);
            RecyclerView scaleList = (getMBind().rvScale);
            BaseQuickAdapter scaleAdapter = this.adapter;
            // Button codes: btnScaleShow 0, btnScaleHide 1, btnVertical 2, btnHorizontal 3,
            // btnNone 4, btnConfirm 5, back icon 6. One DirectionClickListener class serves all
            // seven, so each button needs a distinct code.
            if (scaleAdapter != null) {
                (scaleList).setAdapter(scaleAdapter);
                (getMBind().btnVertical).setOnClickListener(new DirectionClickListener(this, 2));
                (getMBind().btnHorizontal).setOnClickListener(new DirectionClickListener(this, 3));
                (getMBind().btnNone).setOnClickListener(new DirectionClickListener(this, 4));
                (getMBind().btnConfirm).setOnClickListener(new DirectionClickListener(this, 5));
                (getMBind().btnScaleShow).setOnClickListener(new DirectionClickListener(this, 0));
                (getMBind().btnScaleHide).setOnClickListener(new DirectionClickListener(this, 1));
                (getMBind().toolbar.ivBack).setOnClickListener(new DirectionClickListener(this, 6));
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("dialAdapter");
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("dialAdapter");
    }

    public final List buildItems() {
        // Eight swatches in the order no, black, red, blue, gree, magenta, yellow, navyblue. Only
        // the first is built with true as its first argument. The second argument runs 0 to 7,
        // matching each item's position. All share the same select drawable and differ in swatch
        // drawable and in the colour from MapUtils.getColor.
        List elementList = kotlin.collections.CollectionsKt.arrayListOf(new ScaleItemDial[]{new ScaleItemDial(true, 0, 0, DrawableIds2.dial_design_color_select, DrawableIds2.dial_design_color_no, 0, MapUtils.getColor(ColorRes.dial_design_no), 36),
                new ScaleItemDial(false, 1, 0, DrawableIds2.dial_design_color_select,
                        DrawableIds2.dial_design_color_black, 0, MapUtils.getColor(ColorRes.dial_design_black), 36),
                new ScaleItemDial(false, 2, 0, DrawableIds2.dial_design_color_select,
                        DrawableIds2.dial_design_color_red, 0, MapUtils.getColor(ColorRes.dial_design_red), 36),
                new ScaleItemDial(false, 3, 0, DrawableIds2.dial_design_color_select,
                        DrawableIds2.dial_design_color_blue, 0, MapUtils.getColor(ColorRes.dial_design_blue), 36),
                new ScaleItemDial(false, 4, 0, DrawableIds2.dial_design_color_select,
                        DrawableIds2.dial_design_color_gree, 0, MapUtils.getColor(ColorRes.dial_design_gree), 36),
                new ScaleItemDial(false, 5, 0, DrawableIds2.dial_design_color_select,
                        DrawableIds2.dial_design_color_magenta, 0, MapUtils.getColor(ColorRes.dial_design_magenta), 36),
                new ScaleItemDial(false, 6, 0, DrawableIds2.dial_design_color_select,
                        DrawableIds2.dial_design_color_yellow, 0, MapUtils.getColor(ColorRes.dial_design_yellow), 36),
                new ScaleItemDial(false, 7, 0, DrawableIds2.dial_design_color_select,
                        DrawableIds2.dial_design_color_navyblue, 0, MapUtils.getColor(ColorRes.dial_design_navyblue), 36)});
        return elementList;
    }

    /**
     * Nothing is loaded lazily; all setup happens in initView.
     */
    @Override
    public final void lazyLoadData() {
    }

    @Override
    public final void viewResume() {
    }
}
