/*
 * Monthly sport screen: a toolbar whose clicks open either the statistics page or a popup grid of
 * sport modes, a horizontal strip of the last 20 months, and a list backed by modelItems.
 * initInjector creates SportPresenter and points it at this fragment. initView then registers for
 * EventBus, builds both lists and applies the saved theme colours. Records are requested through
 * querySportsByDate(sportType, selectedDate) on lazy load, on resume and on each UPDATE_TYPE_SPORT
 * event. onDetach and onDestroy undo the presenter link and the EventBus registration.
 */
package com.dradanor.orunningplus.function.main.sport;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.SportModelItem;
import com.dradanor.orunningplus.bean.SportMonthBean;
import com.dradanor.orunningplus.databinding.FragmentSportBinding;
import com.dradanor.orunningplus.function.main.sport.mvp.SportPresenter;
import com.dradanor.orunningplus.function.main.today.mvp.SportView;
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.SportResourceCache;
import com.dradanor.orunningplus.utils.SportUtils;

import listeners.ItemClickListener;
import listeners.PopupDismissListener;

import kotlin.jvm.internal.Intrinsics;

import app.storage.events.MultiActionHandler;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.ThreadMode;

import res.StringRes;

public final class SportFragment
        extends BaseFragment<FragmentSportBinding> implements SportView, View.OnClickListener {

    /**
     * Read once from v0_2.r() at construction; when false, initView hides viewStatusBar.
     */
    public final boolean showStatusBar;
    /**
     * Also read once at construction. When true together with a theme named white, initView keeps
     * the default toolbar colours; when false, the title takes the nav text colour.
     */
    public final boolean isLightTheme;
    public SportAdapter sportAdapter;
    /**
     * Backing list handed to SportAdapter in initView.
     */
    public final ArrayList modelItems;
    /**
     * Sport modes offered by the popup, in insertion order, which becomes grid order. While this
     * is null, showPopupWindow still shows the window but puts no adapter on its grid.
     */
    public LinkedHashSet selectedModes;
    /**
     * One window reused by every showPopupWindow call; -1 and -2 are MATCH_PARENT width and
     * WRAP_CONTENT height.
     */
    public final PopupWindow popupWindow;
    public SportPresenter presenter;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Together with selectedDate, these are the arguments of every querySportsByDate call; it
     * starts at DEFAULT_VALUE, 0.
     */
    public int sportType;
    /**
     * Starts as the current moment, and its month also picks the label shown in tvMonth.
     */
    public Date selectedDate;

    public SportFragment() {
        super();
        this.showStatusBar = v0_2.r().d();
        this.isLightTheme = v0_2.r().b();
        this.modelItems = new ArrayList<>();
        this.selectedDate = new Date();
        this.popupWindow = new PopupWindow(-1, -2);
        this.sportType = DEFAULT_VALUE;
    }

    /**
     * The sport type is mapped through SportUtils.mapDeviceCode, and the result as a decimal
     * string keys osdMap; for example, a device code of 12 looks up key "12". Returns "" when the
     * map is null, lacks the key or maps it to null.
     */
    public final String getSportName(int sportType) {
        int devicecode = SportUtils.mapDeviceCode(sportType);
        HashMap osdMap = SportResourceCache.osdMap;
        if (osdMap != null && osdMap.containsKey(String.valueOf(devicecode))) {
            v0_2.g("SportFragment 顶部item 运动类型名：" + osdMap.get(String.valueOf(devicecode)));
                String str = (String) osdMap.get(String.valueOf(devicecode));
                if (str != null) {
                    return str;
                }
        }
        return "";
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_sport;
    }

    @Override
    public final void initInjector() {
        // The presenter must exist before any getPresenter call, which throws while this field is
        // null.
        this.presenter = new SportPresenter();
        getPresenter().view = this;
        getPresenter().buildSportTypeList();
    }

    @Override
    public final void initView() {
        // Paired with unRegisterEventBus in onDestroy. Because onGetEvent is sticky, a stored
        // UPDATE_TYPE_SPORT event can arrive as soon as this registers, and its presenter null
        // check guards that reload.
        registerEventBus(this);
        // All three toolbar views share onClick, which opens statistics only for a view whose id
        // is iv_statistics and otherwise shows the mode popup.
        getMBind().tvToolbarTitle.setOnClickListener(this);
        getMBind().ivToolbarStart.setOnClickListener(this);
        getMBind().ivToolbarEnd.setOnClickListener(this);

        // The label reads as the total text followed by the unit text in parentheses.
        getMBind().tvTotalLabel.setText(this.getString(StringRes.sport_total) + "(" + this.getString(StringRes.sport_unit_times) + ")" );
        // Default icon tint; the theme block further down may replace it with the nav image
        // colour.
        getMBind().ivToolbarEnd.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(),
                ColorRes.toolbarIconColor));
        getMBind().ivToolbarStart.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(),
                ColorRes.toolbarIconColor));

        getMBind().rvSportList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.sportAdapter = new SportAdapter(LayoutIds.item_sport, this.modelItems);

        this.sportAdapter.setOnItemClickListener(new ItemClickListener(this,1));
        getMBind().rvSportList.setAdapter(sportAdapter);
        // 最近20个月，第一个为当前月并默认选中
        ArrayList arraylist = new ArrayList();
        // startDate walks backwards one month per pass. calendar.add(2, -1) uses field 2,
        // Calendar.MONTH, which rolls the year over, e.g. January back to December of the previous
        // year.
        Date startDate = new Date();
        int monthCount = 1;
        // monthCount runs from 1 to 20, giving 20 entries; only the first, the current month, is
        // marked selected.
        for (int totalMonths = 21; monthCount < totalMonths; ++monthCount) {
            if (monthCount == 1) {
                arraylist.add(new SportMonthBean(startDate, true));
            } else {
                arraylist.add(new SportMonthBean(startDate, false));
            }
            // 往前推一个月
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            calendar.add(2, -1);
            startDate = calendar.getTime();
            Intrinsics.checkNotNull(startDate);
        }
        // asReversedMutable gives a reversed view, so the strip runs oldest first and the current
        // month sits last, at index 19. With a current month of March, the entries run from August
        // of the year before last through March.
        java.util.List<SportMonthBean> monthList = kotlin.collections.CollectionsKt.asReversedMutable(arraylist);
        BaseQuickAdapter<SportMonthBean, BaseViewHolder> baseQuickAdapter = new DateSelectAdapter(LayoutIds.item_layout_date, monthList);
        // Twelve names in calendar order, so any index into them must stay between 0 and 11.
        String[] monthNames = new String[]{
                DisplayUtils.getString(StringRes.shortjanuary),
                DisplayUtils.getString(StringRes.shortfebruary),
                DisplayUtils.getString(StringRes.shortmarch),
                DisplayUtils.getString(StringRes.shortapril),
                DisplayUtils.getString(StringRes.longmay),
                DisplayUtils.getString(StringRes.shortjune),
                DisplayUtils.getString(StringRes.shortjuly),
                DisplayUtils.getString(StringRes.shortaugust),
                DisplayUtils.getString(StringRes.shortseptember),
                DisplayUtils.getString(StringRes.shortoctober),
                DisplayUtils.getString(StringRes.shortnovember),
                DisplayUtils.getString(StringRes.shortdecember)
        };
        // Indexes with G(selectedDate) minus one, so G must yield 1 to 12 here; the result of e0
        // follows after a space.
        getMBind().tvMonth.setText(monthNames[com.google.firebase.sessions.settings.d.G(this.selectedDate) - 1] + " "
                + com.google.firebase.sessions.settings.d.e0(this.selectedDate));
        // The click handler receives this same monthList, adapter and monthNames, so it works on
        // the entries shown here.
        baseQuickAdapter.setOnItemClickListener(new MultiActionHandler(this, monthList, baseQuickAdapter, monthNames,2));
        getMBind().rvDate.setAdapter(baseQuickAdapter);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getActivity());
        // Orientation 0 is horizontal. Scrolling to the last position brings the current month, at
        // the end of the list, into view.
        linearlayoutmanager.setOrientation(0);
        linearlayoutmanager.scrollToPositionWithOffset(monthList.size() - 1, 0);
        getMBind().rvDate.setLayoutManager(linearlayoutmanager);
        // 隐藏最后一个月份项的分隔线
        View lastLine = baseQuickAdapter.getViewByPosition(getMBind().rvDate, 19, ViewIds.view_line);
        if (lastLine != null) {
            lastLine.setVisibility(View.GONE);
        }
        String backgroundColor = null;
        // Custom toolbar icon and title colours apply unless the theme is named white while
        // isLightTheme is true; a null theme counts as not white.
        if (!Intrinsics.areEqual(getnavImageColor1(), "")) {
            DataColorBean themeColor = getThemeColor();
            if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white") ||
                    isLightTheme != true) {
                ImageView endIcon = getMBind().ivToolbarEnd;
                if (endIcon != null) {
                    String navImageColor = getnavImageColor1();
                    // The colour string is parsed with Color.parseColor, so #FF0000 gives opaque
                    // red; only an empty string bypasses parsing.
                    endIcon.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
                }

                ImageView startIcon = getMBind().ivToolbarStart;
                if (startIcon != null) {
                    String navImageColor = getnavImageColor1();
                    startIcon.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
                }

                TextView title = getMBind().tvToolbarTitle;
                if (title != null) {
                    String navTextColor = getnavTextColor1();
                    title.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
                }
            }
        }

        // Background colours apply only when a nav back colour is set. The toolbar takes that
        // colour under the same white-theme rule as above, while viewBackground is painted
        // whatever the theme.
        if (!Intrinsics.areEqual(getNavBackColor1(), "")) {
            DataColorBean navTheme = this.getThemeColor();
            if (!Intrinsics.areEqual(navTheme != null ? navTheme.getThemeName() : null, "white") || this.isLightTheme != true) {
                View toolbar = getMBind().rvToolbar;
                String navBackColor = getNavBackColor1();
                toolbar.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
            }

            io.realm.RealmList colorLists = getBackGroundColorLists();
            // Exactly two entries give a left-to-right gradient from the first colour to the
            // second; any other size takes a solid fill from the first entry.
            if (colorLists != null && colorLists.size() == 2) {
                int[] gradientColors = new int[2];
                io.realm.RealmList firstList = getBackGroundColorLists();
                String startColor;
                if (firstList != null) {
                    startColor = (String) firstList.get(0);
                } else {
                    startColor = null;
                }
                gradientColors[0] = Intrinsics.areEqual(startColor, "") && TextUtils.isEmpty(startColor) ? R.color.white : Color.parseColor(startColor);
                io.realm.RealmList secondList = getBackGroundColorLists();
                if (secondList != null) {
                    backgroundColor = (String) secondList.get(1);
                }
                gradientColors[1] = Intrinsics.areEqual(backgroundColor, "") && TextUtils.isEmpty(backgroundColor) ? R.color.white : Color.parseColor(backgroundColor);
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
                View background = getMBind().viewBackground;
                if (background != null) {
                    background.setBackground(gradient);
                }
            } else {
                // With a single entry such as #202020, the background becomes that solid colour.
                View background = getMBind().viewBackground;
                if (background != null) {
                    io.realm.RealmList firstList = getBackGroundColorLists();
                    if (firstList != null) {
                        backgroundColor = (String) firstList.get(0);
                    }
                    background.setBackgroundColor(Intrinsics.areEqual(backgroundColor, "") && TextUtils.isEmpty(backgroundColor) ? R.color.white : Color.parseColor(backgroundColor));
                }
            }
        }

        // Text colours apply only when a global text colour is set. Values and the month use it,
        // while labels use the gray text colour, both through SportUtils.parseColorOrWhite.
        if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
            // In a light theme the toolbar title keeps the colour it already has.
            if (isLightTheme != true) {
                TextView title = getMBind().tvToolbarTitle;
                if (title != null) {
                    String navTextColor = getnavTextColor1();
                    title.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
                }
            }

            getMBind().tvTotalValue.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().tvDistanceValue.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().tvDurationValue.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().tvCalorieValue.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().tvAverageValue.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().tvMonth.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().tvDistanceLabel.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()));
            getMBind().tvDurationLabel.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()));
            getMBind().tvTotalLabel.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()));
            getMBind().tvCalorieLabel.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()));
            TextView averageLabel = getMBind().tvAverageLabel;
            if (averageLabel != null) {
                averageLabel.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()));
            }
        }

        // When showStatusBar is false, the status bar view is collapsed so it takes no space.
        if (showStatusBar != true) {
            View statusBar = getMBind().viewStatusBar;
            if (statusBar != null) {
                statusBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void showAlert(String message, boolean isError, int messageRes, boolean show) {
    }

    @Override
    public final void lazyLoadData() {
        // The first load needs both a presenter and a true k() from the b.j() instance; otherwise
        // nothing is queried until resume or an event.
        if (this.presenter != null) {
            if (com.google.firebase.sessions.settings.b.j().k()) {
                getPresenter().querySportsByDate(this.sportType, this.selectedDate);
            }
        }
    }

    @Override
    public final void viewResume() {
        if (this.presenter != null) {
            // Unlike lazyLoadData, resume reloads without the k() check.
            getPresenter().querySportsByDate(this.sportType, this.selectedDate);
        }
    }

    public final void showPopupWindow(View view) {
        // Inflated fresh on each call, so the colours and the mode list reflect the state at that
        // moment.
        View popView = LayoutInflater.from(getContext()).inflate(LayoutIds.pop_sport_model, null);
        String backgroundColor = null;
        // Same gradient-or-solid rule as initView for the background, but here without the
        // white-theme check.
        if (!Intrinsics.areEqual(getNavBackColor1(), "")) {
            io.realm.RealmList colorLists = getBackGroundColorLists();
            if (colorLists != null && colorLists.size() == 2) {
                int[] gradientColors = new int[2];
                io.realm.RealmList firstList = getBackGroundColorLists();
                String startColor;
                if (firstList != null) {
                    startColor = (String) firstList.get(0);
                } else {
                    startColor = null;
                }
                gradientColors[0] = Intrinsics.areEqual(startColor, "") && TextUtils.isEmpty(startColor) ? R.color.white : Color.parseColor(startColor);
                io.realm.RealmList secondList = getBackGroundColorLists();
                if (secondList != null) {
                    backgroundColor = (String) secondList.get(1);
                }
                gradientColors[1] = Intrinsics.areEqual(backgroundColor, "") && TextUtils.isEmpty(backgroundColor) ? R.color.white : Color.parseColor(backgroundColor);
                popView.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors));
            } else {
                io.realm.RealmList firstList = getBackGroundColorLists();
                if (firstList != null) {
                    backgroundColor = (String) firstList.get(0);
                }
                popView.setBackgroundColor(Intrinsics.areEqual(backgroundColor, "") && TextUtils.isEmpty(backgroundColor) ? R.color.white : Color.parseColor(backgroundColor));
            }
        }

        RecyclerView modelList = (RecyclerView) popView.findViewById(ViewIds.rv_sport_model);
        // The grid gets a snapshot, because toList copies the set; later changes to selectedModes
        // show only on the next call.
        LinkedHashSet modes = this.selectedModes;
        if (modes != null) {
            BaseQuickAdapter<SportModelItem, BaseViewHolder> modeAdapter = new SportModeSelectAdapter(LayoutIds.item_sport_model, CollectionsKt.toList(modes));
            Intrinsics.checkNotNull(modelList);
            // Four mode cells per row.
            modelList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            modelList.setAdapter(modeAdapter);
            modeAdapter.setOnItemClickListener(new ItemClickListener(this,0));
        }

        PopupWindow window = this.popupWindow;
        window.setContentView(popView);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // With clipping disabled, the window may extend past the screen edges.
        window.setClippingEnabled(false);
        // A call while the window is showing swaps its content view but does not reposition it.
        if (!window.isShowing()) {
            window.showAsDropDown(view);
        }
        window.setOnDismissListener(new PopupDismissListener(0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances registerEventBus in initView.
        unRegisterEventBus(this);
    }

    /**
     * Runs on the main thread. Sticky delivery also hands over the last posted MessageEvent at
     * registration; only UPDATE_TYPE_SPORT reloads, and only once a presenter exists.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public final void onGetEvent(MessageEvent event) {
        if (Intrinsics.areEqual(event.messageType, "UPDATE_TYPE_SPORT") && this.presenter != null) {
            this.getPresenter().querySportsByDate(this.sportType, this.selectedDate);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the presenter's view stops it from holding this fragment after detach; the
        // presenter field itself stays set.
        if (this.presenter != null) {
            this.getPresenter().view = null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException naming mPresenter while presenter is null, so
     * callers outside the null-checked paths depend on initInjector having run. The throw null
     * line is never reached.
     */
    public final SportPresenter getPresenter() {
        SportPresenter current = this.presenter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        return current;
    }

    // 点击统计图标进入统计页，其余点击弹出运动类型选择框
    @Override
    public void onClick(View v) {
        // A null view yields a null id and falls to the popup branch.
        Integer clickedId = v != null ? v.getId() : null;
        if(clickedId == null || clickedId != ViewIds.iv_statistics){
            RelativeLayout toolbar = getMBind().rvToolbar;
            // The popup drops down anchored below the toolbar.
            showPopupWindow(toolbar);
        }else {
            startTo(SportStatisticsActivity.class);
        }
    }
}
