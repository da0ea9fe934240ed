/*
 * Shows a sport statistics screen for one sport model, split into week, month and year pages.
 * initView creates the presenter and links it back to this activity through presenter.view. It
 * then loads the saved SportBean records with a Realm query, stores them on presenter.list, and
 * uses the first record's model as both the selected model and the statistics model. With that it
 * sets the title, builds three WeekStatisFragment pages behind ViewPagerAdapter, and applies the
 * theme colors. Tapping the title runs a second query and opens a popup grid with one entry per
 * record, marking the entry whose model matches selectedModel. onDestroy clears presenter.view so
 * the presenter no longer points at a destroyed activity.
 */
package com.dradanor.orunningplus.function.sportStatistics;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.bean.SportModelItem;
import com.dradanor.orunningplus.databinding.ActivitySportStatisticsBinding;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.function.main.sport.SportModeSelectAdapter;
import com.dradanor.orunningplus.function.sportStatistics.week.WeekStatisFragment;
import com.dradanor.orunningplus.utils.MapUtils;
import com.dradanor.orunningplus.utils.SportResourceCache;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import res.StringRes;

/**
 * Acts as both the SportStatisticsView the presenter calls back into and the single click handler
 * for the toolbar views.
 */
public final class SportStatisticsActivity extends BaseActivity<ActivitySportStatisticsBinding> implements SportStatisticsView, View.OnClickListener {
    public static final int NONE = 0;
    /**
     * Stays null until initView creates it, so callers that may run earlier must check it first,
     * as onDestroy does.
     */
    public SportStatisticsPresenter presenter;

    /**
     * The model handed to the three statistics pages. It is copied from selectedModel in initView
     * before the pages are built and defaults to 2 when no records exist. showPopupWindow also
     * overwrites it, but pages already created keep the value they were given.
     */
    public int statisModel = 2;
    /**
     * Raw list of page fragments read by ViewPagerAdapter. initView fills it before setting the
     * adapter, because getCount and getItem read its size and entries directly.
     */
    public final ArrayList fragments = new ArrayList();
    /**
     * Built once with width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT) and reused on every
     * open; only its content view is replaced each time.
     */
    public final PopupWindow popupWindow = new PopupWindow(-1, -2);
    /**
     * The model drawn as selected in the popup grid. It starts at 2, takes the first record's
     * model in initView, and is forced back to 2 when the popup query returns no records.
     */
    public int selectedModel = 2;
    /**
     * Reassigned each time showPopupWindow inflates a fresh popup layout, so it is null until the
     * popup has opened once.
     */
    public RecyclerView sportModelRecycler;

    /**
     * Returns the field as is, so it returns null before initView has run.
     */
    public final SportStatisticsPresenter getPresenter() {
        return this.presenter;
    }

    // Looks up the device-provided name for a sport model, or "" when there is none.
    public final String getModelName(int model) {
        // The app's model number is mapped to a device code, and the name table is keyed by that
        // code's decimal string; a mapped code of 40, for example, is looked up under "40".
        int deviceCode = SportUtils.mapDeviceCode(model);
        HashMap osdMap = SportResourceCache.osdMap;
        // A null table, a missing key and a key that maps to null all end at the "" return. The
        // popup tests for that empty result and falls back to a built-in string resource.
        if (osdMap != null && osdMap.containsKey(String.valueOf(deviceCode))) {
            // Logs the name it found, then reads the same entry again to return it.
            v0_2.g("SportFragment \u9876\u90e8item \u8fd0\u52a8\u7c7b\u578b\u540d\uff1a" + osdMap.get(String.valueOf(deviceCode)));
            String name = (String) osdMap.get(String.valueOf(deviceCode));
            if (name != null) {
                return name;
            }
        }

        return "";
    }

    @Override
    public final void initData() {
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_sport_statistics;
    }

    @Override
    public final void initInfo() {
    }

    /**
     * Order matters here: the presenter and its record list must be set up before the title, pages
     * and theme colors, because each of those reads the first record's model or the theme.
     */
    @Override
    public final void initView() {
        // A new presenter is made on each call, so any earlier presenter loses its link to this
        // activity.
        this.presenter = new SportStatisticsPresenter();
        // This back reference is what showPopupWindow later reads and casts to this activity; it
        // is cleared again in onDestroy.
        this.getPresenter().view = this;
        SportStatisticsPresenter sportPresenter = this.getPresenter();
        String queryKey = androidx.recyclerview.widget.a_2.f();
        // SportListQuery receives the key and shapes the Realm query; the result becomes the
        // presenter's shared list of records.
        ArrayList list = RealmExtensionsKt.p(new SportBean(), "date", 2, new SportListQuery(queryKey));
        sportPresenter.list = list;
        // If there are no records, selectedModel keeps its default of 2 and the title is left
        // untouched.
        if (!list.isEmpty()) {
            this.selectedModel = ((SportBean) CollectionsKt.first(list)).getModel();
        }

        // Copied here because the fragments built below take statisModel in their constructors;
        // setting it after they are built would not reach them.
        this.statisModel = this.selectedModel;
        boolean hasRecords = !list.isEmpty();
        SportUtils sportUtils = m0_2.b;
        String iconColor = null;
        if (hasRecords) {
            List records = this.getPresenter().list;
            int model = ((SportBean) CollectionsKt.first(records)).getModel();
            int titleRes;
            // Maps a model to its built-in label: 1 walk, 2 and 5 run, 3 indoor run, 4 hiking, 6
            // cycling, 7 swim, 17 rower, 18 elliptical, 19 stair climber, 20 workout, 21 golf. Any
            // other model gets the sentinel -999.
            if (model == 1) {
                titleRes = StringRes.sport_type_walk;
            } else if (model == 2) {
                titleRes = StringRes.sport_type_run;
            } else if (model == 3) {
                titleRes = StringRes.sport_type_runindoor;
            } else if (model == 4) {
                titleRes = StringRes.sport_type_hiking;
            } else if (model == 5) {
                titleRes = StringRes.sport_type_run;
            } else if (model == 6) {
                titleRes = StringRes.sport_type_cycing;
            } else if (model == 7) {
                titleRes = StringRes.sport_type_swim;
            } else if (model == 17) {
                titleRes = StringRes.sport_type_rower;
            } else if (model == 18) {
                titleRes = StringRes.sport_type_elliptical;
            } else if (model == 19) {
                titleRes = StringRes.sport_type_stairClimber;
            } else if (model == 20) {
                titleRes = StringRes.sport_type_workout;
            } else if (model == 21) {
                titleRes = StringRes.sport_type_golf;
            } else {
                titleRes = -999;
            }

            TextView tvSportMode = this.getMBind().tvSportMode;
            String title;
            // For the sentinel, the title comes from the device name table and becomes "" when the
            // table has no name. For example, model 8 has no entry in this chain, so its title
            // depends entirely on that table.
            if (titleRes == -999) {
                // No built-in label: fall back to the device's name table.
                int deviceCode = SportUtils.mapDeviceCode(this.selectedModel);
                HashMap osdMap = SportResourceCache.osdMap;
                if (osdMap != null && osdMap.containsKey(String.valueOf(deviceCode))) {
                    v0_2.g("SportFragment \u9876\u90e8item \u8fd0\u52a8\u7c7b\u578b\u540d\uff1a"
                            + osdMap.get(String.valueOf(deviceCode)));
                    title = (String) osdMap.get(String.valueOf(deviceCode));
                    if (title == null) {
                        title = "";
                    }
                } else {
                    title = "";
                }
            } else {
                title = this.getString(titleRes);
            }

            tvSportMode.setText(title);
        }

        // The tab labels run week, month, year, the same order as the page fragments added below.
        this.getMBind().tabView.setText(StringRes.week, StringRes.month, StringRes.year);
        this.getMBind().tabView.setOnTabClickListener(new StatisticsTabClickListener(this));
        this.getIntent().getIntExtra("TodayDataType", 0);
        // The first constructor argument runs 1, 2, 3 in step with the week, month and year tabs,
        // and every page gets the same statisModel.
        this.fragments.add(new WeekStatisFragment(1, this.statisModel));
        this.fragments.add(new WeekStatisFragment(2, this.statisModel));
        this.fragments.add(new WeekStatisFragment(3, this.statisModel));
        ViewPager pager = this.getMBind().pagerStatistics;
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        pager.setAdapter(new ViewPagerAdapter(supportFragmentManager));
        // With three pages, a limit of 3 keeps every page attached, so switching tabs does not
        // rebuild a page's statistics.
        this.getMBind().pagerStatistics.setOffscreenPageLimit(3);
        // All four views share this activity's onClick, which picks the action from the clicked
        // view's id.
        this.getMBind().tvSportMode.setOnClickListener(this);
        this.getMBind().ivIcon.setOnClickListener(this);
        this.getMBind().ivShare.setOnClickListener(this);
        this.getMBind().ivBack.setOnClickListener(this);
        ImageView toolbarIcon = this.getMBind().ivIcon;
        // Default toolbar tint from the app color resource. The nav image color block at the end
        // of this method may replace it on ivShare, ivBack and ivIcon.
        toolbarIcon.setColorFilter(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), ColorRes.toolbarIconColor));
        toolbarIcon = this.getMBind().ivShare;
        toolbarIcon.setColorFilter(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), ColorRes.toolbarIconColor));
        toolbarIcon = this.getMBind().ivBack;
        toolbarIcon.setColorFilter(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), ColorRes.toolbarIconColor));
        DataColorBean themeColor = this.getThemeColor();
        // Theme styling runs only when the theme defines a global text color; otherwise the
        // layout's own colors remain.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            boolean themeFlag = v0_2.r().b();
            DataColorBean themeColor1 = this.getThemeColor();
            // The toolbar background changes unless the theme is named "white" and themeFlag is
            // true, i.e. whenever either condition fails.
            if (!Objects.equals(themeColor1 != null ? themeColor1.getThemeName() : null, "white") || !themeFlag) {
                View toolbar = this.getMBind().rvToolbar;
                DataColorBean themeColor2 = this.getThemeColor();
                String navBackColor = themeColor2 != null ? themeColor2.getNavBackColor() : null;
                // The first branch is taken only when the string is exactly ""; any other value is
                // given to Color.parseColor, which expects forms such as "#1A2B3C".
                toolbar.setBackgroundColor(Objects.equals(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white
                        : Color.parseColor(navBackColor));
            }

            String appId = com.goodix.ble.libble.v2.impl.procedure.b.j(OSportApplication.companion, sportUtils);
            // The title text color follows the theme's nav text color when themeFlag is false or
            // the app id matches the given package name.
            if (!themeFlag || Objects.equals(appId, "com.dradanor.gojiactive")) {
                TextView tvSportMode = this.getMBind().tvSportMode;
                DataColorBean themeColor2 = this.getThemeColor();
                tvSportMode.setTextColor(SportUtils.parseColorOrWhite(themeColor2 != null ? themeColor2.getNavTextColor() : null));
            }

            RealmList backGroundColorLists = this.getBackGroundColorLists();
            // Exactly two entries produce a left-to-right gradient from entry 0 to entry 1. For
            // example, ["#FF0000", "#0000FF"] runs red to blue. Any other size uses only entry 0
            // as a solid background.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                RealmList startLists = this.getBackGroundColorLists();
                colors[0] = SportUtils.parseColorOrWhite(startLists != null ? (String) startLists.get(0) : null);
                RealmList endLists = this.getBackGroundColorLists();
                colors[1] = SportUtils.parseColorOrWhite(endLists != null ? (String) endLists.get(1) : null);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                this.getMBind().layoutBackground.setBackground(drawable);
            } else {
                View background = this.getMBind().layoutBackground;
                RealmList startLists = this.getBackGroundColorLists();
                background.setBackgroundColor(SportUtils.parseColorOrWhite(startLists != null ? (String) startLists.get(0) : null));
            }
        }

        DataColorBean navTheme = this.getThemeColor();
        // A theme nav image color replaces the default tint on all three toolbar icons unless the
        // theme is named "white"; each icon's color string goes through the same empty-or-parse
        // check.
        if ((navTheme != null ? navTheme.getNavImageColor() : null) != null) {
            DataColorBean themeColor2 = this.getThemeColor();
            if (!Objects.equals(themeColor2 != null ? themeColor2.getThemeName() : null, "white")) {
                ImageView ivShare = this.getMBind().ivShare;
                DataColorBean themeColor3 = this.getThemeColor();
                String shareColor = themeColor3 != null ? themeColor3.getNavImageColor() : null;
                ivShare.setColorFilter(Objects.equals(shareColor, "") && TextUtils.isEmpty(shareColor) ? R.color.white
                        : Color.parseColor(shareColor));
                ImageView ivBack = this.getMBind().ivBack;
                DataColorBean themeColor4 = this.getThemeColor();
                String backColor = themeColor4 != null ? themeColor4.getNavImageColor() : null;
                ivBack.setColorFilter(Objects.equals(backColor, "") && TextUtils.isEmpty(backColor) ? R.color.white
                        : Color.parseColor(backColor));
                ImageView ivIcon = this.getMBind().ivIcon;
                DataColorBean themeColor5 = this.getThemeColor();
                if (themeColor5 != null) {
                    iconColor = themeColor5.getNavImageColor();
                }
                ivIcon.setColorFilter(Objects.equals(iconColor, "") && TextUtils.isEmpty(iconColor) ? R.color.white
                        : Color.parseColor(iconColor));
            }
        }
    }

    /**
     * Dispatches on the view id; ids without a branch here do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.iv_share) {
            // Sharing first asks for confirmation in a dialog with cancel and OK buttons;
            // ShareDialogClickListener receives both the dialog and this activity to act on the
            // user's choice.
            CommonDialog dialog = this.getDialog(this, MapUtils.getString(StringRes.reminder), MapUtils.getString(StringRes.leave_app_share_tip))
                    .setNegtive(MapUtils.getString(StringRes.picture_cancel)).setPositive(MapUtils.getString(StringRes.ok));
            // Applies this activity's theme colors to the dialog before it is shown.
            this.setDiologColor(dialog);
            dialog.setOnClickBottomListener(new ShareDialogClickListener(dialog, this));
            dialog.show();
        } else if (id == ViewIds.iv_back) {
            this.finish();
        } else if (id == ViewIds.tv_sport_mode) {
            // The popup is anchored to the whole toolbar rather than the tapped title, so its
            // full-width window drops below the toolbar.
            RelativeLayout toolbar = this.getMBind().rvToolbar;
            this.showPopupWindow(toolbar);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The check is needed because presenter stays null when initView never ran; clearing view
        // stops the presenter from calling into this finished activity.
        if (this.presenter != null) {
            this.getPresenter().view = null;
        }
    }

    /**
     * Each call inflates a new layout and rebuilds the model list from a fresh query, so the grid
     * reflects the records stored at the moment it opens.
     */
    public final void showPopupWindow(View view) {
        LayoutInflater inflater = LayoutInflater.from(this);
        int popLayout = LayoutIds.pop_sport_model;
        String color = null;
        // Inflated with no parent, so the root's layout size is ignored and the PopupWindow's -1
        // by -2 size applies.
        View contentView = inflater.inflate(popLayout, null);
        this.sportModelRecycler = (RecyclerView) contentView.findViewById(ViewIds.rv_sport_model);
        View background = (RelativeLayout) contentView.findViewById(ViewIds.rl_bgks);
        DataColorBean themeColor = this.getThemeColor();
        String themeName = themeColor != null ? themeColor.getThemeName() : null;
        boolean selected = true;
        // The popup background is themed only when the theme has a name; the rules match initView:
        // two entries give a gradient, otherwise entry 0 is used alone.
        if (themeName != null) {
            RealmList backGroundColorLists = this.getBackGroundColorLists();
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                RealmList startLists = this.getBackGroundColorLists();
                String startColor;
                if (startLists != null) {
                    startColor = (String) startLists.get(0);
                } else {
                    startColor = null;
                }
                // Only an exact "" takes the first branch; anything else must be a color string
                // Color.parseColor accepts.
                colors[0] = Objects.equals(startColor, "") && TextUtils.isEmpty(startColor) ? R.color.white : Color.parseColor(startColor);
                RealmList endLists = this.getBackGroundColorLists();
                if (endLists != null) {
                    color = (String) endLists.get(1);
                }
                colors[1] = Objects.equals(color, "") && TextUtils.isEmpty(color) ? R.color.white : Color.parseColor(color);
                background.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
            } else {
                RealmList startLists = this.getBackGroundColorLists();
                if (startLists != null) {
                    color = (String) startLists.get(0);
                }
                background.setBackgroundColor(Objects.equals(color, "") && TextUtils.isEmpty(color) ? R.color.white : Color.parseColor(color));
            }
        }

        SportStatisticsPresenter sportPresenter = this.getPresenter();
        String queryKey = androidx.recyclerview.widget.a_2.f();
        // A separate query built by PopupSportListQuery; its result is local and does not replace
        // presenter.list.
        ArrayList list = RealmExtensionsKt.p(new SportBean(), "date", 2, new PopupSportListQuery(queryKey));
        FitCloudHelper.logArrayList("\u8f93\u51falist==", list);
        // presenter.view is non-null only between initView and onDestroy. The cast works because
        // initView stores this activity there.
        SportStatisticsView sportView = sportPresenter.view;
        if (sportView != null) {
            SportStatisticsActivity activity = (SportStatisticsActivity) sportView;
            // LinkedHashSet keeps the order in which items are added, which becomes the order in
            // the grid. Whether a repeated item is dropped depends on SportModelItem's equality.
            Set<SportModelItem> items = new LinkedHashSet<>();
            // With no records, the grid still offers run (selected) and walk. selectedModel was
            // just set to 2, so walkSelected is false, and the title is reset to the run label.
            if (list.isEmpty()) {
                activity.selectedModel = 2;
                String runName = activity.getString(StringRes.sport_type_run);
                // 96 marks the two trailing arguments as defaults.
                items.add(new SportModelItem(true, DrawableIds2.sport_type_running, DrawableIds2.sport_type_running_gray, runName, 2, null, false));
                boolean walkSelected = activity.selectedModel == 1;
                String walkName = activity.getString(StringRes.sport_type_walk);
                items.add(new SportModelItem(walkSelected, DrawableIds2.sport_type_walking, DrawableIds2.sport_type_walking_gray, walkName, 1, null, false));
                activity.getMBind().tvSportMode.setText(activity.getString(StringRes.sport_type_run));
            }

            // Snapshot of selectedModel used by the comparisons below; nothing in the loop changes
            // selectedModel, so the later branches that read the field see the same value.
            int current = activity.selectedModel;
            // Each record adds one grid item. The label comes from the device name table first,
            // and the built-in string is used only when that name is empty.
            for (SportBean bean : (ArrayList<SportBean>) list) {
                int model = bean.getModel();
                // selected starts true and is cleared when this record's model differs from the
                // current one; the reset after the branches restores it for the next record. For
                // example, with current 6 a model 2 record is unselected and a model 6 record is
                // selected.
                if (model == 1) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_walk);
                    }
                    if (current != 1) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_walking, DrawableIds2.sport_type_walking_gray, name, 1, null, false));
                } else if (model == 2) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_run);
                    }
                    if (current != 2) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_running, DrawableIds2.sport_type_running_gray, name, 2, null, false));
                } else if (model == 3) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_runindoor);
                    }
                    if (current != 3) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_runindoor, DrawableIds2.sport_type_runindoor_gray, name, 3, null, false));
                } else if (model == 4) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_hiking);
                    }
                    if (current != 4) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_hiking, DrawableIds2.sport_type_hiking_gray, name, 4, null, false));
                } else if (model == 5) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_run);
                    }
                    if (current != 5) {
                        selected = false;
                    }
                    // Model 5 reuses the running icons and run label but keeps 5 as the item's
                    // model.
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_running, DrawableIds2.sport_type_running_gray, name, 5, null, false));
                } else if (model == 6) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_cycing);
                    }
                    if (current != 6) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_cycling, DrawableIds2.sport_type_cycling_gray, name, 6, null, false));
                } else if (model == 7) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_swim);
                    }
                    if (current != 7) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_swimming, DrawableIds2.sport_type_swimming_gray, name, 7, null, false));
                } else if (model == 8) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_badminton);
                    }
                    if (current != 8) {
                        selected = false;
                    }
                    // Models 8 through 16 pair each icon with a "2"-suffixed drawable, while 17
                    // and above use the unselect-named drawables; the first icon argument is the
                    // one named after the sport in every branch.
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_badminton, DrawableIds2.sport_type_badminton2, name, 8, null, false));
                } else if (model == 9) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_baseball);
                    }
                    if (current != 9) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_baseball, DrawableIds2.sport_type_baseball2, name, 9, null, false));
                } else if (model == 10) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_basketball);
                    }
                    if (current != 10) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_basketball, DrawableIds2.sport_type_basketball2, name, 10, null, false));
                } else if (model == 11) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_football);
                    }
                    if (current != 11) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_football, DrawableIds2.sport_type_football2, name, 11, null, false));
                } else if (model == 12) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_skipping);
                    }
                    if (current != 12) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_skipping, DrawableIds2.sport_type_skipping2, name, 12, null, false));
                } else if (model == 13) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_tabletennis);
                    }
                    if (current != 13) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_tabletennis, DrawableIds2.sport_type_tabletennis2, name, 13, null, false));
                } else if (model == 14) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_volleyball);
                    }
                    if (current != 14) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_volleyball, DrawableIds2.sport_type_volleyball2, name, 14, null, false));
                } else if (model == 15) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_yoga);
                    }
                    if (current != 15) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_yoga, DrawableIds2.sport_type_yoga2, name, 15, null, false));
                } else if (model == 16) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_tennis);
                    }
                    if (current != 16) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_tennis, DrawableIds2.sport_type_tennis2, name, 16, null, false));
                } else if (model == 17) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_rower);
                    }
                    // Reads the field instead of current; both hold the same value throughout the
                    // loop.
                    if (activity.selectedModel != 17) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_rower, DrawableIds2.sport_type_rower_unselete, name, 17, null, false));
                } else if (model == 18) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_elliptical);
                    }
                    if (activity.selectedModel != 18) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_elliptical, DrawableIds2.sport_type_elliptical_unselete, name, 18, null, false));
                } else if (model == 19) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_stairClimber);
                    }
                    if (activity.selectedModel != 19) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_stair_climber, DrawableIds2.sport_type_stair_climber_unselete, name, 19, null, false));
                } else if (model == 20) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_workout);
                    }
                    if (activity.selectedModel != 20) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_workout, DrawableIds2.sport_type_workout_unselete, name, 20, null, false));
                } else if (model == 21) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_golf);
                    }
                    if (activity.selectedModel != 21) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_golf, DrawableIds2.sport_type_golf_unselete, name, 21, null, false));
                } else if (model == 22) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_gym);
                    }
                    if (activity.selectedModel != 22) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_gym, DrawableIds2.sport_type_gym_unselete, name, 22, null, false));
                } else if (model == 27) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_spinning);
                    }
                    if (activity.selectedModel != 27) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_spinning, DrawableIds2.sport_type_spinning_unselect, name, 27, null, false));
                } else if (model == 28) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_pilates);
                    }
                    if (activity.selectedModel != 28) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_pilates, DrawableIds2.sport_type_pilates_unselect, name, 28, null, false));
                } else if (model == 29) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_aerobic_exercises);
                    }
                    if (activity.selectedModel != 29) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_aerobic_exercise, DrawableIds2.sport_type_aerobic_exercise_unselect, name, 29, null, false));
                } else if (model == 30) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_boxing);
                    }
                    if (activity.selectedModel != 30) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_boxing, DrawableIds2.sport_type_boxing_unselecte, name, 30, null, false));
                } else if (model == 31) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_skating);
                    }
                    if (activity.selectedModel != 31) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_skating, DrawableIds2.sport_type_skating_unselect, name, 31, null, false));
                } else if (model == 23) {
                    String name = activity.getModelName(bean.getModel());
                    if (name.length() == 0) {
                        name = activity.getString(StringRes.sport_type_cricket);
                    }
                    if (activity.selectedModel != 23) {
                        selected = false;
                    }
                    items.add(new SportModelItem(selected, DrawableIds2.sport_type_cricket, DrawableIds2.sport_type_cricket_unselect, name, 23, null, false));
                } else {
                    // Other models are shown with the generic icon and the device's name.
                    int deviceCode = SportUtils.mapDeviceCode(bean.getModel());
                    HashMap osdMap = SportResourceCache.osdMap;
                    String name;
                    if (osdMap != null && osdMap.containsKey(String.valueOf(deviceCode))) {
                        v0_2.g("SportFragment \u9876\u90e8item \u8fd0\u52a8\u7c7b\u578b\u540d\uff1a"
                                + osdMap.get(String.valueOf(deviceCode)));
                        name = (String) osdMap.get(String.valueOf(deviceCode));
                        if (name == null) {
                            name = "";
                        }
                    } else {
                        name = "";
                    }
                    // Selection here compares the mapped device code with selectedModel, unlike
                    // the branches above, which compare the model number itself.
                    boolean otherSelected = activity.selectedModel == deviceCode;
                    // Unlike every other item, this one passes "" and true as its last two
                    // arguments instead of null and false.
                    items.add(new SportModelItem(otherSelected, DrawableIds2.sport_type_all, DrawableIds2.sport_type_all_gray, name, deviceCode, "", true));
                }
                // Restores the default for the next record; every branch above only ever clears
                // the flag.
                selected = true;
            }

            // The first record's model becomes the statistics model again, but pages already
            // created keep the model they were built with.
            if (!list.isEmpty()) {
                activity.statisModel = ((SportBean) CollectionsKt.first(list)).getModel();
            }

            v0_2.g("\u8f93\u51famodels===\uffe5models" + items);
            int itemLayout = LayoutIds.item_sport_model;
            // Copies the set into a list in insertion order for the adapter.
            List modelList = CollectionsKt.toList(items);
            BaseQuickAdapter<SportModelItem, BaseViewHolder> adapter = new SportModeSelectAdapter(itemLayout, modelList);
            RecyclerView recycler = activity.sportModelRecycler;
            if (recycler != null) {
                // Four columns, so for example six items fill one row of four and a second row of
                // two.
                recycler.setLayoutManager(new GridLayoutManager(activity, 4));
            }

            RecyclerView recyclerForAdapter = activity.sportModelRecycler;
            if (recyclerForAdapter != null) {
                recyclerForAdapter.setAdapter(adapter);
            }

            // Item clicks go to a CallbackDispatcher that holds this activity.
            adapter.setOnItemClickListener(new androidx.camera.core.impl.CallbackDispatcher(activity, 12));
        }

        // The same window is reused, with its content swapped for the newly inflated layout.
        PopupWindow popup = this.popupWindow;
        popup.setContentView(contentView);
        // Being outside-touchable and focusable lets a tap outside the popup, or the back key,
        // dismiss it.
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // With clipping off, the popup may extend past the screen edges instead of being pushed
        // inside them.
        popup.setClippingEnabled(false);
        // The check keeps a second tap while the popup is open from showing it a second time.
        if (!popup.isShowing()) {
            popup.showAsDropDown(view);
        }
    }

    /**
     * Serves the activity's fragments list in index order, so the page at position 0 is the week
     * page added first in initView.
     */
    public final class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public final int getCount() {
            // Three after initView; zero if the adapter were used before the list is filled.
            return SportStatisticsActivity.this.fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            // Returns the stored instance rather than creating a new one, so each page keeps the
            // model it was built with.
            return (Fragment) SportStatisticsActivity.this.fragments.get(position);
        }
    }
}
