package com.dradanor.orunningplus.function.details.bpDeatails;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityBPDetailsBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

import res.StringRes;

/**
 * Shows a day's BP readings. initView takes the day from the TodayDate intent extra, or the
 * current time when it is absent, and points the DateSelectView at it. It also builds the toolbar
 * and a RecyclerView backed by BPDetailsAdapter over dataList, and applies the theme colors.
 * initData creates BpDetailsPresenter, links it back to this activity as its view and asks it to
 * load data for date. Later date picks flow through BPDetailsDateChangeListener, which updates
 * date and calls loadBpData again, and setBpValues writes summary strings into the min and max
 * views.
 */
public final class BPDetailsActivity extends BaseActivity<ActivityBPDetailsBinding> implements BpDetailsView {
    /**
     * Handed to BPDetailsAdapter in initView as its data list.
     */
    public final ArrayList dataList = new ArrayList<>();
    public BPDetailsAdapter adapter;
    /**
     * Starts as the construction time, is replaced in initView from the intent, and is overwritten
     * by BPDetailsDateChangeListener on each pick.
     */
    public Date date = new Date();
    /**
     * Stays null until initData runs, and the date listener throws if a pick arrives before then.
     */
    public BpDetailsPresenter presenter;

    /**
     * Writes the given strings into the max and min value and unit views as they are. Only the two
     * value strings are checked for null, so either unit may be null.
     */
    public final void setBpValues(String maxBp, String maxBpUnit, String minBp, String minBpUnit) {
        Intrinsics.checkNotNullParameter(maxBp, "maxBp");
        Intrinsics.checkNotNullParameter(minBp, "minBp");
        ((ActivityBPDetailsBinding) getMBind()).tvMinBp.setText(minBp);
        ((ActivityBPDetailsBinding) getMBind()).tvMinBpUnit.setText(minBpUnit);
        ((ActivityBPDetailsBinding) getMBind()).tvMaxBp.setText(maxBp);
        ((ActivityBPDetailsBinding) getMBind()).tvMaxBpUnit.setText(maxBpUnit);
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_b_p_details;
    }

    @Override
    public final void initData() {
        presenter = new BpDetailsPresenter();
        // The view is assigned before loadBpData, so the presenter already holds this activity
        // when loading starts.
        presenter.view = this;
        // Loads whatever date holds at this point, which is the intent's day if initView has
        // already run.
        presenter.loadBpData(date);
    }

    @Override
    public final void initInfo() {

    }

    @Override
    public final void initView() {
        // getLongExtra returns the current time when the TodayDate extra is missing, so in that
        // case the screen opens on the present day.
        date = new Date(getIntent().getLongExtra("TodayDate", new Date().getTime()));
        ((ActivityBPDetailsBinding) getMBind()).dateSelectView.setDayTime(date);
        ToolbarCommonBinding toolbarCommonBinding = ((ActivityBPDetailsBinding) getMBind()).includeToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarCommonBinding, "mBind.includeToolbar");
        String string = getString(StringRes.str_main_bp);
        Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.str_main_bp)");
        initToolbar(toolbarCommonBinding, string, true);
        ((ActivityBPDetailsBinding) getMBind()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BPDetailsAdapter(LayoutIds.item_blood_pressure, dataList);
        adapter.openLoadAnimation(4);
        ((ActivityBPDetailsBinding) getMBind()).recyclerView.setAdapter(adapter);
        ((ActivityBPDetailsBinding) getMBind()).dateSelectView.setListener(new BPDetailsDateChangeListener(this));
        //设置主题
        DataColorBean themeColor = getThemeColor();
        // The whole recoloring block below is skipped when there is no theme or the theme has no
        // global text color, which leaves the layout's own colors in place.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            kotlin.Lazy appSettings = com.dradanor.orunningplus.utils.AppConfig.instance;
            // The toolbar is left alone only when the theme is named "white" and this flag from
            // v0_2.r().b() is true; in every other case it is recolored.
            boolean keepDefaultToolbar = v0_2.r().b();
            DataColorBean nameTheme = getThemeColor();
            if (!Intrinsics.areEqual(nameTheme != null ? nameTheme.getThemeName() : null, "white") || !keepDefaultToolbar) {
                TextView title = ((ActivityBPDetailsBinding) getMBind()).includeToolbar.tvTitle;
                DataColorBean titleTheme = getThemeColor();
                String navTextColor = titleTheme != null ? titleTheme.getNavTextColor() : null;
                // An exactly empty navTextColor selects R.color.white, and any other value goes
                // through Color.parseColor.
                title.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white
                        : Color.parseColor(navTextColor));
                View toolbarBackground = ((ActivityBPDetailsBinding) getMBind()).includeToolbar.toolbarBackground;
                DataColorBean backTheme = getThemeColor();
                String navBackColor = backTheme != null ? backTheme.getNavBackColor() : null;
                // The background follows the same rule: only an exactly empty string falls back to
                // R.color.white.
                toolbarBackground.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor)
                        ? R.color.white : Color.parseColor(navBackColor));
            }
            // The value texts use the theme's global text color, while the units and labels below
            // use its gray text color, each passed through SportUtils.parseColorOrWhite.
            DataColorBean minBpTheme = getThemeColor();
            ((ActivityBPDetailsBinding) getMBind()).tvMinBp.setTextColor(SportUtils.parseColorOrWhite(minBpTheme != null ? minBpTheme.getGlobalTextColor() : null));
            DataColorBean maxBpTheme = getThemeColor();
            ((ActivityBPDetailsBinding) getMBind()).tvMaxBp.setTextColor(SportUtils.parseColorOrWhite(maxBpTheme != null ? maxBpTheme.getGlobalTextColor() : null));
            DataColorBean bpValueTheme = getThemeColor();
            ((ActivityBPDetailsBinding) getMBind()).tvBpValue.setTextColor(SportUtils.parseColorOrWhite(bpValueTheme != null ? bpValueTheme.getGlobalTextColor() : null));
            DataColorBean bpUnitTheme = getThemeColor();
            ((ActivityBPDetailsBinding) getMBind()).tvBpUnit.setTextColor(SportUtils.parseColorOrWhite(bpUnitTheme != null ? bpUnitTheme.getGrayTextColor() : null));
            DataColorBean minBpUnitTheme = getThemeColor();
            ((ActivityBPDetailsBinding) getMBind()).tvMinBpUnit.setTextColor(SportUtils.parseColorOrWhite(minBpUnitTheme != null ? minBpUnitTheme.getGrayTextColor() : null));
            DataColorBean bpLabelTheme = getThemeColor();
            ((ActivityBPDetailsBinding) getMBind()).tvBpLabel.setTextColor(SportUtils.parseColorOrWhite(bpLabelTheme != null ? bpLabelTheme.getGrayTextColor() : null));
            DataColorBean maxBpUnitTheme = getThemeColor();
            ((ActivityBPDetailsBinding) getMBind()).tvMaxBpUnit.setTextColor(SportUtils.parseColorOrWhite(maxBpUnitTheme != null ? maxBpUnitTheme.getGrayTextColor() : null));

            // The today and time labels of the date switcher are looked up inside DateSelectView
            // by id and also take the gray text color.
            TextView today = (ThemeTextView) ((ActivityBPDetailsBinding) getMBind()).dateSelectView.findViewById(ViewIds.tv_date_switch_today);
            DataColorBean todayTheme = getThemeColor();
            today.setTextColor(SportUtils.parseColorOrWhite(todayTheme != null ? todayTheme.getGrayTextColor() : null));
            TextView time = (ThemeTextView) ((ActivityBPDetailsBinding) getMBind()).dateSelectView.findViewById(ViewIds.tv_date_switch_time);
            DataColorBean timeTheme = getThemeColor();
            time.setTextColor(SportUtils.parseColorOrWhite(timeTheme != null ? timeTheme.getGrayTextColor() : null));
            io.realm.RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two background colors produce a left-to-right gradient: entries A and B
            // shade from A at the left edge to B at the right. Otherwise the first entry is used
            // as a flat color, and a null list hands null to parseColorOrWhite.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                io.realm.RealmList startColorLists = getBackGroundColorLists();
                colors[0] = SportUtils.parseColorOrWhite(startColorLists != null ? (String) startColorLists.get(0) : null);
                io.realm.RealmList endColorLists = getBackGroundColorLists();
                colors[1] = SportUtils.parseColorOrWhite(endColorLists != null ? (String) endColorLists.get(1) : null);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((ActivityBPDetailsBinding) getMBind()).backgroundView.setBackground(drawable);
            } else {
                View backgroundView = ((ActivityBPDetailsBinding) getMBind()).backgroundView;
                io.realm.RealmList singleColorLists = getBackGroundColorLists();
                backgroundView.setBackgroundColor(SportUtils.parseColorOrWhite(singleColorLists != null ? (String) singleColorLists.get(0)
                        : null));
            }
        }
        DataColorBean imageTheme = getThemeColor();
        // Arrow tinting does not depend on the text block above; it needs only a nav image color
        // and a theme not named "white".
        if ((imageTheme != null ? imageTheme.getNavImageColor() : null) != null) {
            //theme不为白色
            DataColorBean nameTheme = getThemeColor();
            if (!Intrinsics.areEqual(nameTheme != null ? nameTheme.getThemeName() : null, "white")) {
                ImageView back = ((ActivityBPDetailsBinding) getMBind()).includeToolbar.ivBack;
                DataColorBean backTheme = getThemeColor();
                String backColor = backTheme != null ? backTheme.getNavImageColor() : null;
                // An empty navImageColor selects R.color.white, and any other value goes through
                // Color.parseColor. The previous and next arrows inside DateSelectView follow the
                // same rule.
                back.setColorFilter(Intrinsics.areEqual(backColor, "") && TextUtils.isEmpty(backColor) ? R.color.white
                        : Color.parseColor(backColor));
                ImageView previous = (CircleImageView) ((ActivityBPDetailsBinding) getMBind()).dateSelectView.findViewById(ViewIds.img_date_previous);
                DataColorBean previousTheme = getThemeColor();
                String previousColor = previousTheme != null ? previousTheme.getNavImageColor() : null;
                previous.setColorFilter(Intrinsics.areEqual(previousColor, "") && TextUtils.isEmpty(previousColor) ? R.color.white
                        : Color.parseColor(previousColor));
                ImageView next = (CircleImageView) ((ActivityBPDetailsBinding) getMBind()).dateSelectView.findViewById(ViewIds.img_date_next);
                DataColorBean nextTheme = getThemeColor();
                String nextColor = nextTheme != null ? nextTheme.getNavImageColor() : null;
                next.setColorFilter(Intrinsics.areEqual(nextColor, "") && TextUtils.isEmpty(nextColor) ? R.color.white
                        : Color.parseColor(nextColor));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only checks that v is non-null; a click reaching this onClick triggers nothing else.
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
