/*
 * Binds each LogBean to one row of the log list. A row shows the user name, the entry's time
 * formatted in the user's chosen date order, and a sentence describing the change. After filling
 * the text, convert reloads the theme from HealthDataStore using the stored "THEME" index and
 * keeps it in the themeColor field. It then colours the row's texts and backgrounds from that
 * theme.
 */
package com.dradanor.orunningplus.function.settings;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.LogBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import io.realm.RealmList;

import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timeformat.TimeFormatter;

public final class AppDateExportAdapter extends BaseQuickAdapter<LogBean, BaseViewHolder> {
    /**
     * The theme is set at each convert call rather than once, so a theme saved between binds shows
     * up in rows bound afterwards.
     */
    public DataColorBean themeColor;

    /**
     * The row layout id comes from the caller and the list starts empty, so rows appear only once
     * data is given to the adapter.
     */
    public AppDateExportAdapter(int i) {
        super(i, CollectionsKt.emptyList());
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, LogBean obj) {
        LogBean logBean = (LogBean) obj;
        // A null holder leaves all four views null, and each later write checks for null before
        // using them.
        LinearLayout linearLayout = viewHolder != null ? (LinearLayout) viewHolder.getView(ViewIds.ll_app_export_date_bgk) : null;
        TextView textView = viewHolder != null ? (ThemeTextView) viewHolder.getView(ViewIds.tv_app_export_date_name) : null;
        TextView textView2 = viewHolder != null ? (ThemeTextView) viewHolder.getView(ViewIds.tv_app_export_date_time) : null;
        TextView textView3 = viewHolder != null ? (ThemeTextView) viewHolder.getView(ViewIds.tv_app_export_value) : null;
        if (textView != null) {
            textView.setText(logBean != null ? logBean.getUserName() : null);
        }
        if (textView2 != null) {
            com.google.firebase.sessions.settings.d dateParser = DateUtils.dateParser;
            Long seconds = logBean != null ? logBean.getDate() : null;
            // The stored date is taken as seconds and turned into a millisecond string before
            // dateParser.u parses it; for example, a stored 1700 becomes "1700000".
            Date date = dateParser.u("" + seconds * 1000);
            // "time_format" picks the pattern: 0 gives year-month-day, 1 year-day-month and 2
            // month-day-year; 3 (the default when unset) or any other value gives day-month-year.
            // All patterns use 24-hour HH:mm.
            String dateText = TimeFormatter.format(SpUtils.getInt("time_format", 3) == 0 ? "yyyy-MM-dd HH:mm"
                    : SpUtils.getInt("time_format", 3) == 1 ? "yyyy-dd-MM HH:mm"
                    : SpUtils.getInt("time_format", 3) == 2 ? "MM-dd-yyyy HH:mm" : "dd-MM-yyyy HH:mm", date);
            textView2.setText(dateText);
        }
        // With both values non-empty the text reads Change <type> form "old" to "new". A null
        // LogBean also lands here, since null is not equal to "", and prints null for each part.
        if (!Intrinsics.areEqual(logBean != null ? logBean.getOldValue() : null, "") && !Intrinsics.areEqual(logBean != null ? logBean.getNewValue() : null, "")) {
            if (textView3 != null) {
                String eventType = logBean != null ? logBean.getEventType() : null;
                String oldValue = logBean != null ? logBean.getOldValue() : null;
                String newValue = logBean != null ? logBean.getNewValue() : null;
                textView3.setText("Change " + eventType + " form \"" + oldValue + "\" to \"" + newValue + "\"");
            }
        } else if (Intrinsics.areEqual(logBean.getOldValue(), "") && !Intrinsics.areEqual(logBean.getNewValue(), "")) {
            if (textView3 != null) {
                textView3.setText("Change " + logBean.getEventType() + " to \"" + logBean.getNewValue() + "\"");
            }
        } else if (!Intrinsics.areEqual(logBean.getOldValue(), "") && Intrinsics.areEqual(logBean.getNewValue(), "") && textView3 != null) {
            textView3.setText("Change " + logBean.getEventType());
        }
        // The theme index defaults to 2 when "THEME" was never saved.
        this.themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
        DataColorBean dataColorBean = this.themeColor;
        // The row background and all three text colours are applied only when the theme has a nav
        // background colour; the text colours are gated on that too, not on the nav text colour
        // itself.
        if (!((dataColorBean != null ? dataColorBean.getNavBackColor() : null) == null)) {
            if (viewHolder != null) {
                int rl_app_export_date_bgk = ViewIds.rl_app_export_date_bgk;
                DataColorBean dataColorBean2 = this.themeColor;
                String navBackColor = dataColorBean2 != null ? dataColorBean2.getNavBackColor() : null;
                // Only an empty string maps to R.color.white; any other string goes to
                // Color.parseColor, so "#00FF00" gives 0xFF00FF00.
                viewHolder.setBackgroundColor(rl_app_export_date_bgk, Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
            }
            if (viewHolder != null) {
                int tv_app_export_date_name = ViewIds.tv_app_export_date_name;
                DataColorBean dataColorBean3 = this.themeColor;
                String navTextColor = dataColorBean3 != null ? dataColorBean3.getNavTextColor() : null;
                viewHolder.setTextColor(tv_app_export_date_name, Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
            }
            if (viewHolder != null) {
                int tv_app_export_date_time = ViewIds.tv_app_export_date_time;
                DataColorBean dataColorBean4 = this.themeColor;
                String navTextColor2 = dataColorBean4 != null ? dataColorBean4.getNavTextColor() : null;
                viewHolder.setTextColor(tv_app_export_date_time, Intrinsics.areEqual(navTextColor2, "") && TextUtils.isEmpty(navTextColor2) ? R.color.white : Color.parseColor(navTextColor2));
            }
            if (viewHolder != null) {
                int tv_app_export_value = ViewIds.tv_app_export_value;
                DataColorBean dataColorBean5 = this.themeColor;
                String navTextColor3 = dataColorBean5 != null ? dataColorBean5.getNavTextColor() : null;
                viewHolder.setTextColor(tv_app_export_value, Intrinsics.areEqual(navTextColor3, "") && TextUtils.isEmpty(navTextColor3) ? R.color.white : Color.parseColor(navTextColor3));
            }
        }
        DataColorBean dataColorBean6 = this.themeColor;
        RealmList<String> backGroundColorLists;
        // Exactly two background entries make a left-to-right gradient on the inner LinearLayout;
        // any other count, or no theme, takes the else branch.
        boolean hasGradient = dataColorBean6 != null && (backGroundColorLists = dataColorBean6.getBackGroundColorLists()) != null
                && backGroundColorLists.size() == 2;
        if (hasGradient) {
            int[] colors = new int[2];
            DataColorBean firstColorBean = this.themeColor;
            String firstColor = null;
            if (firstColorBean != null) {
                RealmList<String> firstColorLists = firstColorBean.getBackGroundColorLists();
                if (firstColorLists != null) {
                    firstColor = firstColorLists.get(0);
                }
            }
            colors[0] = Intrinsics.areEqual(firstColor, "") && TextUtils.isEmpty(firstColor) ? R.color.white : Color.parseColor(firstColor);
            DataColorBean secondColorBean = this.themeColor;
            String secondColor = null;
            if (secondColorBean != null) {
                RealmList<String> secondColorLists = secondColorBean.getBackGroundColorLists();
                if (secondColorLists != null) {
                    secondColor = secondColorLists.get(1);
                }
            }
            colors[1] = Intrinsics.areEqual(secondColor, "") && TextUtils.isEmpty(secondColor) ? R.color.white : Color.parseColor(secondColor);
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            if (linearLayout != null) {
                linearLayout.setBackground(drawable);
            }
        } else {
            DataColorBean dataColorBean7 = this.themeColor;
            // The solid fill uses entry 0 and is skipped for an empty theme name or a missing
            // LinearLayout; a null theme name still passes.
            if (!Intrinsics.areEqual(dataColorBean7 != null ? dataColorBean7.getThemeName() : null, "") && linearLayout != null) {
                DataColorBean dataColorBean8 = this.themeColor;
                String str = null;
                if (dataColorBean8 != null) {
                    RealmList<String> colorLists = dataColorBean8.getBackGroundColorLists();
                    if (colorLists != null) {
                        str = colorLists.get(0);
                    }
                }
                linearLayout.setBackgroundColor(Intrinsics.areEqual(str, "") && TextUtils.isEmpty(str) ? R.color.white : Color.parseColor(str));
            }
        }
    }
}
