/*
 * Handles a tap on a row of the search screen's list and hands the chosen place back through
 * EventBus before closing the activity. The constructor's clickType decides how the row is read:
 * as a saved history bean, a favorite record bean, or a name, lat and lon map built by
 * GeocodeResultsCallback. History and geocode taps post a GpsAutomaticPlanningStartEndSearchBean
 * under end_type_gps_count_search2, and favorites post the record itself under
 * end_type_gps_count_favorite. The geocode path also fills the activity's start or end fields,
 * chosen by endValueTag, and saves a history entry when none matches.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningStartEndSearchBean
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import bluetooth.event.MessageEvent
import io.realm.RealmList
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

// clickType: 0 = history entry, 1 = favorite record, otherwise a geocode search result
class SearchResultItemClickListener(
    private val activity: AutomaticPlanningRoutePunctuationSearchActivity,
    private val clickType: Int
) : com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (clickType) {
            0 -> {
                val historyBean = adapter.data[position] as GpsAutomaticPlanningHistorySearchBean
                v0_2.g("sportTypesportType$historyBean")
                val historySearchLatLng = historyBean.historySearchLatLng
                var endLatLng: LatLng? = null
                // History coordinates are a list of latitude then longitude, as saved below. A
                // shorter list or a null element leaves the end point null.
                if (historySearchLatLng != null && historySearchLatLng.size >= 2) {
                    val latitude = historySearchLatLng[0]
                    val longitude = historySearchLatLng[1]
                    if (latitude != null && longitude != null) {
                        endLatLng = LatLng(latitude, longitude)
                    }
                }
                // The start point and query texts come from the activity unchanged. Only the end
                // point and the two names come from the history entry.
                val startEndSearchBean = GpsAutomaticPlanningStartEndSearchBean(
                    activity.startLatLng,
                    activity.destinationQuery,
                    activity.originQuery,
                    endLatLng,
                    historyBean.historySearchName,
                    historyBean.historySearchNameDetailName
                )
                EventBus.getDefault().post(MessageEvent("end_type_gps_count_search2", startEndSearchBean))
                activity.finish()
                return
            }
            1 -> {
                val recordBean = adapter.data[position] as GpsAutomaticPlanningRecordBean
                v0_2.g("sportTypesportType$recordBean")
                EventBus.getDefault().post(MessageEvent("end_type_gps_count_favorite", recordBean))
                activity.finish()
                return
            }
            else -> {
                val map = adapter.data[position] as HashMap<String, String?>
                v0_2.g("sportTypesportType$map")
                val name_metadata = map["name"]
                // The !! throws if the map lacks lat or lon.
                val lat = map["lat"]!!
                val lng = map["lon"]!!
                activity.routeQuery = name_metadata
                // With endValueTag 1 the tap fills the end search view, savedMacName and
                // lastMacName. Any other value fills the start view and the start query fields.
                if (activity.endValueTag == 1) {
                    activity.mBind.endSearchView.setQuery(name_metadata, false)
                    activity.savedMacName = name_metadata
                    activity.lastMacName = name_metadata
                    activity.routeQuery = name_metadata
                } else {
                    activity.mBind.startSearchView.setQuery(name_metadata, false)
                    if (name_metadata != null) {
                        activity.searchText = name_metadata
                        activity.startNameText = name_metadata
                        activity.destinationQuery = name_metadata
                        activity.originQuery = name_metadata
                    }
                }
                // Coordinates split on 0 rather than 1: tag 0 makes the point the start, and any
                // other tag makes it the end. Example: lat 52.5, lon 13.4 and tag 1 set both
                // currentLatLng and pickedEndLatLng to (52.5, 13.4).
                if (activity.endValueTag == 0) {
                    activity.pickedLatLng = LatLng(lat.toDouble(), lng.toDouble())
                    activity.startLatLng = LatLng(activity.pickedLatLng!!.latitude, activity.pickedLatLng!!.longitude)
                } else {
                    activity.currentLatLng = LatLng(lat.toDouble(), lng.toDouble())
                    activity.pickedEndLatLng = LatLng(lat.toDouble(), lng.toDouble())
                }
                // The event is posted only once both a start name and an end name have been
                // picked. If either is still null, the tap only fills fields and the screen stays
                // open.
                if (activity.startNameText != null && activity.lastMacName != null) {
                    if (activity.routeQuery != null) {
                        // Entries are matched by detail name, so places with the same detail name
                        // share one entry.
                        val bean = GpsAutomaticPlanningHistorySearchBean().queryFirst {
                            equalTo("historySearchNameDetailName", activity.routeQuery)
                        }
                        // store the picked destination in the search history only once
                        if (bean == null) {
                            // Saves the current end point latitude first, matching the reader in
                            // the history branch.
                            GpsAutomaticPlanningHistorySearchBean(
                                date = Date(),
                                historySearchLatLng = RealmList(
                                    activity.currentLatLng?.latitude,
                                    activity.currentLatLng?.longitude
                                ),
                                historySearchName = activity.savedMacName,
                                historySearchNameDetailName = activity.routeQuery
                            ).save()
                        }
                    }
                    val startEndSearchBean2 = GpsAutomaticPlanningStartEndSearchBean(
                        activity.startLatLng,
                        activity.destinationQuery,
                        activity.originQuery,
                        activity.currentLatLng,
                        activity.savedMacName,
                        activity.routeQuery
                    )
                    EventBus.getDefault().post(MessageEvent("end_type_gps_count_search2", startEndSearchBean2))
                    activity.finish()
                    v0_2.g(
                        "输出sportTypesportTypelatlnglast=" + activity.startLatLng + "++ " + activity.destinationQuery + " +\n" + activity.originQuery + "++" + activity.currentLatLng + " ++" + activity.savedMacName + "++" + activity.routeQuery
                    )
                }
            }
        }
    }
}
