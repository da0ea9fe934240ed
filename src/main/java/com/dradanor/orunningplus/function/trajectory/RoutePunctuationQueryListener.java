/*
 * Reacts to each edit of the route-point search box by switching the screen between the saved
 * search history and live results. Each change records the text on the activity and sets
 * endValueTag to 1. Non-empty text is passed to the activity's searchTrimmedCity, while cleared
 * text swaps in a history-layout adapter and shows historyLayout. Submitting only returns false.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.text.TextUtils;
import android.widget.SearchView;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding;
import com.dradanor.orunningplus.utils.LogConfig;

import java.util.Objects;

public final class RoutePunctuationQueryListener implements SearchView.OnQueryTextListener {
    public final AutomaticPlanningRoutePunctuationSearchActivity this$0;

    public RoutePunctuationQueryListener(AutomaticPlanningRoutePunctuationSearchActivity automaticPlanningRoutePunctuationSearchActivity) {
        this.this$0 = automaticPlanningRoutePunctuationSearchActivity;
    }

    /**
     * Runs on every edit of the text; returning true tells SearchView the change was handled here.
     */
    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String query) {
        AutomaticPlanningRoutePunctuationSearchActivity automaticPlanningRoutePunctuationSearchActivity = this.this$0;
        // endValueTag and pendingCity are set on every change, empty text included.
        automaticPlanningRoutePunctuationSearchActivity.endValueTag = 1;
        automaticPlanningRoutePunctuationSearchActivity.pendingCity = query;
        // TextUtils.isEmpty is true for null as well as an empty string, so either one returns the
        // screen to the history view.
        if (TextUtils.isEmpty(query)) {
            // Empty query: show the search history again
            String str = LogConfig.LINE_SEPARATOR;
            androidx.recyclerview.widget.a_2.r("输出输入时激活==", query);
            automaticPlanningRoutePunctuationSearchActivity.lastMacName = null;
            // The new adapter starts with a null data list and the history item layout; the
            // results list is then hidden with View.GONE (8) and the history shown with
            // View.VISIBLE (0).
            automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter = new SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_history_layout, null);
            ((ActivityRoutePunctuationSearchBinding) automaticPlanningRoutePunctuationSearchActivity.getMBind()).rvSearchResult.setAdapter(automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter);
            SelectMapCityAdapter selectMapCityAdapter = automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter;
            Objects.requireNonNull(selectMapCityAdapter);
            selectMapCityAdapter.notifyDataSetChanged();
            ((ActivityRoutePunctuationSearchBinding) automaticPlanningRoutePunctuationSearchActivity.getMBind()).rvSearchResult.setVisibility(8);
            ((ActivityRoutePunctuationSearchBinding) automaticPlanningRoutePunctuationSearchActivity.getMBind()).historyLayout.setVisibility(0);
        } else {
            // lastMacName holds the latest non-empty query and goes back to null when the box is
            // cleared.
            automaticPlanningRoutePunctuationSearchActivity.lastMacName = query;
            ((ActivityRoutePunctuationSearchBinding) automaticPlanningRoutePunctuationSearchActivity.getMBind()).historyLayout.setVisibility(8);
            // History is hidden before the search call, and the results list is made visible after
            // it.
            AutomaticPlanningRoutePunctuationSearchActivity.searchTrimmedCity(automaticPlanningRoutePunctuationSearchActivity, query);
            String str3 = LogConfig.LINE_SEPARATOR;
            com.google.firebase.sessions.v0_2.g("输出输入时激活=2=" + query);
            ((ActivityRoutePunctuationSearchBinding) automaticPlanningRoutePunctuationSearchActivity.getMBind()).rvSearchResult.setVisibility(0);
        }
        return true;
    }

    /**
     * Returning false lets SearchView carry out its default submit action; no search starts here,
     * since onQueryTextChange already searches on each edit.
     */
    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String query) {
        String str = LogConfig.LINE_SEPARATOR;
        androidx.recyclerview.widget.a_2.r("输出query￥query", query);
        return false;
    }
}
