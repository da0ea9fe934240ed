/*
 * Lets the user build a route on a map by moving the camera: the camera centre acts as a live
 * cursor, points collect in pointList, and the drawn track and total distance are rebuilt from
 * that list. initView styles the screen, picks the distance unit, adds a SupportMapFragment and
 * requests the map asynchronously, checks location settings, and starts the fused location client
 * when permission allows. It also wires seven action views to
 * AutomaticPlanningMeasurementClickListener. onMapReady stores the map and registers
 * CameraMoveHandler; updateCurrentPosition and its dashed variant draw a segment from the last
 * point to the centre, while drawRoute and redrawTrack redraw markers and lines and refresh the
 * distance label. Methods that dereference map or pointList with !! must run only after initView
 * has created the lists and onMapReady has set map.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.manager.IndexedConsumer
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningMeasurementBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.main.startSport.LocationResultHandler
import com.dradanor.orunningplus.function.strava.StravaHelper
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import res.StringRes
import java.util.Stack
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 自动规划测量
 */
class AutomaticPlanningMeasurementActivity : BaseActivity<ActivityAutomaticPlanningMeasurementBinding>(),
    com.google.android.gms.maps.GoogleMap.OnCameraMoveListener, com.google.android.gms.maps.OnMapReadyCallback {

    companion object {
        @JvmField
        val defaultFlag = 0
    }

    @JvmField
    var navImageView: ImageView? = null
    @JvmField
    var rightImageView: ImageView? = null
    /**
     * Assigned in initView only when fine location permission is granted; reading it before then
     * throws, which is why onDestroy guards on fusedLocationClient being initialized.
     */
    lateinit var locationCallback: LocationResultHandler
    @JvmField
    var map: com.google.android.gms.maps.GoogleMap? = null          // 地图
    @JvmField
    var startMarker: com.google.android.gms.maps.model.Marker? = null      // 地图打点
    /**
     * Ordered route vertices, created in initView and replaced with a fresh list by resetMap;
     * calculateTotalDistance, drawRoute and redrawTrack dereference it with !!, so none of them
     * may run before initView.
     */
    @JvmField
    var pointList: ArrayList<LatLng>? = null       // 轨迹点
    /**
     * Removed from the map at the start of drawRoute and redrawTrack, but reassigned only by
     * drawRoute.
     */
    var polyline: com.google.android.gms.maps.model.Polyline? = null               // 轨迹线路
    @JvmField
    var markers: ArrayList<com.google.android.gms.maps.model.Marker>? = null  // 轨迹坐标点
    @JvmField
    var markerPositions: ArrayList<LatLng>? = null       // 轨迹坐标点
    var lastLocation: Location? = null
    @JvmField
    var currentMarker: com.google.android.gms.maps.model.Marker? = null
    /**
     * Created in initView only when fine location permission is granted; onDestroy checks
     * isInitialized before using it.
     */
    lateinit var fusedLocationClient: com.google.android.gms.location.FusedLocationProviderClient
    @JvmField
    var locationMarker: com.google.android.gms.maps.model.Marker? = null
    @JvmField
    var historyLatLng: LatLng? = null
    @JvmField
    var polylinePointList: ArrayList<LatLng>? = null    // 线路点
    /**
     * Segment from the last route point to the camera centre, replaced on each
     * updateCurrentPosition call once points exist; redrawTrack also overwrites it with the last
     * per-point line it adds.
     */
    var trackPolyline: com.google.android.gms.maps.model.Polyline? = null
    var lastTimestamp: Long = 0
    @JvmField
    var lineList: ArrayList<Boolean>? = ArrayList()
    @JvmField
    var showLineList: ArrayList<Boolean>? = ArrayList()
    @JvmField
    var userLatLng: LatLng = run {
        // Evaluated once at construction from the UserInfo returned by v0_2.p().b(); currentLatLng
        // reads and writes this same field.
        val info: UserInfo = v0_2.p().b()
        LatLng(info.getLatitude(), info.getLongitude())
    }
    val defaultZoom = 15f // 默认缩放级别

    // Names the shared location/progress callbacks use for the fields above.
    var location: Location?
        get() = lastLocation
        set(value) { lastLocation = value }
    /**
     * An alias over userLatLng, so assigning either name changes the one stored value.
     */
    var currentLatLng: LatLng
        get() = userLatLng
        set(value) { userLatLng = value }
    /**
     * Always 15, the same value onMapReady uses when animating to the last location.
     */
    val zoom: Float get() = defaultZoom
    /**
     * Built once per activity; initView wraps it in a LocationSettingsRequest to ask whether the
     * device settings satisfy it.
     */
    val locationRequest: LocationRequest = LocationRequest.create().apply {
        setInterval(5000L) // 更新间隔 (毫秒)
        setPriority(100)
    }
    /**
     * Collects each polyline that drawRoute and redrawTrack add, in the order they were added.
     */
    val polylines = ArrayList<com.google.android.gms.maps.model.Polyline?>()
    @JvmField
    val historyStack = Stack<LatLng>() //地图操作记录
    @JvmField
    val polylineList = ArrayList<com.google.android.gms.maps.model.Polyline?>()
    /**
     * Starts from StringRes.kmdistanceunit at construction; initView overwrites it according to
     * CURR_UNIT, and the distance text in drawRoute and redrawTrack appends it.
     */
    @JvmField
    var unitLabel: String = androidx.recyclerview.widget.a_2.j(
        OSportApplication.Companion, StringRes.kmdistanceunit, "getContext().resources.getString(id)"
    )      // 距离单位
    @JvmField
    val tempList = ArrayList<Pair<LatLng?, com.google.android.gms.maps.model.Marker?>>()

    /**
     * Full-width, content-height popup created together with the activity.
     */
    @JvmField
    val popupWindow = PopupWindow(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     *
     * 重置地图
     *
     */
    fun resetMap() {
        // Fresh lists are assigned rather than cleared, so any code still holding the old list
        // objects keeps their old contents; markerPositions and polylinePointList are not reset
        // here.
        pointList = ArrayList()
        markers = ArrayList()
        lineList = ArrayList()
        showLineList = ArrayList()
        historyLatLng = null
        // Removes every marker and polyline from the map, so the Marker and Polyline references
        // still held in fields and lists no longer refer to anything drawn.
        map?.clear()
        // If map is null, the safe call skips its argument entirely, getCameraCenter is never
        // reached, and startMarker becomes null; otherwise a draggable start marker is placed at
        // the current camera centre.
        startMarker = map?.addMarker(MarkerOptions().apply {
            position(getCameraCenter())
            draggable(true)
            icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
        })
    }

    /**
     *
     * 获取管理相机位置
     *
     */
    fun getCameraCenter(): LatLng = map!!.getCameraPosition().target


    /**
     * 计算总距离
     */
    fun calculateTotalDistance(): Double {
        // With zero or one point the loop range is empty and the result is 0.0; with n points it
        // sums n-1 consecutive legs, e.g. A→B of 100 m and B→C of 50 m give 150.0.
        var totalDistance = 0.0
        for (i in 0 until (pointList!!.size - 1)) {
            val p1 = pointList!![i]
            val p2 = pointList!![i + 1]
            totalDistance += haversine(p1.latitude, p1.longitude, p2.latitude, p2.longitude)
        }
        return totalDistance // 米
    }


    /**
     * 计算两点之间距离
     */
    private fun haversine(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // Great-circle distance on a sphere, e.g. (0,0) to (0,1): dLat 0, dLon 0.017453 rad, a ≈
        // 7.615e-5, c ≈ 0.017453, result ≈ 111,195 m.
        val R = 6371000.0 // 地球半径，单位：米
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(dLon / 2) * sin(dLon / 2)
        // c is the central angle in radians, between 0 and π for a in [0,1].
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return R * c
    }

    /**
     * 绘制轨迹路线
     */
    fun drawRoute() {

        // Markers are not removed here; this call adds one new marker per point and appends each
        // to markers.
        polyline?.remove() // 清除之前的路线

        // With fewer than two points nothing is drawn, but the distance label below is still
        // refreshed with a distance of 0.0.
        if (pointList!!.size > 1) {
            val markerPos = ArrayList<LatLng>()
            for (index in 0 until pointList!!.size) {
                val latlng = pointList!![index]
                val marker = map?.addMarker(StravaHelper.createMarkerOptions(latlng).apply {
                    icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
                })
                // If map is null, addMarker is skipped and marker is null, so marker!! throws;
                // drawRoute therefore needs onMapReady to have run.
                markers!!.add(marker!!)
                markerPos.add(latlng)
                v0_2.g("输出.showLine=$index " + lineList + "  " + showLineList + " " + markerPos)
            }
            val polylineOptions = PolylineOptions().apply {
                addAll(markerPos)
                width(10f) // 线条宽度
                color(Color.parseColor("#00C996")) // 线条颜色
            }
            polyline = map?.addPolyline(polylineOptions) // 添加新的线条
            // The same Polyline is also kept in polyline, so the next drawRoute or redrawTrack can
            // remove it.
            polylines.add(polyline)
            // Appended, not replaced: two calls with 3 points leave 6 entries.
            markerPositions!!.addAll(markerPos)
        }

        // 更新总距离
        val distance = calculateTotalDistance().toFloat() / 1000
        // Metres are divided by 1000, and for any CURR_UNIT other than 0 the result is also scaled
        // by 0.6213712 before being passed with the "0.00" pattern. For example, two points 0.001°
        // of latitude apart give about 111.2 m, so 0.111, or about 0.069 after scaling, followed
        // by unitLabel.
        mBind.tvNotes.text =
            (if (SpUtils.getInt("CURR_UNIT", 0) == 0) androidx.recyclerview.widget.a_2.g(v0_2.l(distance, "0.00"))
            else androidx.recyclerview.widget.a_2.g(v0_2.l(distance * 0.6213712f, "0.00"))) + unitLabel
    }


    /**
     *
     * 添加起点对象
     *
     */
    fun addStartMarker(latLng: LatLng) {
        startMarker = map?.addMarker(MarkerOptions().apply {
            position(latLng)
            draggable(true)
            icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
        })
    }

    /**
     *
     * 重绘实线轨迹
     *
     */
    fun redrawTrack() {
        // Removes the line last drawn by drawRoute; this method never reassigns polyline.
        polyline?.remove() // 清除原地图线路
        v0_2.g("输出historyLatlng" + historyLatLng + "  \nlatLng" + pointList + " \nshowLineList" + showLineList)

        // With two or more points, each point gets a new marker appended to markers, as in
        // drawRoute.
        if (pointList!!.size >= 2) {
            val markerPos = ArrayList<LatLng>()
            for (index in 0 until pointList!!.size) {
                val latlng = pointList!![index]
                val marker = map?.addMarker(StravaHelper.createMarkerOptions(latlng).apply {
                    icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
                })

                markers!!.add(marker!!)
                markerPos.add(latlng)
            }

            // 绘制轨迹
            for (index in markerPos.indices) {
                // Each PolylineOptions holds a single point; trackPolyline ends up holding the one
                // for the last point, and every one is appended to polylines.
                val polylineOptions2 = PolylineOptions().apply {
                    add(markerPos[index])
                    width(10f) // 线条宽度
                    color(Color.parseColor("#00C996")) // 线条颜色
                }
                trackPolyline = map?.addPolyline(polylineOptions2) // 添加新的线条
                polylines.add(trackPolyline)
            }


            v0_2.g("输出showLinepointList2pointList2=$ " + pointList)
            v0_2.g("输出showLinepointList2pointList2$= " + markerPos)
            v0_2.g("输出showLinepointList2pointList2markerPositions$= " + markerPositions)
            val latlngList = ArrayList<LatLng>()
            for (element in markerPos) {
                latlngList.add(element)
            }
        }

        FitCloudHelper.printLog("polylinePointList", polylinePointList)

        // Runs only when polylinePointList has at least one entry (a null list counts as empty),
        // yet the line it draws goes through every point of pointList.
        if (polylinePointList?.isNotEmpty() == true) {
            // 清除原有轨迹，绘制新轨迹点
            polylineList.clear()
            val polylineOptions = PolylineOptions().apply {
                addAll(pointList!!)
                width(10f) // 线条宽度
                color(Color.parseColor("#00C996")) // 线条颜色
            }
            // Can store null when map is null, since the list's element type is nullable.
            polylineList.add(map?.addPolyline(polylineOptions)) // 添加新的线条
        }

        v0_2.g("输出markerPositions==pointList" + pointList?.size + " showLineList" + showLineList?.size + " \nmarkerPositions" + markerPositions)
        // 更新总距离
        val distance = calculateTotalDistance().toFloat() / 1000
        // Same distance text as in drawRoute, so both places must change together if the unit
        // handling changes.
        mBind.tvNotes.text =
            (if (SpUtils.getInt("CURR_UNIT", 0) == 0) androidx.recyclerview.widget.a_2.g(v0_2.l(distance, "0.00"))
            else androidx.recyclerview.widget.a_2.g(v0_2.l(distance * 0.6213712f, "0.00"))) + unitLabel
    }


    /**
     * 更新当前位置
     */
    fun updateCurrentPosition() {

        // The camera centre acts as the cursor: the start marker, the coordinate labels and the
        // end of the preview segment all follow it.
        val latLng = getCameraCenter()

        // The first call creates a non-draggable marker at the centre; later calls only move it,
        // so a single start marker is tracked here.
        if (startMarker == null) {
            startMarker = map?.addMarker(StravaHelper.createMarkerOptions(latLng).apply {
                draggable(false)
                icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
            })

        } else {
            startMarker!!.setPosition(latLng)
        }
        // Posted with index 2; updateCurrentPositionDashed passes 1 to the same runnable type.
        runOnUiThread(ScaleViewRefreshRunnable(this, 2))
        // Coordinates are shown with six decimals and the zoom with one, each read again from the
        // current camera.
        mBind.tvLon.text = SportUtils.formatNumber(getCameraCenter().longitude.toFloat(), "0.000000")
        mBind.tvLat.text = SportUtils.formatNumber(getCameraCenter().latitude.toFloat(), "0.000000")
        mBind.tvScale.text = SportUtils.formatNumber(map!!.getCameraPosition().zoom, "0.0")

        // The first call only creates a one-point line at the centre; a segment starting from a
        // route point appears from the next call onward.
        if (trackPolyline == null) {
            trackPolyline = map?.addPolyline(PolylineOptions().apply {
                add(latLng)
                color(Color.parseColor("#00C996"))
            })
        } else {
            // A null pointList leaves the existing segment as it is.
            if (pointList != null) {
                // With more than one point, the segment runs from the last point to the centre
                // (points A, B, C give C→centre); the old segment is removed first, so only one is
                // shown.
                if (pointList!!.size > 1) {
                    trackPolyline?.remove()
                    trackPolyline = map?.addPolyline(
                        PolylineOptions().apply {
                            add(pointList!![pointList!!.size - 1], getCameraCenter())
                            color(Color.parseColor("#00C996"))
                        }
                    )
                } else {
                    // Exactly one point gives the same kind of segment, from that point to the
                    // centre.
                    if (pointList!!.isNotEmpty()) {
                        trackPolyline?.remove()
                        trackPolyline = map?.addPolyline(
                            PolylineOptions().apply {
                                add(
                                    pointList!![0],
                                    getCameraCenter()
                                )
                                color(Color.parseColor("#00C996"))
                            }
                        )
                    } else {
                        // An empty route with a segment already drawn clears the whole map and
                        // places a fresh draggable start marker at the centre. trackPolyline still
                        // holds the cleared line, so the next call takes this branch again.
                        resetMap()
                    }
                }
            }
        }
    }


    /**
     * 更新当前位置（虚线）
     */
    fun updateCurrentPositionDashed() {

        // Same flow as updateCurrentPosition, differing only in the runnable index and the dash
        // pattern on the segment.
        val latLng = getCameraCenter()

        if (startMarker == null) {
            startMarker = map?.addMarker(StravaHelper.createMarkerOptions(latLng).apply {
                draggable(false)
                icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting))
            })

        } else {
            startMarker!!.setPosition(latLng)
        }
        runOnUiThread(ScaleViewRefreshRunnable(this, 1))
        mBind.tvLon.text = SportUtils.formatNumber(getCameraCenter().longitude.toFloat(), "0.000000")
        mBind.tvLat.text = SportUtils.formatNumber(getCameraCenter().latitude.toFloat(), "0.000000")
        mBind.tvScale.text = SportUtils.formatNumber(map!!.getCameraPosition().zoom, "0.0")

        // As in the solid variant, this first one-point line is created without a dash pattern.
        if (trackPolyline == null) {
            trackPolyline = map?.addPolyline(PolylineOptions().apply {
                add(latLng)
                color(Color.parseColor("#00C996"))
            })
        } else {
            if (pointList != null) {
                if (pointList!!.size > 1) {
                    trackPolyline?.remove()
                    trackPolyline = map?.addPolyline(
                        PolylineOptions().apply {
                            add(pointList!![pointList!!.size - 1], getCameraCenter())
                            // 20-pixel dashes with 10-pixel gaps set this preview apart from the
                            // solid route lines.
                            pattern(listOf(Dash(20f), Gap(10f)))
                            color(Color.parseColor("#00C996"))
                        }
                    )
                } else {
                    if (pointList!!.isNotEmpty()) {
                        trackPolyline?.remove()
                        trackPolyline = map?.addPolyline(
                            PolylineOptions().apply {
                                add(
                                    pointList!![0],
                                    getCameraCenter()
                                )
                                pattern(listOf(Dash(20f), Gap(10f)))
                                color(Color.parseColor("#00C996"))
                            }
                        )
                    } else {
                        // An empty route triggers the same reset as in the solid variant.
                        resetMap()
                    }
                }
            }
        }
    }


    /**
     *
     * 地图初始化回调
     *
     */
    override fun onMapReady(mapController: com.google.android.gms.maps.GoogleMap) {
        // Stored first so that getCameraCenter and the draw methods, which dereference map, can
        // work once this callback has run.
        map = mapController

        // 去除定位按钮
        val parent: View = (mBind.rootView.findViewById<View>(Integer.parseInt("1")).parent as View)
        // Searched within the parent of the first view found, not from the root view.
        val locationButton =
            parent.findViewById<View>(Integer.parseInt("2"))
        locationButton.visibility = View.GONE

        // 使用最后的位置（如果有权限）
        lastLocation?.let {
            // Without fine or coarse permission the method returns here, which also skips
            // registering the camera-move listener at the end; when lastLocation is null this
            // block is skipped and the listener is still registered.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // 设置当前位置为"我的位置"（需要权限）
            map?.setMyLocationEnabled(
                it.longitude < 72.004 || it.longitude > 137.8347 || it.latitude < 0.8293 || it.latitude > 55.8271
            )
            // The my-location layer is enabled only when the location lies outside the
            // latitude/longitude box above; the camera then animates to that location at zoom 15.
            map?.animateCamera(
                com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                    LatLng(it.latitude, it.longitude), defaultZoom
                )
            )
        }

        // Camera moves go to CameraMoveHandler, not to this activity's empty onCameraMove.
        map?.setOnCameraMoveListener(CameraMoveHandler(this, 2))
    }

    override fun getLayoutId(): Int = LayoutIds.activity_automatic_planning_measurement

    override fun initData() {}

    override fun initInfo() {}

    override fun initView() {
        // Registered here and unregistered in onDestroy, pairing one registration with one release
        // per activity.
        registerEventBus(this)
        // Theme colours apply only when a global text colour exists; even then they are skipped
        // only when the theme name is "white" and isNight is true.
        if (getThemeColor()?.getGlobalTextColor() != null) {
            val isNight = v0_2.r().b()
            if (getThemeColor()?.getThemeName() != "white" || !isNight) {
                mBind.includeToolbar.container.setBackgroundColor(SportUtils.parseColor(getThemeColor()?.getNavBackColor()))
                mBind.includeToolbar.tvTitle.setTextColor(SportUtils.parseColor(getThemeColor()?.getNavTextColor()))
                mBind.tvLine.setTextColor(SportUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvScale.setTextColor(SportUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvLon.setTextColor(SportUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvLocalLat.setTextColor(SportUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvLat.setTextColor(SportUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvLocalLat.setTextColor(SportUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvLocalLon.setTextColor(SportUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvCopy.setTextColor(SportUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvChson.setTextColor(SportUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvChception.setTextColor(SportUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvPrevious.setTextColor(SportUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvUndo.setTextColor(SportUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvNotes.setTextColor(SportUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.scaleView.refreshScaleView(SportUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvTips.setTextColor(SportUtils.parseColor(getThemeColor()?.getGlobalTextColor()))

                mBind.viewT.setBackgroundColor(SportUtils.parseColor(getThemeColor()?.getNavBackColor()))
                mBind.viewTwo.setBackgroundColor(SportUtils.parseColor(getThemeColor()?.getNavBackColor()))
                mBind.viewThree.setBackgroundColor(SportUtils.parseColor(getThemeColor()?.getNavBackColor()))
            }
        }
        // The back-arrow tint is skipped for the "white" theme; an empty colour string passes
        // R.color.white, and any other string goes to Color.parseColor.
        if (getThemeColor()?.getNavImageColor() != null) {
            if (getThemeColor()?.getThemeName() != "white") {
                val navImageColor = getThemeColor()?.getNavImageColor()
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) R.color.white else {
                        Color.parseColor(navImageColor)
                    }
                )
            }
        }
        // Exactly two entries give a left-to-right gradient; any other list uses its first entry
        // as a solid colour, with "" falling back to R.color.white as above.
        if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
            val firstColor = getBackGroundColorLists()?.get(0)
            val secondColor = getBackGroundColorLists()?.get(1)
            val gradientDrawable =
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        if (firstColor == "" && TextUtils.isEmpty(firstColor)) R.color.white else {
                            Color.parseColor(firstColor)
                        },
                        if (secondColor == "" && TextUtils.isEmpty(secondColor)) R.color.white else {
                            Color.parseColor(secondColor)
                        })
                )
            mBind.rootView.background = gradientDrawable
        } else {
            val firstColor = getBackGroundColorLists()?.get(0)
            mBind.rootView.setBackgroundColor(
                if (firstColor == "" && TextUtils.isEmpty(firstColor)) R.color.white else {
                    Color.parseColor(firstColor)
                }
            )
        }


        // CURR_UNIT 0 picks kmdistanceunit and any other value picks imdistanceunit; the distance
        // text reads the same setting to decide whether to scale, so label and number follow one
        // preference.
        unitLabel = if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
            androidx.recyclerview.widget.a_2.j(
                OSportApplication.Companion, StringRes.kmdistanceunit, "getContext().resources.getString(id)"
            )
        } else {
            androidx.recyclerview.widget.a_2.j(
                OSportApplication.Companion, StringRes.imdistanceunit, "getContext().resources.getString(id)"
            )
        }


        // The fragment is added in code to ViewIds.map_automatic_planning_measurement; getMapAsync
        // delivers the map later, so map stays null until then.
        val mapFragment = SupportMapFragment()
        supportFragmentManager
            .beginTransaction()
            .add(ViewIds.map_automatic_planning_measurement, mapFragment)
            .commit()

        // 通知地图加载完成
        mapFragment.getMapAsync(TrajectoryMapReadyCallback(this, 2))


        // Location settings are checked against locationRequest only when fine or coarse
        // permission is held. Success goes to LocationSettingsSuccessHandler wrapped in
        // IndexedConsumer with index 6, and failure goes to the dispatcher with index 7.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationRequests = ArrayList<LocationRequest>()
            locationRequests.add(locationRequest)
            val client = com.google.android.gms.location.LocationServices.getSettingsClient(this)
            val task = client.checkLocationSettings(LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build())
            task.addOnSuccessListener(IndexedConsumer(6, LocationSettingsSuccessHandler(this)))
            task.addOnFailureListener(androidx.camera.core.impl.CallbackDispatcher(this, 7))
        }


        val locationManager =
            getSystemService(LOCATION_SERVICE) as LocationManager

        // The fused client and callback are created only with fine permission; with coarse
        // permission alone, both stay uninitialized and onDestroy skips removal.
        if (ContextCompat.checkSelfPermission(
                OSportApplication.Companion.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)

            // Always true once the outer fine-permission check has passed, since permissions are
            // granted per app.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // 获取最后已知位置
                fusedLocationClient.lastLocation.addOnCompleteListener(androidx.camera.core.impl.CallbackDispatcher(this, 8) as com.google.android.gms.tasks.OnCompleteListener<android.location.Location>)
                // Assigned in the same branch as fusedLocationClient, so the isInitialized check
                // in onDestroy also ensures this is set.
                locationCallback = LocationResultHandler(this, 2)
            }
        }

        // These lists are created after the map request is issued; the methods that use them with
        // !! rely on initView having run.
        pointList = ArrayList<LatLng>()
        polylinePointList = ArrayList<LatLng>()
        markers = ArrayList<com.google.android.gms.maps.model.Marker>()
        markerPositions = ArrayList<LatLng>()

        // When IS_NIGHT is set, the default status-bar appearance is kept; otherwise the
        // light-status-bar flag asks for dark icons on a light bar.
        if (SpUtils.getBoolean("IS_NIGHT", false)) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        mBind.includeToolbar.tvTitle.text =
            OSportApplication.Companion.getContext().resources.getString(StringRes.rp_measuring_distance)


        // The index passed to AutomaticPlanningMeasurementClickListener selects the action. Each view gets its own
        // index, 0 to 6.
        mBind.includeToolbar.ivBack.setOnClickListener(AutomaticPlanningMeasurementClickListener(this, 0))     //返回
        mBind.tvChson.setOnClickListener(AutomaticPlanningMeasurementClickListener(this, 1))
        mBind.tvChception.setOnClickListener(AutomaticPlanningMeasurementClickListener(this, 2))
        mBind.tvPrevious.setOnClickListener(AutomaticPlanningMeasurementClickListener(this, 3))
        mBind.tvUndo.setOnClickListener(AutomaticPlanningMeasurementClickListener(this, 4))
        mBind.btnExpandedImTestOut.setOnClickListener(AutomaticPlanningMeasurementClickListener(this, 5))
        mBind.btnExpandedImTestOutReal.setOnClickListener(AutomaticPlanningMeasurementClickListener(this, 6))
    }

    /**
     * Left empty because camera moves are handled by the CameraMoveHandler registered in
     * onMapReady.
     */
    override fun onCameraMove() {}

    /**
     * Empty; the views' clicks go to the AutomaticPlanningMeasurementClickListener instances set
     * in initView.
     */
    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // fusedLocationClient is lateinit and set only when fine permission was granted; this
        // check avoids an uninitialized access, and locationCallback is set in that same branch.
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        // Pairs with registerEventBus in initView.
        unregisterEventBus(this)
    }

    /**
     * This and the remaining lifecycle overrides only call through to super.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
    }
}
