/*
 * Shows a Google map for planning a route between a chosen start and end point, and keeps the
 * place names, coordinates and markers for both in fields. Place choices arrive as EventBus
 * messages that onGetEvent handles on the main thread. Saved favourite, home and company records
 * are compared with the end point to set the pressed or normal icon on each quick-pick button.
 * Waypoints are kept in six lists that grow together, one entry per list for each point. initView
 * builds the map, theme and click listeners, with each listener object carrying its own integer
 * code. searchRoute starts route planning, shows a loading dialog and schedules a 10-second
 * delayed task.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningStartEndSearchBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding
import com.dradanor.orunningplus.function.details.weightDetails.day.SeekBarProgressListener
import com.dradanor.orunningplus.function.main.startSport.StartSportTask
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.vicpin.krealmextensions.k
import com.vicpin.krealmextensions.l
import dialog.LoadingDialog2
import bluetooth.event.MessageEvent
import io.realm.RealmList
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import app.connect.listeners.ActionClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringIds
import timer.DelayTask

/**
 * Receives camera-move and map-ready callbacks from the Maps SDK, while every click is handled by
 * separate listener objects.
 */
class AutomaticPlanningSearchFirstActivity:
    BaseActivity<ActivityAutomaticPlanningSearchFirstBinding>(),
    com.google.android.gms.maps.GoogleMap.OnCameraMoveListener, com.google.android.gms.maps.OnMapReadyCallback {
    companion object {
        const val P_REQUEST_CODE = 0
        const val defaultMode = 0
    }
    /**
     * Null until onMapReady stores it; setCurrentLocation dereferences it with !!, so it must run
     * only after the map is ready.
     */
    @JvmField
    var map: com.google.android.gms.maps.GoogleMap? = null

    var startMarker: com.google.android.gms.maps.model.Marker? = null
    @JvmField
    var locationMarker: com.google.android.gms.maps.model.Marker? = null
    @JvmField
    var pointMarker: com.google.android.gms.maps.model.Marker? = null
    @JvmField
    var endMarker: com.google.android.gms.maps.model.Marker? = null

    /**
     * Null until initView gives it an empty list; getTrackDistance needs it to be non-null with
     * every element a LatLng.
     */
    var pathPoints: ArrayList<Any?>? = null
    @JvmField
    var routePoints: ArrayList<LatLng> = ArrayList()
    @JvmField
    var currentLatLng: LatLng? = null
    @JvmField
    var startLatLng: LatLng? = null
    @JvmField
    var endLatLng: LatLng? = null
    @JvmField
    var startName: String? = null
    @JvmField
    var endName: String? = null
    /**
     * Starts as the localized "my location" text and is the fallback start name when a search
     * event has none; each such event overwrites it with the resolved start name.
     */
    @JvmField
    var defaultStartAddress: String? =
        OSportApplication.getContext().resources.getString(StringIds.rp_my_location)
    @JvmField
    var currentMarker: com.google.android.gms.maps.model.Marker? = null
    @JvmField
    var endDetailName: String? = null
    var startDetailName: String? = null
    @JvmField
    var isFavoriteMatched = false
    /**
     * updateNavIcons only ever sets this to true, both on a home match and on a collection-record
     * match; nothing here resets it.
     */
    @JvmField
    var isHomeMatched = false
    @JvmField
    var isCompanyMatched = false

    var isSelected = false
    var locationAddress: String? =
        OSportApplication.getContext().resources.getString(StringIds.rp_my_location)

    var endAddress: String? = null

    @JvmField
    var startPoint: LatLng? = null

    @JvmField
    var endPoint: LatLng? = null
    /**
     * 0 = walk, 1 = cycle, 2 = run, 3 = climb, matching the highlight chosen in initView;
     * searchRoute turns 1 and 3 into route type 1 and all others into 0.
     */
    @JvmField
    var selectedTab = 0
    /**
     * Parallel to pointNames, pointDistances, pointPaths, pointData and pointOpenFlags; the
     * add-point handler appends to all six in one pass, so index i in each describes the same
     * waypoint.
     */
    @JvmField
    val pointLatLngs = RealmList<LatLng>()
    @JvmField
    val pointNames = RealmList<String?>()
    @JvmField
    val pointDistances = RealmList<Int>()
    /**
     * Used when onMapReady centres the camera; the other camera moves pass a literal 15f.
     */
    val defaultZoom = 15f
    @JvmField
    var myLocation: LatLng = com.google.firebase.sessions.v0_2.p().b().let { info: UserInfo ->
        LatLng(info.latitude, info.longitude)
    }
    var pointData: ArrayList<Any?> = ArrayList()
    @JvmField
    var pointPaths: ArrayList<Any?> = ArrayList()
    var pointOpenFlags: ArrayList<Any?> = ArrayList()
    /**
     * searchRoute shows this dialog and onDestroy dismisses it if it is still showing;
     * progressHandle returns this same instance.
     */
    val loadingDialog = LoadingDialog2(1)
    val progressHandle: LoadingDialog2 get() = loadingDialog
    /**
     * Spans the full width, and its height follows its content.
     */
    @JvmField
    val popupWindow = PopupWindow(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT   // 高度：根据内容自适应
    )
    @JvmField var markerImageView: ImageView? = null
    @JvmField var locationImageView: ImageView? = null

    /**
     * Adds the haversine distance of each pair of neighbouring points; for points A, B, C the
     * result is d(A,B) + d(B,C). With zero or one point the range 0 until size-1 is empty and 0.0
     * is returned. Longitude goes before latitude in each call.
     */
    fun getTrackDistance(): Double {
        var distance = 0.0
        val p = pathPoints

        for (i in 0 until p!!.size - 1) {
            val lng1 = p[i] as LatLng
            val lng2 = p[i + 1] as LatLng

            distance += MapUtils.haversineDistance(
                lng1.longitude,
                lng1.latitude,
                lng2.longitude,
                lng2.latitude
            )
        }
        return distance
    }

    fun updateNavIcons() {
        // The first stored collection record whose coordinates equal endLatLng sets the pressed
        // collect icon and returns at once. That return also skips the home and company refresh
        // and the listener at the end. Each non-matching record resets the icon to normal.
        val historyList = k(GpsAutomaticPlanningRecordBean())

        if (historyList.isNotEmpty()) {
            for (historyBean in historyList) {
                var matched = false
                if (endLatLng != null && historyBean.collectionRecordLatLng != null) {
                    val historyLatLng = SportUtils.realmListToLatLng(historyBean.collectionRecordLatLng)
                    matched = SportUtils.latLngEquals(historyLatLng!!, endLatLng!!)
                }
                if (matched) {
                    isHomeMatched = true
                    mBind.collectButton.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        DrawableIds2.icon_map_icon_collect_p,
                        0,
                        0
                    )
                    return
                }
                mBind.collectButton.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.icon_map_collect, 0, 0)
            }
        }
        // The home icon changes only when a home record exists: pressed if its coordinates equal
        // endLatLng, normal otherwise, including when endLatLng is null.
        val searchFamilyBean =
            l(GpsAutomaticPlanningHistorySearchFamilyBean())
        if (searchFamilyBean != null) {
            var homeMatched = false
            if (endLatLng != null && searchFamilyBean.historySearchFamilyLatLng != null) {
                val searchFamilyLatLng = SportUtils.realmListToLatLng(
                    searchFamilyBean.historySearchFamilyLatLng!!
                )
                homeMatched = SportUtils.latLngEquals(searchFamilyLatLng!!, endLatLng!!)
            }
            if (homeMatched) {
                isHomeMatched = true
                mBind.homeButton.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.icon_map_home_p, 0, 0)
            } else {
                mBind.homeButton.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.icon_map_home, 0, 0)
            }
        }
        // Same rule as home, applied to the stored company record and the company button.
        val searchCompanyBean = l(
            GpsAutomaticPlanningHistorySearchCompanyBean()
        )
        if (searchCompanyBean != null) {
            var companyMatched = false
            if (endLatLng != null && searchCompanyBean.historySearchCompanyLatLng != null) {
                val searchCompanyLatLng = SportUtils.realmListToLatLng(
                    searchCompanyBean.historySearchCompanyLatLng!!
                )
                companyMatched = SportUtils.latLngEquals(searchCompanyLatLng!!, endLatLng!!)
            }
            if (companyMatched) {
                isCompanyMatched = true
                mBind.companyButton.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.icon_map_con_company_p, 0, 0)
            } else {
                mBind.companyButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    DrawableIds2.icon_map_con_company,
                    0,
                    0
                )
            }
        }
        // Reached only when no collection record matched, so a match leaves this listener unset
        // for that call.
        mBind.collectListView.setOnClickListener(TrajectoryPlanningClickListener2(this, 0))
    }

    override fun onMapReady(map: com.google.android.gms.maps.GoogleMap) {
        this.map = map

        // 隐藏地图自带的定位按钮
        val mapView = mBind.mapContainer as View
        val parentView = mapView.findViewById<View>(Integer.parseInt("1")).parent as View
        val locButton = parentView.findViewById<View>(Integer.parseInt("2"))
        locButton.visibility = View.GONE

        // The layer is switched on before the location check, so it stays on whenever the location
        // is null.
        map.setMyLocationEnabled(true)
        mBind.locateButton.visibility = View.VISIBLE
        // Runs only when a location is already known; otherwise the camera stays where it is.
        location?.let {
                // 权限检查
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return
                }

                com.google.firebase.sessions.v0_2.g("输出latitude￥${it}")
                this.currentLatLng = LatLng(it.latitude, it.longitude)

                this.map?.let { googleMap ->
                    val lat = it.latitude
                    val lng = it.longitude
                    // 属于中国
                    val inChina = lng in 72.004..137.8347 && lat in 0.8293..55.8271
                    googleMap.setMyLocationEnabled(!inChina)
                }

                this.map?.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), defaultZoom))

        }

        // Installed last, and only when the permission return above was not taken.
        this.map?.setOnCameraMoveListener(CameraMoveHandler(this, 3))
    }

    override fun getLayoutId(): Int = LayoutIds.activity_automatic_planning_search_first

    override fun initData() {

    }

    override fun initView() {
        // commit() is asynchronous, so the fragment attaches later; the map arrives through the
        // callback passed to getMapAsync.
        val fragment = SupportMapFragment()
        val fragmentManager = this@AutomaticPlanningSearchFirstActivity.supportFragmentManager
        val id: Int = ViewIds.map_automatic_planning_measurement_search
        val transaction = fragmentManager.beginTransaction()
        transaction.add(id, fragment)
        transaction.commit()
        fragment.getMapAsync(TrajectoryMapReadyCallback(this, 3))
        // Comparing with 0 is the same as comparing with PackageManager.PERMISSION_GRANTED.
        // fusedLocationClient is lateinit and is assigned only inside this branch, so any access
        // without fine-location permission throws UninitializedPropertyAccessException.
        if (ContextCompat.checkSelfPermission(
                OSportApplication.getContext(),
                "android.permission.ACCESS_FINE_LOCATION"
            ) == 0
        ) {
            fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)
            // Fine permission is already known to be granted here, so this check always passes.
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.ACCESS_FINE_LOCATION"
                ) == 0 || ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.ACCESS_COARSE_LOCATION"
                ) == 0
            ) {
                // The result of the last-location request goes to the dispatcher with code 9.
                fusedLocationClient.lastLocation.addOnCompleteListener(androidx.camera.core.impl.CallbackDispatcher(this, 9) as com.google.android.gms.tasks.OnCompleteListener<android.location.Location>)
            }

        }
        // Theme colours apply only when globalTextColor is set. The white theme with the flag on
        // keeps the layout backgrounds from XML, but the text colours below are still applied.
        if (getThemeColor()?.globalTextColor != null) {
            val whiteThemeFlag = com.google.firebase.sessions.v0_2.r().b()
            if (getThemeColor()?.themeName == "white" && whiteThemeFlag) {

            } else {
                mBind.topLayout.setBackgroundColor(SportUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.startLayout.setBackgroundColor(SportUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.endLayout.setBackgroundColor(SportUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.toolLayout.setBackgroundColor(SportUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.modeLayout.setBackgroundColor(SportUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.bottomLayout.setBackgroundColor(SportUtils.parseColor(getThemeColor()?.navBackColor))
            }
            mBind.startNameText.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.startNameText.setHintTextColor(SportUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.endNameText.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.endNameText.setHintTextColor(SportUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.collectButton.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.homeButton.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.companyButton.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.captionText.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.noteText.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.labelText.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.titleText.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.subtitleText.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.infoText.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.detailText.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.walkModeText.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.cycleModeText.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.runModeText.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.climbModeText.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
        }
        // The navigation images are tinted only for themes other than "white".
        if (getThemeColor()?.navImageColor != null) {
            if (getThemeColor()?.themeName != "white") {
                mBind.leftImage.setColorFilter(if (getThemeColor()?.navImageColor == "" && TextUtils.isEmpty(
                        getThemeColor()?.navImageColor
                    )
                ) R.color.white else Color.parseColor(getThemeColor()?.navImageColor))
                mBind.rightImage.setColorFilter(if (getThemeColor()?.navImageColor == "" && TextUtils.isEmpty(
                        getThemeColor()?.navImageColor
                    )
                ) R.color.white else Color.parseColor(getThemeColor()?.navImageColor))
                mBind.menuImage.setColorFilter(if (getThemeColor()?.navImageColor == "" && TextUtils.isEmpty(
                        getThemeColor()?.navImageColor
                    )
                ) R.color.white else Color.parseColor(getThemeColor()?.navImageColor))
            }
        }
        // Exactly two configured colours give a left-to-right gradient; any other count uses only
        // the first entry as a solid colour.
        if (getBackGroundColorLists()?.size == 2) {
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    if (getBackGroundColorLists()?.get(0) == "" && TextUtils.isEmpty(
                            getBackGroundColorLists()?.get(0)
                        )
                    ) R.color.white else Color.parseColor(getBackGroundColorLists()?.get(0)),
                    if (getBackGroundColorLists()?.get(1) == "" && TextUtils.isEmpty(
                            getBackGroundColorLists()?.get(1)
                        )
                    ) R.color.white else Color.parseColor(getBackGroundColorLists()?.get(1))
                )
            )
            mBind.titleLayout.background = drawable
        } else {
            mBind.titleLayout.setBackgroundColor(if (getBackGroundColorLists()?.get(0) == "" && TextUtils.isEmpty(
                    getBackGroundColorLists()?.get(0)
                )
            ) R.color.white else Color.parseColor(getBackGroundColorLists()?.get(0)))
        }
        //记录GPS路线坐标
        pathPoints = ArrayList()
        val polylineOptions = ArrayList<Any?>()
        // The bottom panel shows only when both an end point and a current position are known at
        // this moment.
        if (endLatLng != null && currentLatLng != null) {
            mBind.bottomLayout.visibility = View.VISIBLE
        } else {
            mBind.bottomLayout.visibility = View.GONE
        }
        // Night mode clears all system UI flags; day mode sets the light-status-bar flag, which
        // draws dark status-bar icons.
        val isNight = SpUtils.getBoolean("IS_NIGHT", false)

        if (isNight){
            val decorView = window.decorView
            val uiOptions = 0
            decorView.systemUiVisibility = uiOptions
        }else{
            val decorView = window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = uiOptions
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBind.resultList.layoutManager = layoutManager
        // The result list starts with no adapter.
        mBind.resultList.adapter = null
        // Each view gets its own code; what a code does is decided inside
        // TrajectoryPlanningClickListener2.
        mBind.backView.setOnClickListener(TrajectoryPlanningClickListener2(this, 1))
        mBind.searchView.setOnClickListener(TrajectoryPlanningClickListener2(this, 12))
        mBind.endAddressText.setOnClickListener(TrajectoryPlanningClickListener2(this, 13))
        mBind.actionView.setOnClickListener(TrajectoryPlanningClickListener2(this, 14))
        mBind.menuView.setOnClickListener(TrajectoryPlanningClickListener2(this, 15))

        mBind.optionView.setOnClickListener(TrajectoryPlanningClickListener2(this, 16))
        // The refs hold the values startPoint and endPoint have right now. Later assignments to
        // the fields, such as those in onGetEvent, do not change what the route button receives.
        val startPoint = Ref.ObjectRef<LatLng?>()
        startPoint.element = this.startPoint
        val endPoint = Ref.ObjectRef<LatLng?>()
        endPoint.element = this.endPoint
        mBind.startRouteButton.setOnClickListener(
            ActionClickListener(
                this,
                startPoint,
                6,
                endPoint
            )
        )
        mBind.walkModeText.setOnClickListener(TrajectoryPlanningClickListener2(this, 17))
        mBind.cycleModeText.setOnClickListener(TrajectoryPlanningClickListener2(this, 18))
        mBind.runModeText.setOnClickListener(TrajectoryPlanningClickListener2(this, 19))
        mBind.climbModeText.setOnClickListener(TrajectoryPlanningClickListener2(this, 2))
        // Only the tab matching selectedTab gets the green background; a value outside 0..3
        // highlights none.
        when (selectedTab) {
            0 -> mBind.walkModeText.setBackgroundResource(DrawableIds.bg_main_green)
            1 -> mBind.cycleModeText.setBackgroundResource(DrawableIds.bg_main_green)
            2 -> mBind.runModeText.setBackgroundResource(DrawableIds.bg_main_green)
            3 -> mBind.climbModeText.setBackgroundResource(DrawableIds.bg_main_green)
        }
        mBind.confirmView.setOnClickListener(TrajectoryPlanningClickListener2(this, 3))
        mBind.pointView.setOnClickListener(TrajectoryPlanningClickListener2(this, 4))
        mBind.settingView.setOnClickListener(TrajectoryPlanningClickListener2(this, 5))
        mBind.leftImage.setOnClickListener(TrajectoryPlanningClickListener2(this, 6))
        mBind.rightImage.setOnClickListener(TrajectoryPlanningClickListener2(this, 7))
        // Runs before the collect, home and company listeners are attached, so their icons reflect
        // stored records from the start.
        updateNavIcons()
        mBind.collectButton.setOnClickListener(TrajectoryPlanningClickListener2(this, 8))
        mBind.homeButton.setOnClickListener(TrajectoryPlanningClickListener2(this, 9))
        mBind.companyButton.setOnClickListener(TrajectoryPlanningClickListener2(this, 10))
        mBind.locateButton.setOnClickListener(TrajectoryPlanningClickListener2(this, 11))
        mBind.seekBar.setOnSeekBarChangeListener(SeekBarProgressListener(this, 2))
    }

    /**
     * onMapReady reads this; while it is null, that method skips the permission check and the
     * camera centring.
     */
    var location: Location? = null
    lateinit var fusedLocationClient: com.google.android.gms.location.FusedLocationProviderClient


    /**
     * The isRegistered guard stops a second onStart from registering twice, which EventBus rejects
     * with an exception.
     */
    override fun onStart() {
        super.onStart()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "end_type_gps_point_add_points_save") {
            val bean = event.data as AutomaticExitTimePointBean
            val name = bean.name

            com.google.firebase.sessions.v0_2.g("输出addPointsNameaddPointsName￥$name  $pendingPoint")
            // 保存数据
            pointLatLngs.add(pendingPoint!!)
            pointNames.add(name)
            val mapUtils = com.bumptech.glide.f_2.a
            // Scaled by 1000 and truncated: a routeDistance of 1.2345 is stored as 1234.
            val distance = (MapUtils.routeDistance(routePoints, pendingPoint!!) * 1000).toInt()
            pointDistances.add(distance)
            val path = bean.path
            val data = bean.data
            // The boolean is stored as 1 for open and 0 otherwise.
            val open = if (bean.isOpen) 1 else 0
            pointPaths.add(path)
            pointData.add(data)
            pointOpenFlags.add(open)

            // 创建气泡视图
            val layout = LayoutInflater.from(this).inflate(LayoutIds.layout_map_cicle_add_point_view, null)
            layout.findViewById<ThemeTextView>(ViewIds.tv_index_add_point).text = name.toString()

            // 生成气泡图标
            val bitmap = mapUtils.createDescriptor(this, layout)

            // 创建 Marker 选项
            val markerOptions = MarkerOptions()
            markerOptions.position(pendingPoint!!)
            markerOptions.draggable(false)
            markerOptions.icon(bitmap)

            // 添加 Marker 到地图
            map?.addMarker(markerOptions)
        }
        // Start and end names and coordinates are always copied from the bean. Text, markers and
        // the delayed task change only when the bean has an end coordinate.
        if (event.messageType == "end_type_gps_count_search2") {
            val bean = event.data as GpsAutomaticPlanningStartEndSearchBean
            startName = bean.startHistorySearchName
            startDetailName = bean.startHistorySearchNameDetailName
            bean.startHistorySearchLatLng.also { startLatLng = it }
            endName = bean.endHistorySearchName
            endDetailName = bean.endhistorySearchNameDetailName
            if (bean.endhistorySearchLatLng != null) {
                endLatLng = bean.endhistorySearchLatLng
                // A missing start name falls back to defaultStartAddress; a missing end name makes
                // endAddress the localized "my location" text.
                if (startName == null) {
                    startName = defaultStartAddress
                }
                startName?.also { locationAddress = it }
                endName?.also { endAddress = it } ?: run {
                    endAddress =
                        OSportApplication.getContext().resources.getString(StringIds.rp_my_location)
                }
                mBind.startNameText.text = startName
                mBind.endNameText.text = endName
                // Saves the resolved start name, so the next event lacking a start name reuses it.
                defaultStartAddress = locationAddress
                com.google.firebase.sessions.v0_2.g("输出locationAddress=$defaultStartAddress")
                // Posts StartSportTask with code 9 and the start coordinate on the main looper,
                // 1500 ms later.
                Handler(Looper.getMainLooper()).postDelayed(
                    StartSportTask(
                        9,
                        startLatLng,
                        this
                    ), 1500
                )
                startPoint = startLatLng
                endPoint = endLatLng
                mBind.endAddressText.text = endName
                // The camera jumps to the end point, and any earlier end marker is removed first,
                // so only one end marker stays on the map.
                endLatLng!!.let { latLng ->
                    // 移动镜头
                    map?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                    endMarker?.remove()
                    // 创建终点 Marker
                    endMarker = map?.addMarker(MarkerOptions().position(latLng).apply {
                        draggable(false)
                        icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_end))
                    })
                }
            }
            // These panel changes happen whether or not an end coordinate was present.
            mBind.resultLayout.visibility = View.GONE
            mBind.detailLayout.visibility = View.GONE
            mBind.topLayout.visibility = View.VISIBLE
            mBind.bottomLayout.visibility = View.VISIBLE

            com.google.firebase.sessions.v0_2.g("searchFamilyBeansearchCompanyBean$startLatLng --$endLatLng$startName $startDetailName $endName  $endDetailName")
        } else if (event.messageType == "end_type_gps_count_favorite") {
            val searchFavoriteBean =
                event.data as GpsAutomaticPlanningRecordBean
            endName = searchFavoriteBean.collectionRecordName
            endDetailName = searchFavoriteBean.collectionRecordDetailName
            if (searchFavoriteBean.collectionRecordLatLng != null) {
                // The record list holds [lat, lng]; for example, [22.5, 114.0] becomes
                // LatLng(22.5, 114.0). Fewer than two entries, or a null entry, set endLatLng to
                // null. Each entry must be a Double, or the cast throws.
                endLatLng = searchFavoriteBean.collectionRecordLatLng?.let { latLngList ->
                    if (latLngList.size >= 2) {
                        val lat = latLngList[0] as Double?
                        val lng = latLngList[1] as Double?
                        if (lat != null && lng != null) {
                            LatLng(lat, lng)
                        } else null
                    } else null
                }
                mBind.endAddressText.text = endName

                updateNavIcons()
            }
        } else if (event.messageType == "end_type_gps_count_my_location") {
            // Clears the end and location markers and hides the bottom panel, then puts a new
            // location marker at the current position if one is known.
            endMarker?.remove()
            locationMarker?.remove()
            mBind.resultLayout.visibility = View.GONE
            mBind.topLayout.visibility = View.VISIBLE
            mBind.detailLayout.visibility = View.GONE
            mBind.bottomLayout.visibility = View.GONE

            currentLatLng?.let {
                setCurrentLocation(it)
            }
        } else if (event.messageType == "end_type_gps_count_path_home") {
            // Acts only when currentLatLng is known. A home record with coordinates becomes the
            // end point; no record recentres on the current position; a record without coordinates
            // changes nothing. The bottom panel is shown in every case.
            val searchFamilyBean =
                l(GpsAutomaticPlanningHistorySearchFamilyBean())
            currentLatLng?.let {
                if (searchFamilyBean != null) {
                    if (searchFamilyBean.historySearchFamilyLatLng != null) {
                        endLatLng = searchFamilyBean.historySearchFamilyLatLng!!.let { latLngList ->
                            if (latLngList.size >= 2) {
                                val lat = latLngList[0] as Double?
                                val lng = latLngList[1] as Double?
                                if (lat != null && lng != null) {
                                    LatLng(lat, lng)
                                } else null
                            } else null
                        }

                        mBind.endAddressText.text = searchFamilyBean.historySearchFamilyName
                        endName = searchFamilyBean.historySearchFamilyName
                        updateNavIcons()
                    }
                } else {
                    setCurrentLocation(it)
                }
            }
            mBind.bottomLayout.visibility = View.VISIBLE
        } else if (event.messageType == "end_type_gps_count_corporation") {
            // Same rules as the home branch, applied to the stored company record.
            val searchCompanyBean =
                l(GpsAutomaticPlanningHistorySearchCompanyBean())

            com.google.firebase.sessions.v0_2.g("GpsAutomaticPlanningHistorySearchCompanyBean$currentLatLng  count$searchCompanyBean")
            currentLatLng?.let {
                if (searchCompanyBean != null) {
                    if (searchCompanyBean.historySearchCompanyLatLng != null) {
                        endLatLng = searchCompanyBean.historySearchCompanyLatLng!!.let { latLngList ->
                            if (latLngList.size >= 2) {
                                val lat = latLngList[0] as Double?
                                val lng = latLngList[1] as Double?
                                if (lat != null && lng != null) {
                                    LatLng(lat, lng)
                                } else null
                            } else null
                        }

                        mBind.endAddressText.text = searchCompanyBean.historySearchCompanyName
                        endName = searchCompanyBean.historySearchCompanyName
                        updateNavIcons()
                    }
                } else {
                    setCurrentLocation(it)
                }
            }
            mBind.bottomLayout.visibility = View.VISIBLE

        }
    }

    var lastClickTime: Long = 0

    /**
     * The add-point handler dereferences this with !!, so it must be set before that event
     * arrives.
     */
    @JvmField
    var pendingPoint: LatLng? = null

    /**
     * Left empty; every click goes through the listener objects attached in initView.
     */
    override fun onClick(v: View) {
    }

    /**
     * Each call adds a new draggable marker and makes it both locationMarker and currentMarker. It
     * does not remove the previous one, so callers that want a single marker remove locationMarker
     * first, as the my-location branch does.
     */
    fun setCurrentLocation(latLng: LatLng) {
        locationMarker = map!!.addMarker(MarkerOptions().apply {
            position(latLng)
            draggable(true)
            icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_locate_cyc))
        })
        currentLatLng = latLng
        currentMarker = locationMarker

        map!!.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    /**
     * The selectedTab parameter shadows the field of the same name.
     */
    fun searchRoute(
        startPoint: LatLng,
        endPoint: LatLng,
        selectedTab: Int
    ) {
        com.google.firebase.sessions.v0_2.g("开始搜索")
        // Cycle (1) and climb (3) give type 1; walk (0) and run (2) give type 0.
        val routeType = if (selectedTab == 1 || selectedTab == 3) 1 else 0
        // The result and error callbacks each receive this activity.
        TrajectoryGeocodeHelper().planRoute(
            routeType,
            startPoint,
            endPoint,
            ResultListener2(this),
            ErrorCallback(this)
        )

        // After 10000 ms, the dispatcher with code 16 runs; the loading dialog opens right after
        // the request starts.
        DelayTask(8).start(10000L, androidx.camera.core.impl.CallbackDispatcher(this, 16))
        loadingDialog.show(
            this,
            OSportApplication.getContext().resources.getString(StringIds.srl_header_loading)
        )
    }


    fun initListener() {

    }

    override fun initInfo() {

    }

    override fun onCameraMove() {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Refreshes the quick-pick icons on every return to the screen, so record changes made
     * elsewhere are reflected.
     */
    override fun onResume() {
        super.onResume()
        updateNavIcons()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if registered, which mirrors the guard in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss()
        }
    }
    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }
}
