/*
 * Lets the user plan a route by hand on a Google map, using the camera centre as the cursor: a
 * centre marker and a dashed guide follow it, and each added point is the centre at that moment.
 * Points live in pointList, with both flag lists and markerList kept beside it by index. The
 * refresh and redraw methods rebuild markers and green polylines from these lists and show the
 * total length in kilometres or miles. markerPositions sets the range of the mBind.q seek bar, and
 * named points arrive as EventBus messages into parallel RealmLists. initView must run first,
 * since it assigns the lists and starts the map.
 */
package com.dradanor.orunningplus.function.trajectory

import bluetooth.event.MessageEvent
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.a_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.manager.IndexedConsumer
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding
import com.dradanor.orunningplus.function.details.weightDetails.day.SeekBarProgressListener
import com.dradanor.orunningplus.function.main.startSport.LocationResultHandler
import com.dradanor.orunningplus.function.main.startSport.UiUpdateTask
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.getColorByResId
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.RealmList
import java.util.ArrayList
import java.util.Stack
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dialog.LoadingDialog2

class TrajectoryManualPlanningActivity : BaseActivity<ActivityTrajectoryManualPlanningBinding>(), OnMapReadyCallback {
    /**
     * Centre stored by the previous addCurrentPoint call; null means the next call is handled as
     * the first point of a route, and resetRoute sets it back to null.
     */
    @JvmField
    var lastPoint: LatLng? = null

    /**
     * Line built by redrawPolylines from the segment polylines; every call adds a new one and this
     * field keeps only the latest.
     */
    private var pathPolyline: Polyline? = null

    /**
     * Appended together with pointList in addCurrentPoint, but resetRoute does not clear it, so it
     * keeps points from earlier routes.
     */
    @JvmField
    var historyPoints: ArrayList<LatLng>? = null

    @JvmField
    var trackRecord: app.dispatch.Completable? = null

    /**
     * Dashed guide from the last route point to the map centre, kept by refreshTrack;
     * refreshOverlays also assigns it, and refreshTrack then removes and replaces that line.
     */
    var dashedLine: Polyline? = null

    var startTime = 0L

    @JvmField
    var startIconView: ImageView? = null
    @JvmField
    var endIconView: ImageView? = null
    /**
     * Set only inside the same permission branch of initView that assigns fusedLocationClient, so
     * in this file the two are initialised together.
     */
    lateinit var locationCallback: LocationResultHandler
    /**
     * Assigned only when fine location permission is granted, which is why onDestroy checks
     * isInitialized before using it.
     */
    lateinit var fusedLocationClient: com.google.android.gms.location.FusedLocationProviderClient
    /**
     * Null until onMapReady stores the map; getMapCenter and redrawPolylines use it with !!, so
     * they throw if called before that.
     */
    @JvmField
    var mapController: GoogleMap? = null
    /**
     * Marker on the camera centre: refreshTrack moves or creates it, and resetRoute adds a fresh
     * draggable one after clearing the map.
     */
    @JvmField
    var startMarker: Marker? = null
    /**
     * Route vertices in the order they were added; assigned in initView, replaced by resetRoute,
     * and used with !! by most methods.
     */
    @JvmField
    var pointList: ArrayList<LatLng>? = null


    /**
     * One entry per point, read by index in redrawAll and redrawPolylines; this file only ever
     * appends false, and resetRoute seeds it with one extra false entry.
     */
    @JvmField
    var polylineVisibleFlags: ArrayList<Boolean> = arrayListOf()
    /**
     * One entry per point saying whether that point belongs to the drawn line; refreshOverlays and
     * redrawRoute index it with point indices, so it must be at least as long as pointList.
     */
    @JvmField
    var showLineFlags: ArrayList<Boolean> = arrayListOf()
    @JvmField
    var currentPolyline: Polyline? = null      // 当前绘制的折线
    /**
     * Markers for the route points; clearMarkers removes them from the map and empties the list.
     */
    @JvmField
    var markerList: ArrayList<Marker>? = null
    /**
     * Positions the mBind.q seek bar ranges over; wherever this file sets the bar's max it uses
     * size minus one, so an empty list gives -1.
     */
    @JvmField
    var markerPositions: ArrayList<LatLng>? = null
    @JvmField
    var pathText: String = ""
    private var lastLocation: Location? = null
    /**
     * Read from the stored user info when the activity object is built, and exposed as
     * currentLatLng.
     */
    @JvmField
    var initialLatLng = v0_2.p().getUserInfo().let { LatLng(it.latitude, it.longitude) }
    private val defaultZoom = 15f

    @JvmField
    var centerMarker: Marker? = null
    private var lastMarker: Marker? = null
    /**
     * Unit label appended to the distance text; the initialiser always yields the kilometre label,
     * and initView picks again from the CURR_UNIT setting.
     */
    @JvmField
    var distanceUnit = OSportApplication.getContext().resources.getString(R.string.kmdistanceunit)

    /**
     * Request with a 5000 ms interval, passed to the location settings check in initView.
     */
    val locationRequest = LocationRequest.create().apply {
        setInterval(5000L)
        setPriority(100)
    }

    @JvmField
    var shouldFollowLocation = true

    /**
     * Holds the polylines added by redrawRoute, redrawAll and refreshOverlays; clearing this list
     * does not take the lines off the map.
     */
    @JvmField
    val polylineList: ArrayList<Polyline?> = ArrayList()

    /**
     * addedPoints, pointNames, pointPaths, pointOpenFlags, pointClosingTimes and pointDistances
     * each gain one entry per save event in onGetEvent, so one index describes one named point
     * across all of them.
     */
    @JvmField
    val addedPoints = ArrayList<LatLng>()

    /**
     * Position the next named point is placed at; onGetEvent uses it with !!, so it must be set
     * before the save event arrives.
     */
    @JvmField
    var pendingPoint: LatLng? = null

    @JvmField
    val pointNames = RealmList<String?>()
    @JvmField
    val pointDistances = RealmList<Int>()
    @JvmField
    val pointPaths = RealmList<String?>()
    /**
     * Holds 1 when the saved point's isOpen is true, otherwise 0.
     */
    @JvmField
    val pointOpenFlags = RealmList<Int>()

    @JvmField
    val pointClosingTimes = RealmList<String?>()
    /**
     * addCurrentPoint pushes every point after the first here; the first point of a route is never
     * pushed.
     */
    @JvmField
    val undoStack = Stack<LatLng>()
    /**
     * Source for redrawPolylines, which joins the points of every non-null entry into one line;
     * resetRoute replaces it with an empty list.
     */
    @JvmField
    var segmentPolylines: ArrayList<Polyline?> = arrayListOf()
    @JvmField
    var selectedPolylines: ArrayList<Polyline> = arrayListOf()
    @JvmField
    val markerIconCache = LoadingDialog2(1)

    // Names the shared location/progress callbacks use for the fields above.
    var location: Location?
        get() = lastLocation
        set(value) { lastLocation = value }
    var currentLatLng: LatLng
        get() = initialLatLng
        set(value) { initialLatLng = value }
    val map: GoogleMap? get() = mapController
    val zoom: Float get() = defaultZoom
    val progressHandle: LoadingDialog2 get() = markerIconCache
    val locationMarker: Marker? get() = centerMarker
    @JvmField
    var drawMode = 1
    @JvmField
    val tempPoints = arrayListOf<Pair<LatLng?, Marker?>>()
    @JvmField
    val popupWindow = android.widget.PopupWindow(
        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun onMapReady(controller: GoogleMap) {
        mapController = controller
        val mapView = mBind.d
        // Finds the view with id 1 inside the map view, then the view with id 2 in its parent, and
        // hides it; both results are typed as non-null View, so a missing view throws here.
        val zoomControlsView: View = mapView.findViewById<View>(Integer.parseInt("1"))
        val parent: View = zoomControlsView.parent as View
        val zoomInButton: View = parent.findViewById<View>(Integer.parseInt("2"))
        zoomInButton.visibility = View.GONE
        // 移动到初始位置并显示合适缩放级别
        lastLocation?.let { location ->
            if (ContextCompat.checkSelfPermission(
                    this@TrajectoryManualPlanningActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this@TrajectoryManualPlanningActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // A bare return inside let leaves onMapReady itself, so with neither location
                // permission the camera move listener at the end is never set.
                return
            }
            mapController?.let {
                val latitude = location.latitude
                val longitude = location.longitude
                // The my-location layer is enabled only outside the box of longitude 72.004 to
                // 137.8347 and latitude 0.8293 to 55.8271; longitude 140, for example, gives true.
                // The permission check above is needed because enabling that layer requires
                // location permission.
                val isOutsideChina: Boolean = longitude < 72.004 || longitude > 137.8347 ||
                        latitude < 0.8293 || latitude > 55.8271
                it.setMyLocationEnabled(isOutsideChina)
            }
            mapController?.animateCamera(
                com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), defaultZoom)
            )
        }

        mapController?.setOnCameraMoveListener(ServerResponseCallback(this, 4))
    }


    /**
     * Adds the current map centre as a route point: it records the point in pointList and
     * historyPoints, appends false to polylineVisibleFlags and true to showLineFlags, adds a
     * marker, and refreshes the overlays.
     */
    fun addCurrentPoint() {
        val latLng = getMapCenter()

        v0_2.g("输出historyLatlng${lastPoint}" + "  latLng${latLng}")

        // A point is added only when both its latitude and its longitude differ from lastPoint; a
        // centre that moved due north keeps its longitude and is skipped, though lastPoint still
        // moves to it.
        if (lastPoint != null) {
            if (lastPoint!!.latitude != getMapCenter().latitude && lastPoint!!.longitude != getMapCenter().longitude) {
                pointList!!.add(latLng)
                historyPoints!!.add(latLng)
                undoStack.push(latLng)
                polylineVisibleFlags.add(false)
                showLineFlags.add(true)
                val marker = mapController?.addMarker(
                    MarkerOptions().apply {
                        position(latLng)
                        icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.icon_starting))
                    }
                )
                // marker!! throws when the map is not ready, after the point and both flags have
                // already been appended.
                markerList!!.add(marker!!)
                refreshOverlays()
            }
        } else {
            pointList!!.add(latLng)
            historyPoints!!.add(latLng)
            polylineVisibleFlags.add(false)
            showLineFlags.add(true)
            val marker = mapController?.addMarker(
                MarkerOptions().apply {
                    position(latLng)
                    icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.icon_starting))
                }
            )
            markerList!!.add(marker!!)
            refreshOverlays()
            // Only the first point of a route schedules this UiUpdateTask, 1500 ms later on the
            // main thread.
            Handler(Looper.getMainLooper()).postDelayed(UiUpdateTask(11, latLng, this), 1500L)
        }
        // Assigned even when the point was skipped, so the next comparison is made against this
        // centre.
        lastPoint = latLng
    }

    /**
     * Starts an empty route with fresh lists, a cleared map and a new draggable centre marker;
     * markerPositions, historyPoints and undoStack keep their contents.
     */
    private fun resetRoute() {
        pointList = arrayListOf()
        markerList = arrayListOf()
        polylineVisibleFlags = arrayListOf()
        showLineFlags = arrayListOf()
        selectedPolylines = arrayListOf()
        segmentPolylines = arrayListOf()
        // Seeds each flag list with one false entry, so after a reset the flags lead pointList by
        // one: the next first point reads showLineFlags[0] as false, while its own true lands at
        // index 1.
        showLineFlags.add(false)
        polylineVisibleFlags.add(false)

        lastPoint = null

        // clear() removes every marker and line from the map, including those held by dashedLine
        // and currentPolyline, which still reference the removed objects afterwards.
        mapController?.clear()
        // With pointList empty, refreshOverlays only rewrites the distance text, and
        // redrawAll(true) just clears the markers and polylineList and returns.
        refreshOverlays()
        redrawAll(true)
        // 重新添加中心标记点
        startMarker = mapController?.addMarker(
            MarkerOptions().apply {
                position(getMapCenter())
                draggable(true)
                icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.icon_starting))
            }
        )
    }


    private fun clearMarkers() {
        markerList!!.forEach { it.remove() }
        markerList!!.clear()
    }

    /**
     * Sums MapUtils.distanceHelper, given longitude before latitude, over neighbouring pairs from
     * index 1 until size minus one; with 4 points that covers legs 0 to 1 and 1 to 2, and two or
     * fewer points return 0.0.
     */
    fun calcPathDistance(): Double {
        var distance = 0.0
        if (pointList!!.size > 2) {
            val size = pointList!!.size - 1
            for (i in 1 until size) {
                MapUtils.distanceHelper(
                    pointList!![i - 1].longitude,
                    pointList!![i - 1].latitude,
                    pointList!![i].longitude,
                    pointList!![i].latitude
                )
                    .let {
                        distance += it

                    }
            }
        }
        return distance
    }

    /**
     * Rebuilds the markers for every point except the last, then draws one polyline through all
     * points of segmentPolylines and merges those points into markerPositions. It then refreshes
     * the centre marker, the dashed guide and the distance text.
     */
    fun redrawPolylines() {
        clearMarkers()  // 清除过去的标记点
        polylineList.clear()
        for (i in 0 until pointList!!.size - 1) {
            val point = pointList!![i]
            val showPolyline = polylineVisibleFlags[i]
            mapController!!.addMarker(
                MarkerOptions().apply {
                    position(point)
                    icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.icon_starting))
                }
            ).let {
                markerList!!.add(it!!)
            }

            v0_2.h("showPolylineshowPolyline=:" + showPolyline, "TAG")
        }
        v0_2.h("updatePointProjectshowPolyline=:" + pointList!!.size, "TAG")
        val smoothedPoints = mutableListOf<LatLng>()
        a_2.p("输出currentPolylineList￥", selectedPolylines.size)
        a_2.p("输出currentPolylineList￥", segmentPolylines.size)
        // Segments are joined in list order, so the last point of one segment is followed directly
        // by the first point of the next.
        for (i in segmentPolylines) {
            var points: List<LatLng>? = null
            if (i != null) {
                // Each segment polyline's point list is read back from the map.
                points = i.points
            }
            smoothedPoints.addAll(points ?: emptyList())
        }

        v0_2.h("updatePointProjectshowPolyline=:" + smoothedPoints.size, "TAG")

        // 创建一个新的 Polyline 选项
        val polylineOptions = PolylineOptions().apply {
            addAll(smoothedPoints)  // 设置多个点来定义线路
            color(Color.parseColor("#00C996"))  // 设置线的颜色
            width(10f)  // 设置线的宽度
        }
        // 在地图上添加新绘制的折线
        pathPolyline = mapController!!.addPolyline(polylineOptions)

        // Adds only the points not already present, so repeated redraws do not grow
        // markerPositions; when markerPositions is null the else branch does nothing, and the !!
        // below throws.
        for (i in smoothedPoints) {
            if (markerPositions != null) {
                if (!markerPositions!!.contains(i)) {
                    markerPositions!!.add(i)
                }
            } else
                markerPositions?.add(i)
        }
        mBind.q.max = markerPositions!!.size - 1
        refreshTrack()
        // The total from calcTotalDistance is divided by 1000, then multiplied by 0.6213712 for
        // miles when CURR_UNIT is not 0. For example, 2345 gives 2.345, or about 1.457 in miles,
        // before formatting with the 0.00 pattern and adding the unit label.
        val value = calcTotalDistance().toFloat() / 1000
        mBind.i.text = (if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
            a_2.g(
                v0_2.l(
                    value,
                    "0.00"
                )
            )
        } else {
            a_2.g(
                v0_2.l(
                    value * 0.6213712f,
                    "0.00"
                )
            )
        }) + distanceUnit

    }


    /**
     * The previous currentPolyline is removed before a new one is built from the selected points.
     */
    fun redrawRoute() {
        // Markers are added here without clearing markerList first, so every call adds another
        // marker for each point.
        var polyline: Polyline? = null
        currentPolyline?.remove()
        when {
            // An empty pointList falls through to resetRoute instead of drawing.
            pointList!!.size >= 1 -> {
                var flag = false
                val points = java.util.ArrayList<LatLng>()
                pointList.let {
                    for ((i, point) in it!!.withIndex()) {
                        var isPostPointAfterTrue: Boolean = false
                        val showPolyline: Boolean = showLineFlags[i]
                        mapController?.addMarker(
                            MarkerOptions().apply {
                                position(point)
                                icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.icon_starting))
                            }
                        ).let {
                            markerList!!.add(it!!)
                        }
                        // Besides every point whose flag is true, the line takes the first point
                        // whose flag is false and whose next flag is true. Flags false, true,
                        // false, true give points 0, 1 and 3: point 2 also precedes a true flag,
                        // but flag is already set. The last point has no next flag, so only its
                        // own flag counts.
                        if (showLineFlags.size > i + 1) {
                            isPostPointAfterTrue = !showLineFlags[i]
                                && showLineFlags[i + 1]
                            if (!flag && isPostPointAfterTrue && !showPolyline) {

                                flag = true
                                points.add(point)
                            }
                        }
                        if (showPolyline) {
                            points.add(point)
                        }
                    }
                    val polylineOptions = PolylineOptions().apply {
                        addAll(points)  // 设置多个点来定义线路
                        width(10f)  // 设置线的宽度
                        color(Color.parseColor("#00C996"))
                    }

                    polyline = mapController?.addPolyline(polylineOptions)
                    currentPolyline = polyline
                    polylineList.add(polyline)
                    // Appends without the duplicate check used in redrawPolylines and
                    // refreshOverlays, so markerPositions and the seek bar range grow on every
                    // call.
                    markerPositions!!.addAll(points)
                    mBind.q.max = markerPositions!!.size - 1
                }
            }

            else -> resetRoute()
        }
        // The distance text is rewritten even after a reset, when an empty pointList makes the
        // total 0.
        val value = calcTotalDistance().toFloat() / 1000
        mBind.i.text = (if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
            a_2.g(
                v0_2.l(
                    value,
                    "0.00"
                )
            )
        } else {
            a_2.g(
                v0_2.l(
                    value * 0.6213712f,
                    "0.00"
                )
            )
        }) + distanceUnit

    }


    /**
     * Removes currentPolyline, the markers and the polylineList entries; with isResetRoute true it
     * stops there, which is how resetRoute uses it. Otherwise it marks each point, adds a
     * one-point polyline for each point whose polylineVisibleFlags entry is true, and rewrites the
     * distance text.
     */
    fun redrawAll(isResetRoute: Boolean) {
        currentPolyline?.remove()
        clearMarkers()
        polylineList.clear()
        if (isResetRoute) {
            return
        }
        pointList!!.forEachIndexed { index, point ->
            var polyline: Polyline? = null

            // Both flag lists are read by point index, so each must hold at least as many entries
            // as pointList.
            val showPolyline = polylineVisibleFlags[index]
            val showLine = showLineFlags[index]
            mapController?.addMarker(
                MarkerOptions().apply {
                    position(point)
                    icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.icon_starting))
                }
            ).let {
                markerList!!.add(it!!)
            }

            v0_2.h("showPolylineshowPolyline=:" + showPolyline, "TAG")
            if (showPolyline) {
                polyline = mapController?.addPolyline(
                    PolylineOptions().apply {
                        add(point)
                    }
                )
                polylineList.add(polyline)

            }

            // For each point after the first, the pair of it and the point before it is only
            // logged; no segment is drawn here.
            if (pointList!!.size >= 2 && index != 0) {
                val pointBefore = pointList!![index - 1]

                val pointAfter = pointList!![index]
                if (showPolyline) {
                    a_2.p("updatePointProjectshowPolyline:", pointList!!.size)
                    if (pointList!!.size >= 2) {
                        v0_2.h(
                            "updatePointProjectshowPolyline==:" + pointBefore + "---" + pointAfter,
                            "TAG"
                        )
                    }
                }
            }
        }

        val value = calcTotalDistance().toFloat() / 1000
        mBind.i.text = (if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
            a_2.g(
                v0_2.l(
                    value,
                    "0.00"
                )
            )
        } else {
            a_2.g(
                v0_2.l(
                    value * 0.6213712f,
                    "0.00"
                )
            )
        }) + distanceUnit

    }

    /**
     * Adds MapUtils.distanceHelper, longitude first, over every neighbouring pair; n points give n
     * minus 1 legs, and zero or one point give 0.0. The display code divides this sum by 1000
     * before labelling it with the kilometre unit.
     */
    fun calcTotalDistance(): Double {
        var distance = 0.0
        val size = pointList!!.size - 1
        for (i in 0 until size) {
            distance += MapUtils.distanceHelper(
                pointList!![i].longitude,
                pointList!![i].latitude,
                pointList!![i + 1].longitude,
                pointList!![i + 1].latitude

            )
        }
        return distance
    }


    /**
     * Removes currentPolyline, then, for routes of two or more points, marks every point and adds
     * a one-point line for each point whose showLineFlags entry is true. Finally it merges the
     * flagged points into markerPositions and rewrites the distance text.
     */
    private fun refreshOverlays() {
        currentPolyline?.remove()

        v0_2.g("输出historyLatlng${lastPoint}" + "  latLng${pointList}" + " showLineList$showLineFlags")


        // With fewer than two points no markers are added here, so the first point keeps only the
        // marker added by addCurrentPoint.
        if (pointList!!.size >= 2) {
            val pointRemove = arrayListOf<LatLng>()
            pointList!!.forEachIndexed { index, point ->

                val showPolyline: Boolean = showLineFlags[index]
                // markerList is not cleared first, so each call adds another marker on points that
                // are already marked.
                mapController?.addMarker(
                    MarkerOptions().apply {
                        position(point)
                        icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.icon_starting))
                    }
                ).let {
                    markerList!!.add(it!!)
                }
                if (showPolyline) {
                    pointRemove.add(point)
                }
            }
            for (i in pointRemove.indices) {
                // dashedLine is left pointing at the last of these one-point polylines, which
                // refreshTrack then replaces.
                dashedLine = mapController?.addPolyline(
                    PolylineOptions().apply {
                        add(pointRemove[i])
                        width(10f)
                        color(Color.parseColor("#00C996"))
                    }
                )
                polylineList.add(dashedLine)

            }
            v0_2.g("输出showLinepointList2pointList2=$ $pointList")

            v0_2.g("输出showLinepointList2pointList2$= $pointRemove")
            v0_2.g("输出showLinepointList2pointList2markerPositions$= $markerPositions")
            val pointList2 = arrayListOf<LatLng>()
            pointRemove.forEachIndexed { index, point ->
                pointList2.add(point)

            }
            // Set before the merge loop below, so the seek bar range does not include points
            // merged during this same call.
            mBind.q.max = (markerPositions!!.size - 1)

        }
        // The i < pointList.size check covers the extra flag that resetRoute seeds; if
        // markerPositions were null, the elvis branch would throw on !!.
        for (i in showLineFlags.indices) {
            if (showLineFlags[i]) {
                markerPositions?.let {
                    if (pointList!!.size > i) {
                        if (!markerPositions!!.contains(pointList!![i])) {
                            markerPositions!!.add(pointList!![i])
                        }

                    }
                } ?: markerPositions!!.add(pointList!![i])
            }
        }
        v0_2.g(
            "输出markerPositions==pointList${pointList?.size}" + " showLineList${showLineFlags.size}" +
                    " \nmarkerPositions$markerPositions"
        )
        val value = calcTotalDistance().toFloat() / 1000
        mBind.i.text = (if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
            a_2.g(
                v0_2.l(
                    value,
                    "0.00"
                )
            )
        } else {
            a_2.g(
                v0_2.l(
                    value * 0.6213712f,
                    "0.00"
                )
            )
        }) + distanceUnit
    }

    // 中心标记跟随地图中心，并以虚线连接最后一个点与地图中心
    fun refreshTrack() {
        // Reads the camera target on every call, so calling it after each camera move keeps the
        // centre marker and the guide on the current centre.
        val latLng = getMapCenter()
        if (startMarker == null) {
            startMarker = mapController?.addMarker(
                MarkerOptions().apply {
                    position(latLng)
                    draggable(false)
                    icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.icon_starting))
                }
            )
        } else {
            startMarker!!.setPosition(latLng)
        }
        // When dashedLine is null, this call only creates a one-point dashed line at the centre;
        // the line from the last point appears from the next call on.
        if (dashedLine == null) {
            val polylineOptions = PolylineOptions().apply {
                add(latLng)
                pattern(listOf<PatternItem>(Dash(20f), Gap(10f)))
                color(Color.parseColor("#00C996"))
            }
            dashedLine = mapController?.addPolyline(polylineOptions)
        } else if (pointList != null) {
            if (pointList!!.size > 1) {
                val polylineOptions = PolylineOptions().apply {
                    add(pointList!![pointList!!.size - 1], getMapCenter())
                    pattern(listOf<PatternItem>(Dash(20f), Gap(10f)))
                    color(Color.parseColor("#00C996"))
                }
                // remove() is called on the old dashed line before its replacement is stored, so only
                // the newest line is tracked.
                dashedLine?.remove()
                dashedLine = mapController?.addPolyline(polylineOptions)
            } else if (pointList!!.isNotEmpty()) {
                val polylineOptions = PolylineOptions().apply {
                    add(pointList!![0], getMapCenter())
                    pattern(listOf<PatternItem>(Dash(20f), Gap(10f)))
                    color(Color.parseColor("#00C996"))
                }
                dashedLine?.remove()
                dashedLine = mapController?.addPolyline(polylineOptions)
            } else {
                // An empty route with an existing dashed line resets the whole route; resetRoute
                // does not call refreshTrack, so this does not recurse.
                resetRoute()
            }
        }
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    /**
     * This registration pairs with unregisterEventBus in onDestroy; onGetEvent receives messages
     * only between the two.
     */
    override fun initView() {
        registerEventBus(this)
        val mapFragment = SupportMapFragment()
        // 添加fragment到布局容器
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_map_trajectory, mapFragment)
            .commit()

        // 异步加载地图
        mapFragment.getMapAsync(TrajectoryMapReadyCallback(this, 4))
        // Theme colours are applied unless the theme is named white and dark mode is on.
        if (getThemeColor() != null && getThemeColor()?.getGlobalTextColor() != null) {
            val value = v0_2.r().isDarkMode()
            if (getThemeColor()?.getThemeName() != "white" || !value) {
                mBind.e.c.setBackgroundColor(getColorByResId(getThemeColor()?.getNavBackColor()))
                mBind.e.d.setTextColor(getColorByResId(getThemeColor()?.getNavTextColor()))
                mBind.i.setTextColor(getColorByResId(getThemeColor()?.getGlobalTextColor()))
                mBind.w.setTextColor(getColorByResId(getThemeColor()?.getGlobalTextColor()))
                mBind.x.setTextColor(getColorByResId(getThemeColor()?.getGlobalTextColor()))
                mBind.v.setTextColor(getColorByResId(getThemeColor()?.getGlobalTextColor()))
                mBind.y.setTextColor(getColorByResId(getThemeColor()?.getGlobalTextColor()))
                mBind.u.setTextColor(getColorByResId(getThemeColor()?.getGlobalTextColor()))
                mBind.s.setTextColor(getColorByResId(getThemeColor()?.getGlobalTextColor()))
                mBind.r.setTextColor(getColorByResId(getThemeColor()?.getGlobalTextColor()))
                mBind.t.setTextColor(getColorByResId(getThemeColor()?.getGlobalTextColor()))
                mBind.n.setBackgroundColor(getColorByResId(getThemeColor()?.getNavBackColor()))
                mBind.o.setBackgroundColor(getColorByResId(getThemeColor()?.getNavBackColor()))
            }
        }

        if (getThemeColor() != null && getThemeColor()?.getNavImageColor() != null && getThemeColor()?.getThemeName() != "white") {
            val navImageColor = getThemeColor()?.getNavImageColor()
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, so the
            // theme's colour strings must be valid.
            mBind.e.a.setColorFilter(
                if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) com.just.agentweb.R.color.white
                else Color.parseColor(navImageColor)
            )
        }
        // Exactly two background colours give a left-to-right gradient; any other list uses its
        // first entry as a plain colour.
        if (!getBackGroundColorLists().isNullOrEmpty() && getBackGroundColorLists()?.size == 2) {
            val startColor = getBackGroundColorLists()?.get(0)
            val endColor = getBackGroundColorLists()?.get(1)
            mBind.p.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    if (startColor == "" && TextUtils.isEmpty(startColor)) com.just.agentweb.R.color.white
                    else Color.parseColor(startColor),
                    if (endColor == "" && TextUtils.isEmpty(endColor)) com.just.agentweb.R.color.white
                    else Color.parseColor(endColor)
                )
            )
        } else {
            val backgroundColor = getBackGroundColorLists()?.get(0)
            mBind.p.setBackgroundColor(
                if (backgroundColor == "" && TextUtils.isEmpty(backgroundColor)) com.just.agentweb.R.color.white
                else Color.parseColor(backgroundColor)
            )
        }
        distanceUnit =
            if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
                OSportApplication.getContext().resources.getString(R.string.kmdistanceunit)
            } else {
                OSportApplication.getContext().resources.getString(R.string.imdistanceunit)
            }
        // With either location permission, the settings client checks locationRequest against
        // device settings; success goes to LocationSuccessListener wrapped in IndexedConsumer with
        // index 7, and failure goes to CallbackDispatcher with index 8.
        if (ContextCompat.checkSelfPermission(
                this@TrajectoryManualPlanningActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this@TrajectoryManualPlanningActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationRequests: MutableList<LocationRequest> = mutableListOf()
            locationRequest?.let { locationRequests.add(it) }
            val task = com.google.android.gms.location.LocationServices.getSettingsClient(this@TrajectoryManualPlanningActivity)
                .checkLocationSettings(LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build())
            task.addOnSuccessListener(IndexedConsumer(7, LocationSuccessListener(this@TrajectoryManualPlanningActivity)))
            task.addOnFailureListener(androidx.camera.core.impl.CallbackDispatcher(this@TrajectoryManualPlanningActivity, 8))
        }

        val locationManager = getSystemService("location") as LocationManager

        // The fused client is created only with fine permission, checked against the application
        // context; with coarse permission alone it stays uninitialised.
        if (ContextCompat.checkSelfPermission(
                OSportApplication.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this@TrajectoryManualPlanningActivity)
            if (ContextCompat.checkSelfPermission(
                    this@TrajectoryManualPlanningActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this@TrajectoryManualPlanningActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The last known location is delivered to CallbackDispatcher with index 10 once
                // the task completes.
                fusedLocationClient.lastLocation.addOnCompleteListener(androidx.camera.core.impl.CallbackDispatcher(this@TrajectoryManualPlanningActivity, 10) as com.google.android.gms.tasks.OnCompleteListener<android.location.Location>)
                locationCallback = LocationResultHandler(this@TrajectoryManualPlanningActivity, 4)
            }
        }

        // The route lists are assigned only here, after the map request has started; the methods
        // that use them with !! rely on this having run.
        pointList = arrayListOf()
        historyPoints = arrayListOf()
        arrayListOf<LatLng>()
        markerList = arrayListOf()
        markerPositions = arrayListOf()
        // IS_NIGHT clears the light status bar flag, so the status bar icons suit a dark
        // background; otherwise dark icons are requested.
        if (SpUtils.getBoolean("IS_NIGHT", false)) {
            window.decorView.systemUiVisibility = 0
        } else
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        mBind.e.d.text = OSportApplication.getContext().resources.getString(R.string.rp_manual_plan)

        // Every clickable view gets TrajectoryPlanningClickListener3 with its own index, 0 to 12,
        // and each index is used exactly once.
        mBind.e.a.setOnClickListener(TrajectoryPlanningClickListener3(this, 0))

        mBind.f.setOnClickListener(TrajectoryPlanningClickListener3(this, 4))

        mBind.g.setOnClickListener(TrajectoryPlanningClickListener3(this, 5))

        mBind.a.setOnClickListener(TrajectoryPlanningClickListener3(this, 6))

        mBind.h.setOnClickListener(TrajectoryPlanningClickListener3(this, 7))

        mBind.w.setOnClickListener(TrajectoryPlanningClickListener3(this, 8))

        mBind.x.setOnClickListener(TrajectoryPlanningClickListener3(this, 9))

        mBind.v.setOnClickListener(TrajectoryPlanningClickListener3(this, 10))

        mBind.y.setOnClickListener(TrajectoryPlanningClickListener3(this, 11))

        mBind.j.setOnClickListener(TrajectoryPlanningClickListener3(this, 12))

        mBind.l.setOnClickListener(TrajectoryPlanningClickListener3(this, 1))

        mBind.k.setOnClickListener(TrajectoryPlanningClickListener3(this, 2))

        mBind.m.setOnClickListener(TrajectoryPlanningClickListener3(this, 3))
        mBind.q.setOnSeekBarChangeListener(SeekBarProgressListener(this, 3))
    }

    fun o() {
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_trajectory_manual_planning
    }


    override fun onClick(v: View) {
    }

    /**
     * Location updates are removed only when the fused client exists, which initView arranges only
     * with fine permission; the event bus is unregistered in either case.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        unregisterEventBus(this)
    }

    /**
     * Delivered on the main thread. Only the end_type_gps_point_add_points_save type is handled,
     * and its message must be an AutomaticExitTimePointBean or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "end_type_gps_point_add_points_save" -> {
                val data = event.message as AutomaticExitTimePointBean
                val addPointsName = data.name
                v0_2.g("输出addPointsNameaddPointsName￥" + addPointsName + "  " + pendingPoint)
                // pendingPoint!! throws when no point is pending, before any of the lists has
                // changed.
                addedPoints.add(pendingPoint!!)
                pointNames.add(addPointsName)
                pointPaths.add(data.path)
                pointOpenFlags.add(if (data.isOpen) 1 else 0)
                pointClosingTimes.add(data.data)

                val iconFactory = com.bumptech.glide.f_2.a

                // 计算从第一个点到新点的累计距离
                val distance = (MapUtils.distanceAlongPath(markerPositions!!, pendingPoint!!) * 1000).toInt()
                pointDistances.add(distance)

                // The marker icon is made from this inflated layout, whose text shows the saved
                // point's name.
                val markerView =
                    LayoutInflater.from(this).inflate(R.layout.layout_map_cicle_add_point_view, null)
                val numberTextView: ThemeTextView =
                    markerView.findViewById<View>(R.id.tv_index_add_point) as ThemeTextView

                numberTextView.text = (addPointsName).toString()


                val placePointImg = iconFactory.fromView(this, markerView)
                // This marker is not kept in markerList, so clearMarkers and the redraw methods
                // leave it on the map; only the map clear in resetRoute removes it.
                mapController?.addMarker(
                    MarkerOptions().apply {
                        position(pendingPoint!!)
                        draggable(false)
                        icon(placePointImg)
                    }
                )
            }
        }
    }


    /**
     * Returns the camera target, which serves as the planning cursor; it throws before onMapReady,
     * because mapController is still null.
     */
    fun getMapCenter(): LatLng {
        return mapController!!.cameraPosition.target
    }



    companion object {
        const val DEFAULT_INDEX = 0
    }
}
