/*
 * Shows one day's body temperature readings in a list with summary figures, and colors the screen
 * from the stored theme. initView takes the starting day from the "TodayDate" intent extra, builds
 * the toolbar, the list with a TempAdapter over tempList and the date selector, and then applies
 * theme colors. initData creates the presenter, attaches this activity as its view and asks for
 * the readings of currentDate. Picking another day goes through TempDateChangeListener, which
 * updates currentDate and calls the same presenter method. showTempStats writes the five summary
 * strings, and onDestroy detaches the view from the presenter.
 */
package com.dradanor.orunningplus.function.details.tempDeatails;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityTempDetailsBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import kotlin.Lazy;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;

import resources.StringRes;

public final class TempDetailsActivity extends BaseActivity<ActivityTempDetailsBinding> implements TempDetailsView {

    /**
     * Created in initData and read by TempDateChangeListener, which throws if a date change
     * arrives while this is still null.
     */
    public TempDetailPresenter presenter;
    /**
     * Day whose readings are shown; it is replaced in initView from the intent and on each date
     * change.
     */
    public Date currentDate = new Date();
    /**
     * These two flags are read once at construction, so a theme or night-mode change takes effect
     * only in a new instance.
     */
    public final boolean isDefaultTheme;
    public final boolean isNight;
    /**
     * Passed to the adapter in initView as the list's data.
     */
    public final ArrayList tempList;
    public TempAdapter adapter;
    public final ArrayList tempValues;


    public TempDetailsActivity() {
        Lazy config = AppConfig.instance;
        isDefaultTheme = v0_2.r().isDefault();
        isNight = SpUtils.getBoolean("IS_NIGHT", false);
        tempList = new ArrayList();
        tempValues = new ArrayList<>();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers an activity that is destroyed before initData created the
        // presenter.
        if (presenter != null) {
            presenter.view = null;
        }
    }

    @Override
    public final void initView() {
        // The extra holds epoch milliseconds; when it is absent, the current time is used.
        currentDate = new Date(getIntent().getLongExtra("TodayDate", (new Date().getTime())));
        ((ActivityTempDetailsBinding)this.getMBind()).a.setDayTime(currentDate);
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g(" currDate  " + this.currentDate);
        ToolbarCommonBinding currentTitle = ((ActivityTempDetailsBinding)this.getMBind()).b;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentTitle, "mBind.includeToolbar");
        String string = this.getString(StringRes.body_temperature);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.body_temperature)");
        initToolbar(currentTitle, string, true);
        ((ActivityTempDetailsBinding)this.getMBind()).e.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TempAdapter(LayoutIds.item_temp, tempList);
        adapter.openLoadAnimation(4);
        ((ActivityTempDetailsBinding)this.getMBind()).e.setAdapter(adapter);
        ((ActivityTempDetailsBinding)this.getMBind()).a.setListener(new TempDateChangeListener(this));
        DataColorBean themeColor = getThemeColor();
        // All coloring in this block needs the theme to have a navigation background color;
        // without one, none of these views is colored here.
        if ((themeColor != null ? themeColor.getNavBackColor() : null) != null) {
            Lazy config = AppConfig.instance;
            boolean isDark = v0_2.r().isDark();
            DataColorBean themeColor2 = getThemeColor();
            // The toolbar title and background are skipped only when the theme is named "white"
            // and dark mode is on; a "white" theme in light mode still gets them.
            if (!kotlin.jvm.internal.Intrinsics.areEqual((themeColor2 != null ? themeColor2.getThemeName() : null), "white") || (!isDark)) {
                TextView textView = ((ActivityTempDetailsBinding)getMBind()).b.d;
                DataColorBean themeColor1 = getThemeColor();
                // The ternary is true only for an empty string, which selects R.color.white; any
                // other string goes to Color.parseColor, which throws IllegalArgumentException for
                // text it does not recognize. The same pattern repeats below.
                textView.setTextColor(kotlin.jvm.internal.Intrinsics.areEqual((themeColor1 != null ? themeColor1.getNavTextColor() : null),"") && TextUtils.isEmpty((themeColor1 != null ? themeColor1.getNavTextColor() : null)) ? R.color.white : Color.parseColor((themeColor1 != null ? themeColor1.getNavTextColor() : null)));
                DataColorBean themeColor3 = getThemeColor();
                ((ActivityTempDetailsBinding)getMBind()).b.c.setBackgroundColor(kotlin.jvm.internal.Intrinsics.areEqual((themeColor3 != null ? themeColor3.getNavBackColor() : null),"") && TextUtils.isEmpty((themeColor3 != null ? themeColor3.getNavBackColor() : null)) ? R.color.white : Color.parseColor((themeColor3 != null ? themeColor3.getNavBackColor() : null)));
            }
            // The default theme and night mode reuse the navigation background color; other themes
            // take the first entry of the theme's background color list.
            if (isDefaultTheme || isNight) {
                DataColorBean themeColor3 = getThemeColor();
                ((ActivityTempDetailsBinding)getMBind()).d.setBackgroundColor(kotlin.jvm.internal.Intrinsics.areEqual((themeColor3 != null ? themeColor3.getNavBackColor() : null),"") && TextUtils.isEmpty((themeColor3 != null ? themeColor3.getNavBackColor() : null)) ? R.color.white : Color.parseColor((themeColor3 != null ? themeColor3.getNavBackColor() : null)));
            } else {
                DataColorBean themeColor3 = getThemeColor();
                RealmList backGroundColorLists;
                String backgroundColor;
                // A missing theme or list gives null here, and a present list must hold at least
                // one entry for get(0).
                if (themeColor3 != null && (backGroundColorLists = themeColor3.getBackGroundColorLists()) != null) {
                    backgroundColor = (String) backGroundColorLists.get(0);
                } else {
                    backgroundColor = null;
                }
                ((ActivityTempDetailsBinding)getMBind()).d.setBackgroundColor(kotlin.jvm.internal.Intrinsics.areEqual(backgroundColor,"") && TextUtils.isEmpty(backgroundColor) ? R.color.white : Color.parseColor(backgroundColor));
            }
            // The date selector's today and time labels follow the navigation text color.
            DataColorBean themeColor4 = getThemeColor();
            ((ThemeTextView) ((ActivityTempDetailsBinding) getMBind()).a.findViewById(ViewIds.tv_date_switch_today)).setTextColor(SportUtils.parseColorOrWhite(themeColor4!=null ? themeColor4.getNavTextColor() : null));
            DataColorBean themeColor5 = getThemeColor();
            ((ThemeTextView) ((ActivityTempDetailsBinding) getMBind()).a.findViewById(ViewIds.tv_date_switch_time)).setTextColor(SportUtils.parseColorOrWhite(themeColor5!=null ? themeColor5.getNavTextColor() : null));
            // Of the fields that showTempStats fills, i, l and g take the gray text color and k
            // and n the global text color; m and j are also gray, and h and f global.
            DataColorBean themeColor6 = getThemeColor();
            ((ActivityTempDetailsBinding) getMBind()).m.setTextColor(SportUtils.parseColorOrWhite(themeColor6!=null ? themeColor6.getGrayTextColor() : null));
            DataColorBean themeColor7 = getThemeColor();
            ((ActivityTempDetailsBinding) getMBind()).n.setTextColor(SportUtils.parseColorOrWhite(themeColor7!=null ? themeColor7.getGlobalTextColor() : null));
            DataColorBean themeColor8 = getThemeColor();
            ((ActivityTempDetailsBinding) getMBind()).l.setTextColor(SportUtils.parseColorOrWhite(themeColor8!=null ? themeColor8.getGrayTextColor() : null));
            DataColorBean themeColor9 = getThemeColor();
            ((ActivityTempDetailsBinding) getMBind()).j.setTextColor(SportUtils.parseColorOrWhite(themeColor9!=null ? themeColor9.getGrayTextColor() : null));
            DataColorBean themeColor10 = getThemeColor();
            ((ActivityTempDetailsBinding) getMBind()).i.setTextColor(SportUtils.parseColorOrWhite(themeColor10!=null ? themeColor10.getGrayTextColor() : null));
            DataColorBean themeColor11 = getThemeColor();
            ((ActivityTempDetailsBinding) getMBind()).k.setTextColor(SportUtils.parseColorOrWhite(themeColor11!=null ? themeColor11.getGlobalTextColor() : null));
            DataColorBean themeColor12 = getThemeColor();
            ((ActivityTempDetailsBinding) getMBind()).h.setTextColor(SportUtils.parseColorOrWhite(themeColor12!=null ? themeColor12.getGlobalTextColor() : null));
            DataColorBean themeColor13 = getThemeColor();
            ((ActivityTempDetailsBinding) getMBind()).g.setTextColor(SportUtils.parseColorOrWhite(themeColor13!=null ? themeColor13.getGrayTextColor() : null));
            DataColorBean themeColor14 = getThemeColor();
            ((ActivityTempDetailsBinding) getMBind()).f.setTextColor(SportUtils.parseColorOrWhite(themeColor14!=null ? themeColor14.getGlobalTextColor() : null));
        }

        DataColorBean themeColor2 = getThemeColor();
        // Icon tinting is separate from the block above: it needs only a navigation image color
        // and a theme not named "white", whatever the dark-mode setting.
        if ((themeColor2 != null ? themeColor2.getNavImageColor() : null) != null) {
            DataColorBean themeColor3 = getThemeColor();
            if (!kotlin.jvm.internal.Intrinsics.areEqual((themeColor3 != null ? themeColor3.getThemeName() : null), "white")) {
                // The toolbar image and the selector's previous and next buttons all get the same
                // tint.
                ImageView imageView = ((ActivityTempDetailsBinding) getMBind()).b.a;
                DataColorBean themeColor4 = getThemeColor();
                imageView.setColorFilter(kotlin.jvm.internal.Intrinsics.areEqual((themeColor4 != null ? themeColor4.getNavImageColor() : null), "") && TextUtils.isEmpty((themeColor4 != null ? themeColor4.getNavImageColor() : null)) ? R.color.white : Color.parseColor((themeColor4 != null ? themeColor4.getNavImageColor() : null)));
                DataColorBean themeColor5 = getThemeColor();
                ((CircleImageView) ((ActivityTempDetailsBinding) getMBind()).a.findViewById(ViewIds.img_date_previous)).setColorFilter(kotlin.jvm.internal.Intrinsics.areEqual((themeColor5 != null ? themeColor5.getNavImageColor() : null),"") && TextUtils.isEmpty((themeColor5 != null ? themeColor5.getNavImageColor() : null)) ? R.color.white : Color.parseColor((themeColor5 != null ? themeColor5.getNavImageColor() : null)));
                DataColorBean themeColor6 = getThemeColor();
                ((CircleImageView) ((ActivityTempDetailsBinding) getMBind()).a.findViewById(ViewIds.img_date_next)).setColorFilter(kotlin.jvm.internal.Intrinsics.areEqual((themeColor6 != null ? themeColor6.getNavImageColor() : null),"") && TextUtils.isEmpty((themeColor6 != null ? themeColor6.getNavImageColor() : null)) ? R.color.white : Color.parseColor((themeColor6 != null ? themeColor6.getNavImageColor() : null)));
            }
        }
    }

    @Override
    public final void initData() {
        presenter = new TempDetailPresenter();
        // The view is attached before the first request, which uses the day initView set, or the
        // construction time if initView has not run.
        presenter.view = this;
        presenter.showTempsForDate(currentDate);
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public void onClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public final int getLayoutId() {
        return  LayoutIds.activity_temp_details;
    }

    /**
     * Only maxTemp, minTemp and avgTemp are null-checked, so secondTemp and fourthTemp may be
     * null. The strings go to i, k, l, n and g in parameter order.
     */
    public final void showTempStats(String maxTemp, String secondTemp, String minTemp, String fourthTemp, String avgTemp) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxTemp, "maxTemp");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minTemp, "minTemp");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avgTemp, "avgTemp");
        ((ActivityTempDetailsBinding)getMBind()).i.setText(maxTemp);
        ((ActivityTempDetailsBinding)getMBind()).k.setText(secondTemp);
        ((ActivityTempDetailsBinding)getMBind()).l.setText(minTemp);
        ((ActivityTempDetailsBinding)getMBind()).n.setText(fourthTemp);
        ((ActivityTempDetailsBinding)getMBind()).g.setText(avgTemp);
    }
}
