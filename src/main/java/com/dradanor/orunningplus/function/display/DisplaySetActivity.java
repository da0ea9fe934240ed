/*
 * Display settings screen, built on BaseActivity and its view binding. The constructor reads the
 * stored today-type preference and builds a popup window and four label strings. initView sets up
 * the toolbar, wires a night/light switch to the stored IS_NIGHT flag, and attaches click
 * listeners to the display-type and theme rows. It then recolours the toolbar, labels, header and
 * back icon from the theme returned by getThemeColor and getBackGroundColorLists.
 * updateSelectedIcon maps a display type from 0 to 4 onto selected or grey images across five
 * optional icon views.
 */
package com.dradanor.orunningplus.function.display;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.AppConfig;
import com.google.firebase.sessions.AppLogger;
import com.just.agentweb.R;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityDisplaySetBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.SpUtils;


import ui.display.DisplaySetClickListener;

import app.dispatch.CallbackDispatcher;

import io.realm.RealmList;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import strings.StringRes;

public final class DisplaySetActivity extends BaseActivity<ActivityDisplaySetBinding> {
    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_DISPLAY_TYPE;
    /**
     * The five icon views start null, and updateSelectedIcon checks each one before use, so any of
     * them may stay unset.
     */
    public ImageView circlesIcon;
    public ImageView detailIcon;
    public ImageView rowsIcon;
    public ImageView squaresIcon;
    public ImageView themeIcon;

    public final boolean isThemeEnabled;
    /**
     * Four labels resolved through DisplayUtils.getString2 at construction, and the last two use
     * the same display_card string.
     */
    public final List displayNames;
    /**
     * -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT for width and WRAP_CONTENT for
     * height.
     */
    public final PopupWindow popupWindow;
    /**
     * Read from SpUtils under "TODAY_TYPE", and it falls back to 3 when nothing is stored.
     */
    public int todayType;

    static {
        DEFAULT_DISPLAY_TYPE = 0;
    }

    public DisplaySetActivity() {
        Object companion = com.dradanor.orunningplus.utils.AppConfig.Companion;
        // Read once during construction, so later changes to the theme setting are not reflected
        // in this instance.
        this.isThemeEnabled = AppLogger.getInstance().isThemeEnabled();
        this.displayNames = CollectionsKt.listOf(new String[]{DisplayUtils.getString2(StringRes.row), DisplayUtils.getString2(StringRes.display_cic), DisplayUtils.getString2(StringRes.display_card), DisplayUtils.getString2(StringRes.display_card)});
        this.popupWindow = new PopupWindow(-1, -2);
        this.todayType = SpUtils.getInt("TODAY_TYPE", 3);
        SpUtils.getInt("THEME", 2);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    // Highlights the icons that belong to the given display type.
    public final void updateSelectedIcon(int i) {
        // Type 0 selects rows, 1 circles and 2 squares, while 3 and 4 both select detail. Type 4
        // also shows the selected theme icon. Any other value, including a negative one, returns
        // without touching any icon.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Differs from type 3 only in using ictheme_selected for the theme icon.
                        if (i == 4) {
                            ImageView imageView = this.themeIcon;
                            if (imageView != null) {
                                imageView.setImageResource(DrawableIds2.ictheme_selected);
                            }
                            ImageView imageView2 = this.rowsIcon;
                            if (imageView2 != null) {
                                imageView2.setImageResource(DrawableIds2.graph_rows_gray);
                            }
                            ImageView imageView3 = this.circlesIcon;
                            if (imageView3 != null) {
                                imageView3.setImageResource(DrawableIds2.graph_circles_gray);
                            }
                            ImageView imageView4 = this.squaresIcon;
                            if (imageView4 != null) {
                                imageView4.setImageResource(DrawableIds2.graph_squares_gray);
                            }
                            ImageView imageView5 = this.detailIcon;
                            if (imageView5 != null) {
                                imageView5.setImageResource(DrawableIds2.graph_detail_selected);
                                return;
                            }
                            return;
                        }
                        // Reached for values above 4, so the icons keep whatever images they had.
                        return;
                    }
                    // Type 3 greys rows, circles and squares and marks the detail icon selected.
                    ImageView imageView6 = this.themeIcon;
                    if (imageView6 != null) {
                        imageView6.setImageResource(DrawableIds2.ictheme);
                    }
                    ImageView imageView7 = this.rowsIcon;
                    if (imageView7 != null) {
                        imageView7.setImageResource(DrawableIds2.graph_rows_gray);
                    }
                    ImageView imageView8 = this.circlesIcon;
                    if (imageView8 != null) {
                        imageView8.setImageResource(DrawableIds2.graph_circles_gray);
                    }
                    ImageView imageView9 = this.squaresIcon;
                    if (imageView9 != null) {
                        imageView9.setImageResource(DrawableIds2.graph_squares_gray);
                    }
                    ImageView imageView10 = this.detailIcon;
                    if (imageView10 != null) {
                        imageView10.setImageResource(DrawableIds2.graph_detail_selected);
                        return;
                    }
                    return;
                }
                // Type 2 marks only the squares icon selected.
                ImageView imageView11 = this.themeIcon;
                if (imageView11 != null) {
                    imageView11.setImageResource(DrawableIds2.ictheme);
                }
                ImageView imageView12 = this.rowsIcon;
                if (imageView12 != null) {
                    imageView12.setImageResource(DrawableIds2.graph_rows_gray);
                }
                ImageView imageView13 = this.circlesIcon;
                if (imageView13 != null) {
                    imageView13.setImageResource(DrawableIds2.graph_circles_gray);
                }
                ImageView imageView14 = this.squaresIcon;
                if (imageView14 != null) {
                    imageView14.setImageResource(DrawableIds2.graph_squares_selected);
                }
                ImageView imageView15 = this.detailIcon;
                if (imageView15 != null) {
                    imageView15.setImageResource(DrawableIds2.graph_detail);
                    return;
                }
                return;
            }
            // Type 1 marks only the circles icon selected.
            ImageView imageView16 = this.themeIcon;
            if (imageView16 != null) {
                imageView16.setImageResource(DrawableIds2.ictheme);
            }
            ImageView imageView17 = this.rowsIcon;
            if (imageView17 != null) {
                imageView17.setImageResource(DrawableIds2.graph_rows_gray);
            }
            ImageView imageView18 = this.circlesIcon;
            if (imageView18 != null) {
                imageView18.setImageResource(DrawableIds2.graph_circles_selected);
            }
            ImageView imageView19 = this.squaresIcon;
            if (imageView19 != null) {
                imageView19.setImageResource(DrawableIds2.graph_squares_gray);
            }
            ImageView imageView20 = this.detailIcon;
            if (imageView20 != null) {
                imageView20.setImageResource(DrawableIds2.graph_detail);
                return;
            }
            return;
        }
        // Type 0 marks only the rows icon selected, and every other icon gets its unselected
        // image.
        ImageView imageView21 = this.themeIcon;
        if (imageView21 != null) {
            imageView21.setImageResource(DrawableIds2.ictheme);
        }
        ImageView imageView22 = this.rowsIcon;
        if (imageView22 != null) {
            imageView22.setImageResource(DrawableIds2.graph_rows_selected);
        }
        ImageView imageView23 = this.circlesIcon;
        if (imageView23 != null) {
            imageView23.setImageResource(DrawableIds2.graph_circles_gray);
        }
        ImageView imageView24 = this.squaresIcon;
        if (imageView24 != null) {
            imageView24.setImageResource(DrawableIds2.graph_squares_gray);
        }
        ImageView imageView25 = this.detailIcon;
        if (imageView25 != null) {
            imageView25.setImageResource(DrawableIds2.graph_detail);
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        ToolbarCommonBinding toolbarBinding = getMBind().includeToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarBinding, "mBind.includeToolbar");
        String string = getString(StringRes.settings_display);
        Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.settings_display)");
        initToolbar(toolbarBinding, string, true);
        // The switch is checked when IS_NIGHT is false, so checked means light mode, and an unset
        // preference shows it checked.
        getMBind().modeSwitch.setChecked(!SpUtils.getBoolean("IS_NIGHT", false));
        Object colorUtils = AppConfig.colorUtils;
        if (app.sleep.Util.matchesAppPackageName(com.dradanor.orunningplus.AppServices.INSTANCE, com.dradanor.orunningplus.utils.SportUtils.INSTANCE, "com.dradanor.gojiactive")) {
            // 8 is View.GONE, so the theme row is removed from the layout rather than just hidden.
            getMBind().themeLayout.setVisibility(8);
        }
        Object companion = com.dradanor.orunningplus.utils.AppConfig.Companion;
        // Unless the property reads exactly "1" (default "0"), the mode label and switch become
        // visible (0 is View.VISIBLE) and the theme row is disabled.
        if (!AppLogger.getInstance().properties.getProperty("supportRemoteTheme", "0").equals("1")) {
            getMBind().modeLabel.setVisibility(0);
            getMBind().modeSwitch.setVisibility(0);
            getMBind().themeLayout.setEnabled(false);
        }
        // The label reflects the preference as stored when the view is built, not the switch's
        // later state.
        if (SpUtils.getBoolean("IS_NIGHT", false)) {
            getMBind().modeLabel.setText(StringRes.display_night);
        } else {
            getMBind().modeLabel.setText(StringRes.display_light);
        }
        // The switch and both rows hand their events to external listener objects, the rows
        // distinguished by the index passed: 0 here and 1 for the theme row.
        getMBind().modeSwitch.setOnCheckedChangeListener(new CallbackDispatcher(this, 23));
        getMBind().displayTypeLayout.setOnClickListener(new DisplaySetClickListener(this, 0));
        DataColorBean themeColor = getThemeColor();
        // Stays null unless the theme supplies a navigation image colour further down.
        String navImageColor = null;
        // All recolouring in this block is skipped when there is no theme or it has no global text
        // colour.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            boolean lightMode = AppLogger.getInstance().isLightMode();
            DataColorBean themeColor1 = getThemeColor();
            // The toolbar keeps its default look only for a theme named "white" while light mode
            // is on. Any other theme name, or a white theme with light mode off, recolours it.
            if (!Intrinsics.areEqual(themeColor1 != null ? themeColor1.getThemeName() : null, "white") || !lightMode) {
                TextView toolbarTitle = getMBind().includeToolbar.titleText;
                DataColorBean themeColor2 = getThemeColor();
                String navTextColor;
                if (themeColor2 != null) {
                    navTextColor = themeColor2.getNavTextColor();
                } else {
                    navTextColor = null;
                }
                // Only an empty string passes both checks and selects the R.color.white value. Any
                // other string goes to Color.parseColor, which accepts forms such as "#RRGGBB".
                toolbarTitle.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
                View toolbarBackground = getMBind().includeToolbar.toolbarBackground;
                DataColorBean themeColor3 = getThemeColor();
                String navBackColor;
                if (themeColor3 != null) {
                    navBackColor = themeColor3.getNavBackColor();
                } else {
                    navBackColor = null;
                }
                toolbarBackground.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
            }
            TextView titleLabel = getMBind().titleLabel;
            DataColorBean themeColor2 = getThemeColor();
            // Title and subtitle take the global text colour, while the mode label takes the grey
            // text colour, each converted by ColorUtils.toColor.
            titleLabel.setTextColor(ColorUtils.toColor(themeColor2 != null ? themeColor2.getGlobalTextColor() : null));
            TextView subtitleLabel = getMBind().subtitleLabel;
            DataColorBean themeColor3 = getThemeColor();
            subtitleLabel.setTextColor(ColorUtils.toColor(themeColor3 != null ? themeColor3.getGlobalTextColor() : null));
            TextView modeLabel = getMBind().modeLabel;
            DataColorBean themeColor4 = getThemeColor();
            modeLabel.setTextColor(ColorUtils.toColor(themeColor4 != null ? themeColor4.getGrayTextColor() : null));
            RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two background colours give a left-to-right gradient, with the first colour
            // at the left edge. Any other count falls to a solid fill with the first entry,
            // applied only when the theme name is not empty.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                RealmList backGroundColorLists1 = getBackGroundColorLists();
                colors[0] = ColorUtils.toColor(backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null);
                RealmList backGroundColorLists2 = getBackGroundColorLists();
                colors[1] = ColorUtils.toColor(backGroundColorLists2 != null ? (String) backGroundColorLists2.get(1) : null);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                getMBind().headerBackground.setBackground(gradientDrawable);
            } else {
                DataColorBean themeColor5 = getThemeColor();
                if (!Intrinsics.areEqual(themeColor5 != null ? themeColor5.getThemeName() : null, "")) {
                    View headerBackground = getMBind().headerBackground;
                    RealmList backGroundColorLists1 = getBackGroundColorLists();
                    headerBackground.setBackgroundColor(ColorUtils.toColor(backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null));
                }
            }
        }
        // The back-icon tint is checked separately from the global-text-colour block, so it can
        // apply even when that block was skipped. Unlike the toolbar, it is left alone for a
        // "white" theme whatever the light mode.
        DataColorBean themeColor1 = getThemeColor();
        if ((themeColor1 != null ? themeColor1.getNavImageColor() : null) != null) {
            DataColorBean themeColor2 = getThemeColor();
            if (!Intrinsics.areEqual(themeColor2 != null ? themeColor2.getThemeName() : null, "white")) {
                ImageView backIcon = getMBind().includeToolbar.backIcon;
                DataColorBean themeColor3 = getThemeColor();
                if (themeColor3 != null) {
                    navImageColor = themeColor3.getNavImageColor();
                }
                // Same rule as the toolbar colours: an empty string selects the R.color.white
                // value, and anything else is parsed as a colour string.
                backIcon.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
            }
        }
        getMBind().themeLayout.setOnClickListener(new DisplaySetClickListener(this, 1));
    }

    @Override
    public void onClick(View v) {
        // Only asserts the view is non-null. Clicks on this screen are handled by the listeners
        // attached in initView.
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public final int getLayoutId() {
        // The layout BaseActivity inflates for this screen, which supplies the
        // ActivityDisplaySetBinding returned by getMBind.
        return LayoutIds.activity_display_set;
    }
}
