/*
 * Shows one of two actions picked from a popup menu on the detailed planning-history screen. The
 * send-to-watch item opens a confirmation dialog. The export item builds a bottom popup with three
 * text options and colours them from the activity's theme. It then wires each option to an
 * ActionClickListener with its own action code and slides the popup up while the screen behind is
 * dimmed. The popup views are written into the activity's unitText, sportTypeText and titleText
 * fields on every export click, so the activity always refers to the most recently inflated popup.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import res.StringIds;

/**
 * Menu callback that keeps a reference to the history activity, whose fields, popup window and
 * theme it reads and changes directly.
 */
public final class AutomaticPlanningDetailedHistoryMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AutomaticPlanningDetailedHistoryPointActivity activity;

    public AutomaticPlanningDetailedHistoryMenuListener(AutomaticPlanningDetailedHistoryPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        final AutomaticPlanningDetailedHistoryPointActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        int id = menuItem.getItemId();
        CommonDialog ml_Txt;
        if (id == ViewIds.transfer_watch) {
            // The dialog is created with two false flags, and its title and positive button share
            // the same send-to-watch string.
            ml_Txt = new CommonDialog(activity, false, false)
                    .setTitle(DisplayUtils.getString(StringIds.rp_send_to_watch))
                    .setMessage(DisplayUtils.getString(StringIds.rp_push_device_tip))
                    .setNegtiveText(DisplayUtils.getString(StringIds.button_cancel))
                    .setPositiveText(DisplayUtils.getString(StringIds.rp_send_to_watch));
            // The activity's dialog styling is applied first, and then the positive button colour
            // is set to green, so the green overrides whatever the activity set.
            activity.setDiologColor(ml_Txt);
            ml_Txt.setPositiveTextColor(DisplayUtils.getColor(ColorIds.icon_green_color));
            // AgpsTipDialogListener receives both the dialog and the activity, so it can act on
            // the dialog and on the screen when a bottom button is pressed; show() is called on
            // the value returned by the setter.
            ml_Txt.setOnClickBottomListener_2(new AgpsTipDialogListener(ml_Txt, activity)).show();
        } else if (id == ViewIds.trajectory_derivation) {
            // A new popup layout is inflated on each export click, with no parent, so the popup
            // window supplies the layout parameters.
            View popupWindowView = LayoutInflater.from(activity).inflate(LayoutIds.pop_trajectory_planning_export, null);
            // The three views looked up by the export-KML, export-GPX and cancel ids are stored in
            // activity fields, so later code on the activity works with this popup's views.
            activity.unitText = (ThemeTextView) popupWindowView.findViewById(ViewIds.tv_sport_track_export_kml);
            activity.sportTypeText = (ThemeTextView) popupWindowView.findViewById(ViewIds.tv_sport_track_export_gpx);
            activity.titleText = (ThemeTextView) popupWindowView.findViewById(ViewIds.tv_sport_track_cancel);
            View backgroundView = popupWindowView.findViewById(ViewIds.ll_pop_trajectory_planning_bgk);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(backgroundView, "popupView.findViewById(R\u2026_trajectory_planning_bgk)");
            LinearLayout view = (LinearLayout) backgroundView;
            DataColorBean themeColorBean = activity.getThemeColor();
            // All colouring is skipped unless a theme exists and its global text colour is
            // non-null; otherwise the views keep their layout colours.
            if ((themeColorBean != null ? themeColorBean.getGlobalTextColor() : null) != null) {
                String whiteNavTextColor;
                // When the package name equals this one literal, the option texts take the theme's
                // nav text colour; for every other package they take the global text colour.
                if (kotlin.jvm.internal.Intrinsics.areEqual(activity.getPackageName(), "com.dradanor.avonsmart")) {
                    ThemeTextView themeTextView = activity.unitText;
                    if (themeTextView != null) {
                        DataColorBean currentTheme = activity.getThemeColor();
                        if (currentTheme != null) {
                            whiteNavTextColor = currentTheme.getNavTextColor();
                        } else {
                            whiteNavTextColor = null;
                        }
                        // The white resource branch is taken only when the colour string is
                        // exactly empty; any other string goes through Color.parseColor, so
                        // "#FF0000" gives opaque red.
                        themeTextView.setTextColor((kotlin.jvm.internal.Intrinsics.areEqual(whiteNavTextColor, "") && TextUtils.isEmpty(whiteNavTextColor)) ? R.color.white : Color.parseColor(whiteNavTextColor));
                    }
                    ThemeTextView themeTextView2 = activity.sportTypeText;
                    if (themeTextView2 != null) {
                        DataColorBean currentTheme = activity.getThemeColor();
                        if (currentTheme != null) {
                            whiteNavTextColor = currentTheme.getNavTextColor();
                        } else {
                            whiteNavTextColor = null;
                        }
                        themeTextView2.setTextColor((kotlin.jvm.internal.Intrinsics.areEqual(whiteNavTextColor, "") && TextUtils.isEmpty(whiteNavTextColor)) ? R.color.white : Color.parseColor(whiteNavTextColor));
                    }
                    ThemeTextView themeTextView3 = activity.titleText;
                    if (themeTextView3 != null) {
                        DataColorBean currentTheme = activity.getThemeColor();
                        if (currentTheme != null) {
                            whiteNavTextColor = currentTheme.getNavTextColor();
                        } else {
                            whiteNavTextColor = null;
                        }
                        themeTextView3.setTextColor((kotlin.jvm.internal.Intrinsics.areEqual(whiteNavTextColor, "") && TextUtils.isEmpty(whiteNavTextColor)) ? R.color.white : Color.parseColor(whiteNavTextColor));
                    }
                } else {
                    ThemeTextView themeTextView4 = activity.unitText;
                    if (themeTextView4 != null) {
                        DataColorBean currentThem = activity.getThemeColor();
                        if (currentThem != null) {
                            whiteNavTextColor = currentThem.getGlobalTextColor();
                        } else {
                            whiteNavTextColor = null;
                        }
                        themeTextView4.setTextColor((kotlin.jvm.internal.Intrinsics.areEqual(whiteNavTextColor, "") && TextUtils.isEmpty(whiteNavTextColor)) ? R.color.white : Color.parseColor(whiteNavTextColor));
                    }
                    ThemeTextView themeTextView5 = activity.sportTypeText;
                    if (themeTextView5 != null) {
                        DataColorBean currentThem = activity.getThemeColor();
                        if (currentThem != null) {
                            whiteNavTextColor = currentThem.getGlobalTextColor();
                        } else {
                            whiteNavTextColor = null;
                        }
                        themeTextView5.setTextColor((kotlin.jvm.internal.Intrinsics.areEqual(whiteNavTextColor, "") && TextUtils.isEmpty(whiteNavTextColor)) ? R.color.white : Color.parseColor(whiteNavTextColor));
                    }
                    TextView textView = activity.titleText;
                    if (textView != null) {
                        DataColorBean currentThem2 = activity.getThemeColor();
                        if (currentThem2 != null) {
                            whiteNavTextColor = currentThem2.getGlobalTextColor();
                        } else {
                            whiteNavTextColor = null;
                        }
                        textView.setTextColor((kotlin.jvm.internal.Intrinsics.areEqual(whiteNavTextColor, "") && TextUtils.isEmpty(whiteNavTextColor)) ? R.color.white : Color.parseColor(whiteNavTextColor));
                    }
                }
                DataColorBean themeColor = activity.getThemeColor();
                if (themeColor != null) {
                    whiteNavTextColor = themeColor.getHomeCellBackColor();
                } else {
                    whiteNavTextColor = null;
                }
                // The popup background uses the theme's home-cell background colour, chosen by the
                // same empty-or-parse rule as the texts.
                view.setBackgroundColor((kotlin.jvm.internal.Intrinsics.areEqual(whiteNavTextColor, "") && TextUtils.isEmpty(whiteNavTextColor)) ? R.color.white : Color.parseColor(whiteNavTextColor));
            }

            final View view1 = activity.unitText;
            if (view1 != null) {
                // The three options share one listener class and differ only by action codes 10,
                // 11 and 12, which ActionClickListener switches on.
                view1.setOnClickListener(new ActionClickListener(activity, 10));
            }

            final View view3 = activity.sportTypeText;
            if (view3 != null) {
                view3.setOnClickListener(new ActionClickListener(activity, 11));
            }

            final View view4 = activity.titleText;
            if (view4 != null) {
                view4.setOnClickListener(new ActionClickListener(activity, 12));
            }

            // The activity owns a single PopupWindow that is reused, so its content view is
            // replaced here on every export click.
            PopupWindow popupWindow = activity.popupWindow;
            popupWindow.setContentView(popupWindowView);
            // Sets the soft input mode to resize (16), full width (-1, MATCH_PARENT) and
            // wrap-content height (-2), and dismisses the popup on an outside touch; clipping is
            // turned off so the popup may extend past the screen edges.
            popupWindow.setSoftInputMode(16);
            popupWindow.setWidth(-1);
            popupWindow.setHeight(-2);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setClippingEnabled(false);

            // Type 2 means RELATIVE_TO_PARENT; X stays at 0, and Y goes from 1 to 0 parent
            // heights, so the content slides up from just below the parent into place over 200 ms.
            TranslateAnimation animation = new TranslateAnimation(2, 0, 2, 0, 2, 1, 2, 0);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200L);

            // If the popup is already showing, nothing is shown, animated or dimmed again.
            if (popupWindow.isShowing()) {

            } else {
                // Gravity 81 is BOTTOM | CENTER_HORIZONTAL, anchored on the map container's
                // window, so the sheet sits at the bottom edge.
                popupWindow.showAtLocation((View) activity.findViewById(ViewIds.map_container_interpunction), 81, 0, 0);
                popupWindowView.startAnimation(animation);
                // The activity window is dimmed to half alpha while the popup is open.
                activity.setWindowAlpha(0.5f);
            }

            // The dismiss listener is set on every export click, even when the popup was already
            // showing, and carries action code 1 for PopupDismissListener.
            popupWindow.setOnDismissListener(new PopupDismissListener(activity, 1));
        } else {
            return false;
        }
        return true;
    }
}
