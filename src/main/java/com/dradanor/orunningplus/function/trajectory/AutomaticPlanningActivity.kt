/*
 * Shows a map on which a route is planned by panning: each camera move redraws a dashed segment
 * from the last planned point to the map centre and refreshes the latitude, longitude and zoom
 * readouts. initView themes the screen, adds a SupportMapFragment whose async callback goes to
 * onMapReady, and, with fine location permission, creates the fused location client and a
 * LocationResultHandler. onMapReady stores the map, centres it on lastLocation when one exists,
 * and registers the camera-move listener that drives refreshRoute. Button handling and scale
 * updates go to PlanningClickListener and PlanningScaleRunnable, which receive this activity and
 * an integer index.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.Task
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningBinding
import com.dradanor.orunningplus.function.main.startSport.LocationResultHandler
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.SportUtils
import com.google.android.gms.maps.model.Marker as MapMarker
import com.google.android.gms.maps.model.Polyline as MapPolyline
import com.google.android.gms.maps.OnMapReadyCallback as MapCallback
import com.google.android.gms.maps.GoogleMap as MapController
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback as MapLoadedCallback
import resources.StringRes

/**
 * Declares itself as the map-ready and map-loaded callback, but initView passes a lambda to
 * getMapAsync that forwards to onMapReady.
 */
class AutomaticPlanningActivity : BaseActivity<ActivityAutomaticPlanningBinding>(), MapCallback,
    MapLoadedCallback {

    /**
     * Stays null until onMapReady runs; getMapCenter and refreshRoute dereference it with !!, so
     * they must only run after the map is ready.
     */
    @JvmField var aMap: MapController? = null
    /**
     * Read by onMapReady to position the camera; when it is still null there, the camera is left
     * where it is.
     */
    var lastLocation: Location? = null
    val zoomLevel = 15f
    /**
     * Starts at the latitude and longitude stored in the user's info when the activity is
     * constructed.
     */
    @JvmField var center: LatLng =
        UserDataManager.getUserInfo().let { LatLng(it.latitude, it.longitude) }

    // Names the shared location callback uses for the fields above.
    var location: Location?
        get() = lastLocation
        set(value) { lastLocation = value }
    var currentLatLng: LatLng
        get() = center
        set(value) { center = value }
    val map: MapController? get() = aMap
    val zoom: Float get() = zoomLevel
    @JvmField var mapMarker: MapMarker? = null
    var polyline: MapPolyline? = null
    /**
     * Planned points. While it is null, refreshRoute changes no line after creating the first one.
     * When it is empty, refreshRoute resets the map.
     */
    var pathPoints: ArrayList<LatLng>? = null
    @JvmField val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    @JvmField var backIcon: ImageView? = null
    @JvmField var titleIcon: ImageView? = null
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Asks for a fix about every 5000 ms (5 s) at high accuracy. The same request also feeds the
     * location-settings check in initView.
     */
    val locationRequest = LocationRequest.create().apply {
        setInterval(5000L)
        setPriority(Priority.PRIORITY_HIGH_ACCURACY)
    }
    var lastUpdateTime: Long = 0
    lateinit var locationCallback: LocationResultHandler
    companion object {
        /**
         * Base index for the helper objects: the scale runnable gets 0 from initView and 1 from
         * refreshRoute, and the first two click listeners get 0 and 1.
         */
        const val defaultIndex = 0
    }

    /**
     * The camera target is the point at the centre of the visible map, so this is where the next
     * route segment ends.
     */
    fun getMapCenter(): LatLng = aMap!!.getCameraPosition().target
    
    /**
     * Runs on every camera move. It updates the readouts, then picks a drawing case from polyline
     * and pathPoints: no polyline yet, at least one planned point, or an empty list.
     */
    fun refreshRoute() {
        val newLatLng = getMapCenter()
        // Index 1 here, versus 0 when initView runs the same runnable, lets it tell a camera move
        // from the first setup.
        runOnUiThread(PlanningScaleRunnable(this, defaultIndex + 1))
        // The Double is narrowed to Float, which holds about seven significant digits, so the
        // later of the six decimals may differ from the camera value.
        mBind.l.text = SportUtils.formatWithUnit(
            getMapCenter().latitude.toFloat(), "0.000000"
        )
        mBind.n.text = SportUtils.formatWithUnit(
            getMapCenter().longitude.toFloat(), "0.000000"
        )
        mBind.r.text = SportUtils.formatWithUnit(aMap!!.getCameraPosition().zoom, "0.0")
        // First call only: creates a one-point polyline at the centre. Every later call reaches
        // the pathPoints branches instead.
        if (polyline == null) {
            val polylineOptions = PolylineOptions().add(newLatLng).apply {
                color(Color.parseColor("#00C996"))
            }
            polyline = aMap?.addPolyline(polylineOptions)
        } else if (pathPoints != null) {
            // Two or more points: the segment runs from the last point to the centre. For example,
            // with three points it starts at index 2.
            if(pathPoints!!.size > 1){
                val newPolylineOptions = PolylineOptions().add(
                    pathPoints!![pathPoints!!.size - 1],
                    getMapCenter()
                ).apply {
                    val dash = Dash(20f)
                    val gap = Gap(10f)
                    val pattern =
                        listOf(*arrayOf<PatternItem>(dash, gap))
                    pattern(pattern)
                    color(Color.parseColor("#00C996"))
                }
                // The old preview segment is removed before the new one is added, so only one
                // preview line is on the map at a time.
                polyline?.remove()
                polyline = aMap?.addPolyline(newPolylineOptions)
            }else if (pathPoints!!.isNotEmpty()){
                val newPolylineOptions = PolylineOptions().add(
                    pathPoints!![0],
                    getMapCenter()
                ).apply {
                    val dash = Dash(20f)
                    val gap = Gap(10f)
                    val pattern =
                        listOf(*arrayOf<PatternItem>(dash, gap))
                    pattern(pattern)
                    color(Color.parseColor("#00C996"))
                }
                polyline?.remove()
                polyline = aMap?.addPolyline(newPolylineOptions)
            }else{
                // Empty list: it is replaced by a new empty list, every marker and line is cleared
                // from the map, and a draggable end marker is placed at the centre. This repeats
                // on each camera move while the list stays empty.
                pathPoints = arrayListOf()
                aMap?.clear()
                aMap?.addMarker(MarkerOptions().position(getMapCenter()).apply {
                    draggable(true)
                    icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_end))
                })
            }

        }
    }

    override fun onMapReady(map: MapController) {
        aMap = map
        // Looks up the child with id 1 inside the j view, takes its parent, and hides that
        // parent's child with id 2.
        val index1 = mBind.j.findViewById<View>(Integer.parseInt("1")).parent as View
        index1.findViewById<View>(Integer.parseInt("2")).visibility = View.GONE

        // Skipped entirely when no location is known yet. Control then goes straight to
        // registering the camera listener.
        lastLocation?.let {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // let is inline, so this return leaves onMapReady itself, and the camera-move
                // listener below is never registered.
                return
            }
            // true when the location lies outside the bounding box
            aMap?.setMyLocationEnabled(
                (it.longitude) < 72.004 || (it.longitude) > 137.8347 ||
                        (it.latitude) < 0.8293 || (it.latitude) > 55.8271
            )
            // Jumps, without animation, to the known location at zoom 15.
            aMap?.moveCamera(
                com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        it.latitude,
                        it.longitude
                    ), zoomLevel
                )
            )
        }
        // This is the only place that calls refreshRoute, so route drawing depends on this
        // listener being set.
        aMap?.setOnCameraMoveListener {
            refreshRoute()
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_automatic_planning
    }

    override fun initData() {

    }

    override fun initInfo() {
    }

    @SuppressLint("MissingPermission")
    override fun initView() {
        mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.rp_auto_plan)
        getThemeColor()?.globalTextColor?.let {
            val isLight = AppConfig.isLightTheme()
            // The white theme in light mode keeps the layout's own navigation colours. Every other
            // theme colours the bar and the title.
            if (!(getThemeColor()?.themeName == "white" && isLight)) {
                val navBackColor = getThemeColor()?.navBackColor
                // Only an exactly empty string selects R.color.white. Any other value goes to
                // Color.parseColor, which throws IllegalArgumentException for text it cannot
                // parse.
                mBind.g.setBackgroundColor(
                    if (navBackColor == "" && TextUtils.isEmpty(navBackColor)) R.color.white
                    else Color.parseColor(navBackColor)
                )
                val navTextColor = getThemeColor()?.navTextColor
                mBind.k.setTextColor(
                    if (navTextColor == "" && TextUtils.isEmpty(navTextColor)) R.color.white
                    else Color.parseColor(navTextColor)
                )
            }
            // Every readout label and the scale view share the theme's global text colour. The h
            // and i views take the navigation background colour.
            mBind.r.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.s.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.m.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.l.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.n.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.p.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.q.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.o.setTextColor(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.a.refreshScaleView(SportUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.h.setBackgroundColor(SportUtils.parseColor(getThemeColor()?.navBackColor))
            mBind.i.setBackgroundColor(SportUtils.parseColor(getThemeColor()?.navBackColor))
        }
        // The e icon is tinted with the navigation image colour unless the theme is the white one.
        getThemeColor()?.navImageColor?.let {
            if (getThemeColor()?.themeName != "white") {
                val navImageColor = getThemeColor()?.navImageColor
                mBind.e.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) R.color.white
                    else Color.parseColor(navImageColor)
                )
            }
        }
        // Exactly two entries give a left-to-right gradient on j. Any other size uses only the
        // first entry as a flat colour.
        if (backGroundColorLists?.size == 2) {
            val colors = IntArray(2)
            val firstColor = backGroundColorLists?.get(0)
            colors[0] = if (firstColor == "" && TextUtils.isEmpty(firstColor)) R.color.white
            else Color.parseColor(firstColor)
            val secondColor = backGroundColorLists?.get(1)
            colors[1] = if (secondColor == "" && TextUtils.isEmpty(secondColor)) R.color.white
            else Color.parseColor(secondColor)
            val gradientDrawable =
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            mBind.j.background = gradientDrawable
        } else {
            val firstColor = backGroundColorLists?.get(0)
            mBind.j.setBackgroundColor(
                if (firstColor == "" && TextUtils.isEmpty(firstColor)) R.color.white
                else Color.parseColor(firstColor)
            )
        }
        registerEventBus(this)
        val mapFragment = SupportMapFragment()
        // The map fragment is placed into the map container, and its map arrives later through
        // getMapAsync.
        supportFragmentManager.beginTransaction().add(ViewIds.fl_map_automatic_planning, mapFragment)
            .commit()
        mapFragment.getMapAsync { map ->
            onMapReady(map)
        }
        // Either location permission is enough to check the device's location settings against
        // locationRequest.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val builder = LocationSettingsRequest.Builder()
                .apply {
                    locationRequest?.let { addLocationRequest(it) }
                }
            val client: SettingsClient = LocationServices.getSettingsClient(this)
            val task: Task<com.google.android.gms.location.LocationSettingsResponse> =
                client.checkLocationSettings(builder.build())

            task.addOnSuccessListener { locationSettingsResponse ->
            }.addOnFailureListener {

            }
        }
        val locationManager =
            getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager
        // Only fine location permission leads to the client setup. With coarse permission alone,
        // fusedLocationClient stays uninitialized.
        if (ContextCompat.checkSelfPermission(
                OSportApplication.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
        } else {
            runOnUiThread(PlanningScaleRunnable(this, defaultIndex))
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                }
                // The inner check always passes here, because fine permission is already granted.
                // So fusedLocationClient and locationCallback are always initialized together,
                // which onDestroy relies on.
                locationCallback = LocationResultHandler(this, 1)
            }
        }
        // Each button gets its own index, from 0 to 4, and PlanningClickListener tells them apart
        // by that index.
        mBind.e.setOnClickListener(PlanningClickListener(this,
            defaultIndex))
        mBind.b.setOnClickListener(
            PlanningClickListener(this,
            defaultIndex + 1)
        )
        mBind.d.setOnClickListener(
            PlanningClickListener(this,
            2)
        )
        mBind.c.setOnClickListener(
            PlanningClickListener(this,
            3)
        )
        mBind.f.setOnClickListener(
            PlanningClickListener(this,
            4)
        )

    }

    override fun onMapLoaded() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // fusedLocationClient is only set on the fine-permission path, where locationCallback is
        // also set, so checking it first makes removing the callback valid.
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }


}
