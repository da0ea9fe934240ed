/*
 * Reacts to typing in a search field on the route search screen by writing the query straight into
 * the activity's fields and switching which of two bound views, m or l, is shown. An empty query
 * resets that state and attaches a fresh adapter with no items to m. Any other text starts
 * AutomaticPlanningRoutePunctuationSearchActivity.searchTrimmedCity and shows m instead.
 * Submitting the query only passes it to a_2.r.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.text.TextUtils;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding;
import com.dradanor.orunningplus.utils.LogConfig;

public final class RoutePunctuationSearchTextListener implements SearchView.OnQueryTextListener {
    public final AutomaticPlanningRoutePunctuationSearchActivity activity;

    public RoutePunctuationSearchTextListener(AutomaticPlanningRoutePunctuationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        androidx.recyclerview.widget.a_2.r("输出query￥query", query);
        // Returning false leaves the SearchView to run its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        AutomaticPlanningRoutePunctuationSearchActivity automaticPlanningRoutePunctuationSearchActivity = this.activity;
        // Every keystroke, including clearing the field, overwrites pendingCity and resets
        // endValueTag to 0 before either branch runs.
        automaticPlanningRoutePunctuationSearchActivity.pendingCity = query;
        automaticPlanningRoutePunctuationSearchActivity.endValueTag = 0;
        if (TextUtils.isEmpty(query)) {
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            androidx.recyclerview.widget.a_2.r("输出输入时激活==", query);
            automaticPlanningRoutePunctuationSearchActivity.startNameText = null;
            // A new adapter built with null data replaces the old one, so results from the
            // previous query are dropped rather than filtered. m is then hidden (8, GONE) and l
            // shown (0, VISIBLE).
            automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter = new SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, null);
            ((ActivityRoutePunctuationSearchBinding) automaticPlanningRoutePunctuationSearchActivity.getMBind()).m.setAdapter(automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter);
            RecyclerView.Adapter adapter = automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter;
            adapter.notifyDataSetChanged();
            ((ActivityRoutePunctuationSearchBinding) automaticPlanningRoutePunctuationSearchActivity.getMBind()).m.setVisibility(8);
            ((ActivityRoutePunctuationSearchBinding) automaticPlanningRoutePunctuationSearchActivity.getMBind()).l.setVisibility(0);
        } else {
            automaticPlanningRoutePunctuationSearchActivity.startNameText = query;
            ((ActivityRoutePunctuationSearchBinding) automaticPlanningRoutePunctuationSearchActivity.getMBind()).l.setVisibility(8);
            // The search starts before m is made visible. For example, typing "Be" stores "Be" in
            // both pendingCity and startNameText, hides l, starts the search and then shows m.
            AutomaticPlanningRoutePunctuationSearchActivity.searchTrimmedCity(automaticPlanningRoutePunctuationSearchActivity, query);
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            com.google.firebase.sessions.v0_2.g("输出输入时激活=2=" + query);
            ((ActivityRoutePunctuationSearchBinding) automaticPlanningRoutePunctuationSearchActivity.getMBind()).m.setVisibility(0);
        }
        // True marks the change as handled by this listener.
        return true;
    }
}
