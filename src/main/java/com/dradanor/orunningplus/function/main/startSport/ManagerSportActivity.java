/*
 * Screen for choosing which sports are offered. It parses the colon-separated SPORT_MODEL
 * preference into positive selected codes. It then takes those codes out of a fixed pool and
 * stores what remains as negated codes. Both lists are shown in four-column grids through
 * ManagerAdapter. Item clicks from the two grids go to SportItemClickListener tagged 0 and 1, and
 * the back icon and edit text go to HistoryClickListener tagged 0 and 1. initView colors the nav
 * bar, labels, background and back icon from the theme bean, but only when the relevant colors are
 * present.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityManagerSportBinding;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import io.realm.RealmList;

public final class ManagerSportActivity extends BaseActivity<ActivityManagerSportBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds positive codes in their stored order. It is not final because initData replaces it
     * with the parsed list.
     */
    public ArrayList selectedSports;
    /**
     * Negated codes of pool sports missing from the selection. For example, a stored "1:2:6"
     * leaves -4 and -5 here.
     */
    public final ArrayList unselectedSports;
    /**
     * Fixed pool of codes 1, 2, 4, 5 and 6. initData removes the selected codes from it in place,
     * so afterwards it holds only unselected ones.
     */
    public final ArrayList allSports;
    public ManagerAdapter selectedAdapter;
    public ManagerAdapter unselectedAdapter;

    public ManagerSportActivity() {
        super();
        this.selectedSports = new ArrayList();
        this.unselectedSports = new ArrayList();
        this.allSports = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{1, 2, 4, 5, 6});
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final int getLayoutId() {
        return com.dradanor.orunningplus.R.layout.activity_manager_sport;
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initData() {
        // When nothing is stored, the default "1:2:6:4:5" is used. The value is split on ':' with
        // no limit, so "2:6" yields "2" and "6". Any empty or non-numeric part makes
        // Integer.parseInt throw NumberFormatException.
        Iterable<String> parts = (Iterable<String>) kotlin.text.StringsKt.split(SpUtils.getString("SPORT_MODEL", "1:2:6:4:5"), new String[]{":"}, false, 0);
        // The list is presized to the number of parts because a List from split is a Collection.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String str : parts) {
            arrayList.add(Integer.valueOf(Integer.parseInt(str)));
        }
        // Keeps the stored order, so the selected grid shows sports exactly as they were saved.
        this.selectedSports = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(arrayList);
        Iterator it = this.selectedSports.iterator();
        while (it.hasNext()) {
            // The boxed argument makes remove(Object) drop by value rather than by index. A stored
            // code outside the pool, such as 3, matches nothing and is ignored.
            this.allSports.remove(Integer.valueOf(((Number) it.next()).intValue()));
        }
        // Sports that are not selected are stored as negative values
        Iterator it2 = this.allSports.iterator();
        while (it2.hasNext()) {
            // Negates by string concatenation. For 4, "-" + 4 gives "-4", which parses to -4.
            this.unselectedSports.add(Integer.valueOf(Integer.parseInt("-" + ((Number) it2.next()).intValue())));
        }
        ArrayList selected = this.selectedSports;
        this.selectedAdapter = new ManagerAdapter(com.dradanor.orunningplus.R.layout.item_manager_sport, selected);
        ManagerAdapter managerAdapter = this.selectedAdapter;
        if (managerAdapter != null) {
            managerAdapter.openLoadAnimation(1);
        }
        ((ActivityManagerSportBinding) getMBind()).rvSelected.setLayoutManager(new GridLayoutManager(this, 4));
        ((ActivityManagerSportBinding) getMBind()).rvSelected.setAdapter(this.selectedAdapter);
        ManagerAdapter managerAdapter2 = this.selectedAdapter;
        if (managerAdapter2 != null) {
            // The second argument tells the shared listener class which grid fired: 0 for selected
            // here, 1 for unselected below.
            managerAdapter2.setOnItemClickListener(new SportItemClickListener(this, 0));
        }
        ArrayList unselected = this.unselectedSports;
        this.unselectedAdapter = new ManagerAdapter(com.dradanor.orunningplus.R.layout.item_manager_sport, unselected);
        ManagerAdapter managerAdapter3 = this.unselectedAdapter;
        if (managerAdapter3 != null) {
            managerAdapter3.openLoadAnimation(1);
        }
        ((ActivityManagerSportBinding) getMBind()).rvUnselected.setLayoutManager(new GridLayoutManager(this, 4));
        ((ActivityManagerSportBinding) getMBind()).rvUnselected.setAdapter(this.unselectedAdapter);
        BaseQuickAdapter baseQuickAdapter = this.unselectedAdapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setOnItemClickListener(new SportItemClickListener(this, 1));
        }
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initInfo() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initView() {
        ((ActivityManagerSportBinding) getMBind()).ivBack.setOnClickListener(new HistoryClickListener(this, 0));
        ((ActivityManagerSportBinding) getMBind()).tvEdit.setOnClickListener(new HistoryClickListener(this, 1));
        // The whole theming block runs only when a theme bean exists and has a global text color.
        // Otherwise the layout keeps its own colors.
        if ((getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null) != null) {
            boolean iSDarkMode = v0_2.r().b();
            // Nav bar and title coloring is skipped only when the theme is named "white" and the
            // flag above is true.
            if (!Objects.equals(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white") || !iSDarkMode) {
                ((ActivityManagerSportBinding) getMBind()).viewNavBar.setBackgroundColor((!Objects.equals(getThemeColor() != null ? getThemeColor().getNavBackColor() : null, "") || !TextUtils.isEmpty(getThemeColor() != null ? getThemeColor().getNavBackColor() : null)) ? Color.parseColor(getThemeColor() != null ? getThemeColor().getNavBackColor() : null) : ContextCompat.getColor(this, R.color.white));
                ((ActivityManagerSportBinding) getMBind()).tvNavText.setTextColor((!Objects.equals(getThemeColor() != null ? getThemeColor().getNavTextColor() : null, "") || !TextUtils.isEmpty(getThemeColor() != null ? getThemeColor().getNavTextColor() : null)) ? Color.parseColor(getThemeColor() != null ? getThemeColor().getNavTextColor() : null) : ContextCompat.getColor(this, R.color.white));
            }
            ((ActivityManagerSportBinding) getMBind()).tvSelectedLabel.setTextColor(SportUtils.parseColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ActivityManagerSportBinding) getMBind()).tvUnselectedLabel.setTextColor(SportUtils.parseColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two entries produce a left-to-right gradient. Any other size falls back to a
            // solid fill taken from entry 0.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                // For example, the entries for a start and an end color become colors[0] and
                // colors[1], painted left to right across the background view.
                int[] colors = new int[2];
                RealmList backGroundColorLists2 = getBackGroundColorLists();
                colors[0] = SportUtils.parseColor(backGroundColorLists2 != null ? (String) backGroundColorLists2.get(0) : null);
                RealmList backGroundColorLists3 = getBackGroundColorLists();
                colors[1] = SportUtils.parseColor(backGroundColorLists3 != null ? (String) backGroundColorLists3.get(1) : null);
                ((ActivityManagerSportBinding) getMBind()).viewBackground.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
            } else {
                View view = ((ActivityManagerSportBinding) getMBind()).viewBackground;
                RealmList backGroundColorLists4 = getBackGroundColorLists();
                view.setBackgroundColor(SportUtils.parseColor(backGroundColorLists4 != null ? (String) backGroundColorLists4.get(0) : null));
            }
        }
        // The back icon is tinted only when the theme has a nav image color and is not named
        // "white". The early return ends initView otherwise.
        if ((getThemeColor() != null ? getThemeColor().getNavImageColor() : null) == null || Objects.equals(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white")) {
            return;
        }
        ((ActivityManagerSportBinding) getMBind()).ivBack.setColorFilter((!Objects.equals(getThemeColor() != null ? getThemeColor().getNavImageColor() : null, "") || !TextUtils.isEmpty(getThemeColor() != null ? getThemeColor().getNavImageColor() : null)) ? Color.parseColor(getThemeColor() != null ? getThemeColor().getNavImageColor() : null) : ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Clicks are routed through the listeners set in initData and initView, so this override does
     * nothing.
     */
    @Override // com.dradanor.orunningplus.base.BaseActivity
    public void onClick(View view) {
    }
}
