/*
 * Turns a geocode search result into rows for the search screen's list. Each GeocodeResponse
 * becomes a map with the keys name, lat and lon, which SearchResultItemClickListener reads back
 * when a row is tapped. When the activity holds a non-empty pendingCity, a new adapter with these
 * rows replaces the old one and the list is shown. Otherwise an adapter with no data is set and
 * the empty layout is shown.
 */
package com.dradanor.orunningplus.function.trajectory

import android.text.TextUtils
import android.view.View
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.GeocodeResponse
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import java.util.ArrayList
import java.util.HashMap

class GeocodeResultsCallback(private val activity: AutomaticPlanningRoutePunctuationSearchActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val list = result as List<GeocodeResponse>?
        FitCloudHelper.logList("输出permissionsListonSuccess===", list)
        val listString22 = ArrayList<HashMap<String, String?>>()
        // A null result leaves the screen untouched. An empty list still runs the branch below, so
        // a non-empty pendingCity shows a list with no rows rather than the empty layout.
        if (list != null) {
            var i = 0
            val size = list.size
            while (i < size) {
                val map = HashMap<String, String?>()
                map["name"] = list[i].display_name
                map["lat"] = list[i].lat
                map["lon"] = list[i].lon
                listString22.add(map)
                i++
            }
            if (!TextUtils.isEmpty(activity.pendingCity) && activity.pendingCity != "") {
                activity.mBind.emptyLayout.visibility = View.GONE
                activity.mBind.searchRecyclerView.visibility = View.VISIBLE
                v0_2.g("sportTypesportType$listString22")
                activity.selectCityAdapter = SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, listString22)
                // Click type 2 sends taps to the listener's branch that reads these name, lat and
                // lon maps.
                activity.selectCityAdapter!!.setOnItemClickListener(SearchResultItemClickListener(activity, 2))
                activity.mBind.searchRecyclerView.adapter = activity.selectCityAdapter
                activity.selectCityAdapter!!.notifyDataSetChanged()
            } else {
                v0_2.g("是listString2listString22 \n" + activity.pendingCity)
                activity.selectCityAdapter = SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, null)
                activity.mBind.searchRecyclerView.adapter = activity.selectCityAdapter
                activity.selectCityAdapter!!.notifyDataSetChanged()
                activity.mBind.emptyLayout.visibility = View.VISIBLE
                activity.mBind.searchRecyclerView.visibility = View.GONE
            }
        }
    }
}
