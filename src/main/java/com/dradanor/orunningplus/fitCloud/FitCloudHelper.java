/*
 * Collects small static helpers. Some add date or device conditions to Realm queries, some colour
 * or fill themed text views and list rows, some set plan-day fields from a calendar, and some pass
 * text to v0_2.g. Many later methods are other names that delegate to earlier ones, so a change to
 * a core helper reaches each of its aliases. The plan setters and the year, month and day
 * conditions derive their values through the same three functions of d.
 */
package com.dradanor.orunningplus.fitCloud;

import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.bean.PlanDayItemBean;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.function.main.settings.SettingsItemClickListener;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import datetime.DateUtils;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class FitCloudHelper {
    /**
     * Passes the field name and the value d.e0 derives from the date to the query's e; whereMonth
     * uses d.G and whereDay uses d.v. The query is changed in place and nothing is returned.
     */
    public static void whereYear(Date date, RealmQuery realmQuery, String str) {
        realmQuery.e(str, com.google.firebase.sessions.settings.d.e0(date));
    }

    /** The year, month (S) and day (N) conditions under the names the query classes use. */
    public static void whereDateY(Date date, RealmQuery realmQuery, String str) {
        whereYear(date, realmQuery, str);
    }

    public static void whereDateS(Date date, RealmQuery realmQuery, String str) {
        whereMonth(date, realmQuery, str);
    }

    public static void whereDateN(Date date, RealmQuery realmQuery, String str) {
        whereDay(date, realmQuery, str);
    }

    /**
     * These three conditions take their value from DateUtils rather than from d; each adds one
     * condition through e.
     */
    public static void whereDateKey(Date date, RealmQuery realmQuery, String str) {
        realmQuery.e(str, DateUtils.dateKey(date));
    }

    public static void whereDateLabel(Date date, RealmQuery realmQuery, String str) {
        realmQuery.e(str, DateUtils.dateLabel(date));
    }

    public static void whereDateStamp(Date date, RealmQuery realmQuery, String str) {
        realmQuery.e(str, DateUtils.dateStamp(date));
    }

    /**
     * The click listener gets the fragment and the row's position; the fragment's binding is
     * returned so callers can keep using it.
     */
    public static ViewDataBinding bindSettingsClick(SettingsFragment settingsFragment, int position, RelativeLayout relativeLayout) {
        relativeLayout.setOnClickListener(new SettingsItemClickListener(settingsFragment, position));
        return settingsFragment.getMBind();
    }

    /**
     * The colour string comes from the fragment's globalTextColor1 and is turned into a colour by
     * SportUtils.parseColorOrWhite; the Today variant below does the same for its fragment.
     */
    public static ViewDataBinding bindSettingsTextColor(SettingsFragment settingsFragment, ThemeTextView themeTextView) {
        themeTextView.setTextColor(SportUtils.parseColorOrWhite(settingsFragment.getglobalTextColor1()));
        return settingsFragment.getMBind();
    }

    public static ViewDataBinding bindTodayTextColor(TodaySpecificFragment todaySpecificFragment, ThemeTextView themeTextView) {
        themeTextView.setTextColor(SportUtils.parseColorOrWhite(todaySpecificFragment.getglobalTextColor1()));
        return todaySpecificFragment.getMBind();
    }

    /**
     * Here the caller supplies the colour string itself, and the activity only supplies the
     * binding that is returned.
     */
    public static ViewDataBinding bindSportDetailsTextColor(String str, ThemeTextView themeTextView, SportDetailsActivity sportDetailsActivity) {
        themeTextView.setTextColor(SportUtils.parseColorOrWhite(str));
        return sportDetailsActivity.getMBind();
    }

    public static ViewDataBinding bindPlanTextColor(String str, ThemeTextView themeTextView, IntroductoryRunningPlanActivity introductoryRunningPlanActivity) {
        themeTextView.setTextColor(SportUtils.parseColorOrWhite(str));
        return introductoryRunningPlanActivity.getMBind();
    }

    /**
     * Adds both arguments to d.v of the calendar's time: if d.v gives 10, an offset of 2 and an
     * extra of 1 return 13. The int sum can overflow with large offsets.
     */
    public static Integer calendarDayOffset(Calendar calendar, int offset, int extra) {
        return Integer.valueOf(extra + offset + com.google.firebase.sessions.settings.d.v(calendar.getTime()));
    }

    public static String currentDeviceType() {
        return v0_2.p().getDeviceInfo().getDeviceType();
    }

    /**
     * Plain concatenation using Float's text form: 5.5f, " km" and "" give "5.5 km", and 5f gives
     * "5.0 km".
     */
    public static String formatFloatLabel(float f2, String str, String str2) {
        return f2 + str + str2;
    }

    /**
     * appServices.getClass() throws NullPointerException when appServices is null, even though the
     * string is read through the static AppServices.getAppContext().
     */
    public static String applyResourceText(AppServices appServices, int resId, String str, LinearLayout linearLayout, int visibility) {
        appServices.getClass();
        String string = AppServices.getAppContext().getResources().getString(resId);
        // Throws with str as the expression text if getString returned null; otherwise the
        // layout's visibility is set and the string is returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, str);
        linearLayout.setVisibility(visibility);
        return string;
    }

    /**
     * Number and suffix are joined with no space: 3 and "km" give "3km".
     */
    public static void setNumberText(int number, String str, ThemeTextView themeTextView) {
        themeTextView.setText(number + str);
    }

    /**
     * Same null check on appServices; the colour resource is resolved against the app context and
     * written into the paint.
     */
    public static void setPaintColorRes(Object appServices, int colorRes, Paint paint) {
        appServices.getClass();
        paint.setColor(ContextCompat.getColor(AppServices.getAppContext(), colorRes));
    }

    /**
     * Like applyResourceText, but the checked string goes into the row's view viewId and nothing
     * is returned.
     */
    public static void setHolderResourceText(AppServices appServices, int resId, String str, BaseViewHolder baseViewHolder, int viewId) {
        appServices.getClass();
        String string = AppServices.getAppContext().getResources().getString(resId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, str);
        baseViewHolder.setText(viewId, string);
    }

    /**
     * Both calorie setters format the bean's calories with unit str through
     * SportUtils.formatWithUnit, one into a list row and one into a themed view.
     */
    public static void setHolderCalories(SportBean sportBean, String str, BaseViewHolder baseViewHolder, int viewId) {
        baseViewHolder.setText(viewId, SportUtils.formatWithUnit(sportBean.getCalories(), str));
    }

    public static void setCaloriesText(SportBean sportBean, String str, ThemeTextView themeTextView) {
        themeTextView.setText(SportUtils.formatWithUnit(sportBean.getCalories(), str));
    }

    /**
     * Adds a condition through the query's g, using the field name and the BLE address from the
     * device info that v0_2.p() provides; three aliases below delegate here.
     */
    public static void whereBleAddress(RealmQuery realmQuery, String str) {
        realmQuery.g(str, v0_2.p().getDeviceInfo().getBleAddress());
    }

    /**
     * The list's own toString is appended, so a list [1, 2] after "ids=" logs "ids=[1, 2]".
     */
    public static void logArrayList(String str, List arrayList) {
        v0_2.g(str + arrayList);
    }

    public static void logDateEntry(String str, Date date, String str2, long j) {
        v0_2.g(str + date + str2 + j);
    }

    public static void logList(String str, List list) {
        v0_2.g(str + list);
    }

    /**
     * Changes the caller's builder: the number stays appended after logging, so reusing sb adds to
     * the earlier text.
     */
    public static void appendLogLong(StringBuilder sb, long j) {
        sb.append(j);
        v0_2.g(sb.toString());
    }

    /**
     * Sets the plan day from the same d.v value that whereDay uses, so both agree for one date;
     * setPlanMonth and setPlanYear pair with whereMonth and whereYear in the same way.
     */
    public static void setPlanDay(Calendar calendar, PlanDayItemBean planDayItemBean) {
        planDayItemBean.setDay(com.google.firebase.sessions.settings.d.v(calendar.getTime()));
    }

    public static void whereDay(Date date, RealmQuery realmQuery, String str) {
        realmQuery.e(str, com.google.firebase.sessions.settings.d.v(date));
    }

    /**
     * locale is only checked for null, with str as the message; the upper-casing uses locale2, so
     * "km" becomes "KM", and str3 names the result in its null check.
     */
    public static void setHolderUpperText(Locale locale, String str, String str2, Locale locale2, String str3, BaseViewHolder baseViewHolder, int viewId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, str);
        String upperCase = str2.toUpperCase(locale2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, str3);
        baseViewHolder.setText(viewId, upperCase);
    }

    public static void setUpperText(Locale locale, String str, String str2, Locale locale2, String str3, ThemeTextView themeTextView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, str);
        String upperCase = str2.toUpperCase(locale2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, str3);
        themeTextView.setText(upperCase);
    }

    public static void setPlanMonth(Calendar calendar, PlanDayItemBean planDayItemBean) {
        planDayItemBean.setMonth(com.google.firebase.sessions.settings.d.G(calendar.getTime()));
    }

    public static void whereMonth(Date date, RealmQuery realmQuery, String str) {
        realmQuery.e(str, com.google.firebase.sessions.settings.d.G(date));
    }

    public static void setPlanYear(Calendar calendar, PlanDayItemBean planDayItemBean) {
        planDayItemBean.setYear(com.google.firebase.sessions.settings.d.e0(calendar.getTime()));
    }

    // Other names under which callers reach the helpers above.
    public static String getDeviceType() {
        return currentDeviceType();
    }

    public static void logWithValue(String str, ArrayList arrayList) {
        logArrayList(str, arrayList);
    }

    public static void logData(String str, ArrayList arrayList) {
        logArrayList(str, arrayList);
    }

    public static void log(String str, Date date, String str2, long j) {
        logDateEntry(str, date, str2, j);
    }

    public static void log(String str, List list) {
        logList(str, list);
    }

    public static void logWithLong(StringBuilder sb, long j) {
        appendLogLong(sb, j);
    }

    public static void appendAndLog(StringBuilder sb, long j) {
        appendLogLong(sb, j);
    }

    public static String currentType() {
        return currentDeviceType();
    }

    /**
     * Returns the device type, the same value as currentDeviceType.
     */
    public static String getDeviceModel() {
        return currentDeviceType();
    }

    /** The theme's text colour on the view; owner is the screen that asks. */
    public static void applyTextColor(String str, android.widget.TextView textView, Object owner) {
        textView.setTextColor(SportUtils.parseColorOrWhite(str));
    }

    /**
     * Takes any TextView, unlike setNumberText, and joins in the same way: 7 and " min" give "7
     * min".
     */
    public static void setTextWithSuffix(int number, String str, android.widget.TextView textView) {
        textView.setText(number + str);
    }

    public static void whereCurrentDevice(RealmQuery realmQuery, String str) {
        whereBleAddress(realmQuery, str);
    }

    public static void equalToMacAddress(RealmQuery realmQuery, String str) {
        whereBleAddress(realmQuery, str);
    }

    public static void filterByDevice(RealmQuery realmQuery, String str) {
        whereBleAddress(realmQuery, str);
    }

    public static void filterByYear(Date date, RealmQuery realmQuery, String str) {
        whereYear(date, realmQuery, str);
    }

    public static void equalYear(Date date, RealmQuery realmQuery, String str) {
        whereYear(date, realmQuery, str);
    }

    public static void equalMonth(Date date, RealmQuery realmQuery, String str) {
        whereMonth(date, realmQuery, str);
    }

    public static void logValue(String str, List list) {
        logList(str, list);
    }

    public static void printLog(String str, List list) {
        logList(str, list);
    }

    public static void dLog(String str, List list) {
        logList(str, list);
    }
}
