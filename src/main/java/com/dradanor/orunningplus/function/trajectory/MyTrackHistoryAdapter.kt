/*
 * Binds one saved track per list row: name, distance in the user's unit, site name, date, sport
 * type, a device icon and the route drawn on a TrajectoryView. Each call to convert reloads the
 * theme colors, so a theme change shows on rows bound after it. The row's item view is cast to
 * LeftDeleteView, so the row layout's root must be that type. The slide state, the delete area and
 * the row body get listener objects that are handed this adapter, the holder and, for clicks, the
 * item.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.sessions.AppLogger
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.camera.RowTouchListener
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import resources.StringRes

class MyTrackHistoryAdapter(layoutResId: Int,data: MutableList<GpsAutomaticPlanningBean>) : BaseQuickAdapter<GpsAutomaticPlanningBean,BaseViewHolder>(layoutResId,data) {
    var themeColor: DataColorBean? = null

    var deleteView: LeftDeleteView? = null


    var swipeOpen = false
    var statusListener: ((GpsAutomaticPlanningBean?) -> Unit)? = null
    override fun convert(helper: BaseViewHolder, item: GpsAutomaticPlanningBean) {
        val tvName = helper.getView<ThemeTextView>(ViewIds.tv_my_track_name)
        val tvModel = helper.getView<ThemeTextView>(ViewIds.tv_sport_model_my_track)
        val ivDevice = helper.getView<ImageView>(ViewIds.iv_sport_device_my_track)
        val tvDistance = helper.getView<ThemeTextView>(ViewIds.tv_sport_distance_my_track)
        val tvSort = helper.getView<ThemeTextView>(ViewIds.tv_str_km_my_track)
        val tvTime = helper.getView<ThemeTextView>(ViewIds.tv_sport_time_my_track)
        val tvDate = helper.getView<ThemeTextView>(ViewIds.tv_sport_date_my_track)
        val mapView = helper.getView<TrajectoryView>(ViewIds.tv_location_my_track)
        // The theme id stored under "THEME" (2 when unset) is looked up again for every row. When
        // that theme has a global text color, all six text views take its gray color through
        // parseColorOrWhite.
        themeColor= HealthDataStore.getDataColor(SpUtils.getInt("THEME",2))
        if (themeColor?.globalTextColor!=null){
            helper.setTextColor(ViewIds.tv_my_track_name,SportUtils.parseColorOrWhite(themeColor?.grayTextColor))
            helper.setTextColor(ViewIds.tv_sport_model_my_track,SportUtils.parseColorOrWhite(themeColor?.grayTextColor))
            helper.setTextColor(ViewIds.tv_sport_distance_my_track,SportUtils.parseColorOrWhite(themeColor?.grayTextColor))
            helper.setTextColor(ViewIds.tv_str_km_my_track,SportUtils.parseColorOrWhite(themeColor?.grayTextColor))
            helper.setTextColor(ViewIds.tv_sport_time_my_track,SportUtils.parseColorOrWhite(themeColor?.grayTextColor))
            helper.setTextColor(ViewIds.tv_sport_date_my_track,SportUtils.parseColorOrWhite(themeColor?.grayTextColor))
        }
        (helper.itemView as LeftDeleteView).setSlide(true)
        tvName.text= item.name
        // Index 0 holds the kilometre label and index 1 the imperial one, matching the values of
        // "CURR_UNIT" read below. Any other stored value would fall outside this array when the
        // unit label is set.
        val unitArray = arrayOf(MapUtils.getString2(StringRes.kmdistanceunit),MapUtils.getString2(StringRes.imdistanceunit))
        val distance = item.distance
        val currUnit = SpUtils.getInt("CURR_UNIT", 0)
        var distanceStr:String
        // Distance is divided by 1000 and, for unit 1, first scaled by 0.6213712. For example,
        // 5000 gives 5 in unit 0 and about 3.107 in unit 1 before the "0.00" pattern is applied.
        if (currUnit == 1) {
            distanceStr= AppLogger.formatDecimal((distance * 0.6213712f) / 1000, "0.00")
        }else{
            distanceStr = AppLogger.formatDecimal(distance / 1000f, "0.00")
        }
        tvDistance.text= "" + TextHelper.toDisplayText(distanceStr)
        if(item.isSwatch){
            ivDevice.visibility = View.VISIBLE
        }else{
            ivDevice.visibility = View.GONE
        }
        tvSort.text = unitArray[currUnit]
        tvTime.text= item.getSiteName()
        tvDate.text = DateUtils.getTimeFormat("yyyy-MM-dd HH:mm:ss", item.date)
        // Types 0 to 3 map to the run, cycling, walk and drive labels; any other type leaves
        // whatever text the recycled view already holds.
        when (item.type) {
            0 -> tvModel.text=MapUtils.getString2(StringRes.sport_type_run)
            1 -> tvModel.text=MapUtils.getString2(StringRes.sport_type_cycing)
            2 -> tvModel.text=MapUtils.getString2(StringRes.sport_type_walk)
            3 -> tvModel.text=MapUtils.getString2(StringRes.sport_type_drive)
            else -> {}
        }
        if(item.isOpen){
            (helper.itemView as LeftDeleteView).setSlide(true)
        }else{
            (helper.itemView as LeftDeleteView).setSlide(true)
        }
        (helper.itemView as LeftDeleteView).setMStatusChangeLister(TrackSelectionModeHandler(this, helper))
        // Each point is copied into a new LatLng before the list goes to the map view, and a null
        // point would throw at the !! below. When the bean has no lat/lng data, setLocationList is
        // not called, so the view keeps what it last drew.
        val mapSpotLists=ArrayList<LatLng?>()
        if (item.getLatLngDataBean()!=null){
            val list= MapUtils.toLatLngList(item.getLatLngDataBean()!!)
            for(gpsbean:LatLng? in list){
                mapSpotLists.add(LatLng(gpsbean?.latitude!!,gpsbean.longitude!!))
            }
            mapView?.setLocationList(mapSpotLists)
        }

        (helper.itemView as LeftDeleteView).setMStatusChangeLister(TrackEditModeHandler(this, helper))
        // The touch listener gets the adapter and the value 2. Both click listeners take the same
        // holder, adapter and item but in a different argument order, which picks different
        // constructors for the delete button and the row body.
        helper.getView<LinearLayout>(ViewIds.ll_track_automatic).setOnTouchListener(RowTouchListener(this, 2))
        helper.getView<RelativeLayout>(ViewIds.cv_delete).setOnClickListener(TrackItemClickListener(helper, this,item))
        helper.getView<LinearLayout>(ViewIds.ll_track_automatic).setOnClickListener(TrackItemClickListener(helper, item,this))
    }



}
