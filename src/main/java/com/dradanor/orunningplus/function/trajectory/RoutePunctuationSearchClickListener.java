/*
 * Handles clicks on the route-point search screen, with $id choosing one of four actions on the
 * AutomaticPlanningRoutePunctuationSearchActivity in this$0. Id 0 closes the screen, and id 1
 * hides the history panel and swaps in an empty results adapter. Id 2 posts a my-location event on
 * the default EventBus before closing, and any other id hides the collect panel and resets the
 * collect icon.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean;
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import bluetooth.event.MessageEvent;

import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

public final class RoutePunctuationSearchClickListener implements View.OnClickListener {
    public final int $id;
    public final AutomaticPlanningRoutePunctuationSearchActivity this$0;

    public RoutePunctuationSearchClickListener(AutomaticPlanningRoutePunctuationSearchActivity automaticPlanningRoutePunctuationSearchActivity, int i) {
        this.$id = i;
        this.this$0 = automaticPlanningRoutePunctuationSearchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case returns, so none falls through.
        switch (this.$id) {
            case 0:
                int i = AutomaticPlanningRoutePunctuationSearchActivity.ZERO_POSITION;
                this.this$0.finish();
                return;
            case 1:
                // Clear the search history
                int i2 = AutomaticPlanningRoutePunctuationSearchActivity.ZERO_POSITION;
                RealmExtensionsKt.c(new GpsAutomaticPlanningHistorySearchBean());
                ((ActivityRoutePunctuationSearchBinding) this.this$0.getMBind()).historyLayout.setVisibility(8);
                // The replacement adapter uses the search item layout with a null data list, so
                // the results list shows nothing until it is given new data.
                this.this$0.selectCityAdapter = new SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, null);
                ((ActivityRoutePunctuationSearchBinding) this.this$0.getMBind()).rvSearchResult.setAdapter(this.this$0.selectCityAdapter);
                SelectMapCityAdapter selectMapCityAdapter = this.this$0.selectCityAdapter;
                Objects.requireNonNull(selectMapCityAdapter);
                selectMapCityAdapter.notifyDataSetChanged();
                return;
            case 2:
                int i3 = AutomaticPlanningRoutePunctuationSearchActivity.ZERO_POSITION;
                // The event is posted while this activity is still open; the string inside
                // MessageEvent is the only data it carries.
                EventBus.getDefault().post(new MessageEvent("end_type_gps_count_my_location"));
                this.this$0.finish();
                return;
            // Any id other than 0, 1 or 2 lands here: collectLayout is hidden with View.GONE and
            // icon_map_collect becomes tvCollect's top drawable, the 0 arguments leaving the other
            // three sides empty.
            default:
                int i4 = AutomaticPlanningRoutePunctuationSearchActivity.ZERO_POSITION;
                ((ActivityRoutePunctuationSearchBinding) this.this$0.getMBind()).collectLayout.setVisibility(8);
                ((ActivityRoutePunctuationSearchBinding) this.this$0.getMBind()).tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.icon_map_collect, 0, 0);
                return;
        }
    }
}
