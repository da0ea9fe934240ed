/*
 * Shows one saved GPS route plan on a map with its name, place, date, sport type, distance and
 * label points, and lets label points be added or the whole plan be replaced through EventBus
 * messages. initView applies theme colors, prepares location access, attaches a SupportMapFragment
 * whose result goes to TrajectoryMapReadyCallback, reads the plan from GpsPlanningHolder and fills
 * the header through showPlanningInfo. drawRoute turns a flat latitude/longitude list into a
 * polyline with start and end markers, fills historyPoints for the seek bar and then calls
 * addLabelMarkers. onGetEvent keeps three things in step: the parallel label lists, the map
 * markers and the stored GpsAutomaticPlanningBean, which it rebuilds, saves with q() and announces
 * with update_type_history_planning.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutRes
import com.dradanor.orunningplus.MenuRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.manager.IndexedConsumer
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningDetailedHistoryBinding
import com.dradanor.orunningplus.function.details.weightDetails.day.SeekBarProgressListener
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.q

import dialog.LoadingDialog2
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import events.EventPoster
import planning.GpsPlanningHolder
import io.realm.RealmList
import com.google.android.gms.maps.model.Marker as MapMarker
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback as LocationReadyCallback
import com.google.android.gms.maps.OnMapReadyCallback as MapCallback
import com.google.android.gms.maps.GoogleMap as MapController
import strings.StringRes
import timer.DelayTimer

import java.io.File

import org.greenrobot.eventbus.ThreadMode

class AutomaticPlanningDetailedHistoryPointActivity :
    BaseActivity<ActivityAutomaticPlanningDetailedHistoryBinding>(), MapCallback,
    LocationReadyCallback {


    lateinit var titleText: ThemeTextView
    /**
     * Assigned in onMapReady and null until then. Map calls use ?. so they are skipped while it is
     * null. The exceptions are the two !! uses in the update_type_manual_planning_points branch,
     * which need the map to be ready.
     */
    @JvmField
    var mapDelegate: MapController? = null
    @JvmField
    var historyMarker: MapMarker? = null
    @JvmField
    var pendingPoint: LatLng? = null

    /**
     * Position given to the next added label point. The add-point event reads it with !!, so it
     * must be non-null when that event arrives. addLabelMarkers sets it from the plan's labelPoint
     * list.
     */
    var currentLatLng: LatLng? = null
    /**
     * Read by onMapReady for the camera move and the location-dot decision. While it is null, both
     * are skipped.
     */
    var lastLocation: Location? = null
    val defaultZoom = 15f


    @JvmField
    var planningBean: GpsAutomaticPlanningBean? = null
    /**
     * Created on TRAJECTORY_SEND_START and cancelled on TRAJECTORY_SEND_END when it is non-null.
     */
    var sendTimer: DelayTimer? = null

    lateinit var activity: AutomaticPlanningDetailedHistoryPointActivity
    lateinit var fusedLocationClient: com.google.android.gms.location.FusedLocationProviderClient
    /**
     * Assigned in initView only after fusedLocationClient has been set and a location permission
     * has been confirmed. onDestroy passes it to removeLocationUpdates.
     */
    lateinit var locationCallback: LocationUpdateCallback
    lateinit var startIcon: ImageView
    lateinit var labelCountView: ImageView
    lateinit var unitText: ThemeTextView
    lateinit var sportTypeText: ThemeTextView
    /**
     * Route points in order. The seek bar's progress is used as an index into this list, and
     * addLabelMarkers and the add-point event measure label distances against it.
     */
    @JvmField
    val historyPoints = arrayListOf<LatLng>()
    /**
     * These three lists are parallel: index i of each describes the same label point. They are
     * appended to together in the add-point event and replaced together by addLabelMarkers.
     */
    var labelLatLngs = arrayListOf<LatLng>()
    var labelNames = arrayListOf<String>()
    var labelDistances = arrayListOf<Int>()
    /**
     * These three lists only grow, by one entry per add-point event. They are appended in full to
     * the stored plan's matching RealmLists each time the plan is rebuilt.
     */
    val closingTimes = arrayListOf<String>()
    val labelPaths = arrayListOf<String>()
    val openFlags = arrayListOf<Int>()

    // Defaults to the user's saved position
    @JvmField
    var centerLatLng: LatLng = v0_2.p().getUserInfo().let { info ->
        LatLng(info.latitude, info.longitude) // lat, lng
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The window reads a changed alpha only when the attributes object is assigned back, so the
     * value is written into the copy and then reassigned.
     */
    fun setWindowAlpha(alpha: Float) {
        val lp = window.attributes
        lp.alpha = alpha
        window.attributes = lp
    }



    /**
     * The request asks for a 5000 ms update interval at priority 100, the Play Services
     * high-accuracy constant. initView uses it only to build the location-settings check.
     */
    val locationRequest: LocationRequest = LocationRequest.create().apply {
        setInterval(5000L)
        setPriority(100)
    }


    /**
     * Fills the header views from the bean. A null bean leaves the date, sport type, distance and
     * unit views unchanged, sets the title and place to null, and sets the label count to 0.
     */
    fun showPlanningInfo(bean: GpsAutomaticPlanningBean?) {
        mBind.tvTitle.text = bean?.name
        mBind.labelTv.text = bean?.siteName
        if (bean?.date != null) {
            mBind.dateTv.text = com.google.firebase.sessions.settings.d.n(bean?.date)
        }

        // Types 0 to 3 choose the run, cycling, walk and drive strings. A null type or any other
        // value leaves the sport type text unchanged.
        when (bean?.type) {
            0 -> mBind.sportTypeTv.text =
                OSportApplication.getContext().resources.getString(StringRes.sport_type_run)

            1 -> mBind.sportTypeTv.text =
                OSportApplication.getContext().resources.getString(StringRes.sport_type_cycing)

            2 -> mBind.sportTypeTv.text =
                OSportApplication.getContext().resources.getString(StringRes.sport_type_walk)

            3 -> mBind.sportTypeTv.text =
                OSportApplication.getContext().resources.getString(StringRes.sport_type_drive)
        }

        // The order of this array matters: entry 0 is the km unit and entry 1 the imperial unit,
        // because CURR_UNIT indexes it directly.
        val unit = arrayOf(
            MapUtils.getString(StringRes.kmdistanceunit),
            MapUtils.getString(StringRes.imdistanceunit)
        )

        // For example, a distance of 5000 with unit 1 becomes 3106.856. Divided by 1000 this is
        // 3.106856, which v0_2.l formats with the pattern "0.00".
        var dis = bean?.distance?.toFloat()
        // The value must be 0 or 1, because unit[unitIndex] below has only two entries.
        val unitIndex = SpUtils.getInt("CURR_UNIT", 0)
        bean?.distance?.let {
            // Index 1 is the imperial unit: metres to feet-based miles factor
            if (unitIndex == 1) {
                dis = it * 0.6213712f
            }
            mBind.trackingDistanceTv.text =
                "${androidx.recyclerview.widget.a_2.g(v0_2.l(dis!! / 1000, "0.00"))}"
            mBind.distanceUnitTv.text = unit[unitIndex]
        }

        // The shown count is the size of the list MapUtils.toPointList builds from labelPoint, not
        // the raw number of doubles stored.
        val isOpen = bean?.labelPoint?.isNotEmpty() == true
        if (isOpen) {
            val labelPointDistanceList = MapUtils.toPointList(bean?.labelPoint!!)
            mBind.tvIndex.text =
                "${
                    labelPointDistanceList.size
                }"
        } else {
            mBind.tvIndex.text =
                "0"
        }

    }


    /**
     * Draws only when the list has at least two values. With fewer, nothing is drawn and the seek
     * bar maximum is left as it was.
     */
    fun drawRoute(mapController: MapController, pointList: RealmList<Double?>?) {


        // Worked example: six values give three points, (0,1), (2,3) and (4,5), and the end marker
        // uses indices 4 and 5. If historyPoints started empty, the seek bar maximum becomes 2.
        if (pointList != null && pointList.size >= 2) {
            val polylineOptions = PolylineOptions()
            polylineOptions.width(10f)
            polylineOptions.color(Color.parseColor("#6db74d"))
            // The list stores latitude and longitude pairs one after another
            for (i in 0 until pointList.size / 2) {
                polylineOptions.add(
                    LatLng(
                        pointList[i * 2]!!,
                        pointList[i * 2 + 1]!!
                    )
                )
            }

            // The start and end markers read the first two and the last two values, so every value
            // they use must be non-null or the !! throws.
            val startLatLng = LatLng(
                pointList[0]!!,
                pointList[1]!!
            )
            val endLatLng = LatLng(
                pointList[pointList.size - 2]!!,
                pointList[pointList.size - 1]!!
            )



            // Start marker
            val pointOptions0 = MarkerOptions()
            pointOptions0.position(startLatLng)
            pointOptions0.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting))
            mapController.addMarker(pointOptions0)


            // End marker
            val pointOptions = MarkerOptions()
            pointOptions.position(endLatLng)
            pointOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableRes.icon_end))
            mapController.addMarker(pointOptions)


            // Route line
            mapController.addPolyline(polylineOptions)

            val totalDistance =
                historyPoints.addAll(SportUtils.toLatLngList(pointList))
            v0_2.g("S\u8f93\u51fatotalDistance\uffe5=${historyPoints}")

            // The seek bar progress runs from 0 to size minus 1, so each position is an index into
            // historyPoints. historyPoints is appended to on every call and is never cleared here.
            mBind.sb.max = (historyPoints.size - 1)
            addLabelMarkers()

        }

    }

    /**
     * Rebuilds the three label lists from the current planningBean and adds one marker per label
     * when the map is ready. Without a labelPoint list, the lists are reset to empty and no
     * markers are added.
     */
    fun addLabelMarkers() {
        if (planningBean?.labelPoint != null) {
            currentLatLng = SportUtils.realmListToLatLng(planningBean?.labelPoint)
            labelLatLngs =
                SportUtils.toLatLngList(planningBean?.labelPoint!!)
            // If labelPoint is present, labelPointName and labelPointDistance must also be
            // non-null, or the !! throws. The loop below reads labelNames[i] for every label
            // position, so there must be at least as many names as positions.
            labelNames =
                planningBean?.labelPointName!!.toMutableList() as ArrayList<String>
            labelDistances =
                planningBean?.labelPointDistance!!.toMutableList() as ArrayList<Int>

            v0_2.g("\u8f93\u51fa" + "mLabelPointName=${labelLatLngs}+++${labelNames} labelPoint${planningBean?.labelPoint}")

            // Each marker icon is a bitmap rendered from a freshly inflated
            // layout_map_cicle_add_point_view that shows the label's name.
            for (i in labelLatLngs.indices) {

                val view = LayoutInflater.from(this)
                    .inflate(LayoutRes.layout_map_cicle_add_point_view, null)
                val tvIndexAddPoint = view.findViewById<ThemeTextView>(ViewIds.tv_index_add_point)
                tvIndexAddPoint.text = "${labelNames[i]}"

                val bitmap = com.bumptech.glide.f_2.a.fromView(this, view)

                // When mapDelegate is null, the lists are still replaced but no markers are drawn.
                mapDelegate?.let {
                    val options = MarkerOptions()
                    options.position(labelLatLngs[i])
                    options.draggable(false)
                    options.icon(bitmap)
                    it.addMarker(options)
                }
            }
        } else {
            labelLatLngs = ArrayList()
            labelNames = ArrayList()
            labelDistances = ArrayList()
        }
    }


    /**
     * fileName is used as a file path. FileProvider.getUriForFile throws IllegalArgumentException
     * unless a provider with this authority is declared and its paths cover the file.
     */
    fun shareFile(fileName: String, fileType: String) {
        val fileUri = FileProvider.getUriForFile(
            this,
            "com.lgs.horusselectpower.provider",
            File(fileName)
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = fileType
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        // The read-permission flag lets the app chosen in the chooser open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, "Share File"))
    }


    /**
     * Dismissed when TRAJECTORY_SEND_END arrives, but only if it is showing.
     */
    @JvmField
    val loadingDialog = LoadingDialog2(1)

    // Names the shared location/progress callbacks use for the fields above.
    var location: Location?
        get() = lastLocation
        set(value) { lastLocation = value }
    val lastLatLng: LatLng get() = centerLatLng
    val map: MapController? get() = mapDelegate
    val zoom: Float get() = defaultZoom
    val progressHandle: LoadingDialog2 get() = loadingDialog

    /**
     * Width -1 and height -2 are the MATCH_PARENT and WRAP_CONTENT layout constants.
     */
    @JvmField
    val popupWindow = PopupWindow(-1, -2)

    /**
     * Stores the map, hides a control view and, when a last location is known, chooses whether to
     * show the location dot and centres the camera. Finally it registers the map click listener.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(mapController: MapController) {

        mapDelegate = mapController

        // Hide a built-in control view that sits next to view "1" inside the map
        val mapContainerView = mBind.mapContainer as View
        val zoomControls = mapContainerView.findViewById<View>(Integer.parseInt("1")).parent as View
        zoomControls.findViewById<View>(Integer.parseInt("2")).visibility = View.GONE

        // Both the location-dot decision and the camera move depend on lastLocation. If
        // lastLocation is null when the map becomes ready, neither happens.
        lastLocation?.let { loc ->

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // let is inline, so this return exits onMapReady itself. The click listener
                // registration at the end is then skipped as well.
                return
            }


            // Whether the location lies within the China bounding box
            mapDelegate?.let {
                // The location dot is shown only outside the box. For example, latitude 31.2 and
                // longitude 121.5 fall inside the box, so the dot is hidden.
                val isInChina = loc.latitude >= 0.8293 && loc.latitude <= 55.8271 &&
                        loc.longitude >= 72.0040 && loc.longitude <= 137.8347
                it.setMyLocationEnabled(!isInChina)
            }


            // The camera jumps without animation to the last location at defaultZoom, which is 15.
            mapDelegate?.let {
                val target = LatLng(loc.latitude, loc.longitude)
                val cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(target, defaultZoom)
                it.moveCamera(cameraUpdate)
            }

        }


        // Registered last, after the location-dependent setup.
        mapDelegate?.setOnMapClickListener(MapEventListener(this, 1))

    }


    override fun getLayoutId(): Int = LayoutRes.activity_automatic_planning_detailed_history
    override fun initData() {


    }

    override fun initInfo() {
    }

    /**
     * Runs the screen setup in order: location client, theme colors, map fragment,
     * location-settings check, EventBus registration, plan loading, header text and click
     * listeners.
     */
    @SuppressLint("MissingPermission")
    override fun initView() {
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager


        // fusedLocationClient is created only when fine location is granted. Inside this branch
        // the inner check always passes, so locationCallback is set as well, and onDestroy's
        // isInitialized test covers both.
        if (ContextCompat.checkSelfPermission(
                OSportApplication.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

            ) {
                // The last-location result is handled by CallbackDispatcher with code 7.
                fusedLocationClient.lastLocation.addOnCompleteListener(androidx.camera.core.impl.CallbackDispatcher(this, 7) as com.google.android.gms.tasks.OnCompleteListener<android.location.Location>)
                locationCallback = LocationUpdateCallback()
            }
        }
        // Assigned only here, in initView.
        activity = this


        // Theme colors
        if (getThemeColor()?.globalTextColor != null) {
            // Navigation bar and title colors are skipped only for the "white" theme in night
            // mode. The text colors below are applied whenever globalTextColor is set.
            val isNight = v0_2.r().isNight()
            if (!(getThemeColor()?.themeName == "white" && isNight)) {
                val navBackColor = getThemeColor()?.navBackColor
                mBind.view.setBackgroundColor(
                    if (navBackColor == "" && TextUtils.isEmpty(navBackColor)) R.color.white
                    else Color.parseColor(navBackColor)
                )
                val navTextColor = getThemeColor()?.navTextColor
                mBind.middleTv.setTextColor(
                    if (navTextColor == "" && TextUtils.isEmpty(navTextColor)) R.color.white
                    else Color.parseColor(navTextColor)
                )
            }

            mBind.ascentTv.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.ascentUnitTv.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.categoryTv.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.distanceUnitTv.setTextColor(SportUtils.getColor(getThemeColor()?.grayTextColor))
            mBind.trackingDurationUnitTv.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvTitle.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.labelTv.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.dateTv.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))


            mBind.sportTypeTv.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))

            mBind.trackingDistanceTv.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))


            mBind.tvEdit.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))


            mBind.etEdit.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.etEdit.setHintTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.ivReduce.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvIndex.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.ascentUnitTv.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.ascentTv.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.categoryTv.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.trackingDurationUnitTv.setTextColor(SportUtils.getColor(getThemeColor()?.globalTextColor))


            mBind.view3.setBackgroundColor(SportUtils.getColor(getThemeColor()?.navBackColor))
            mBind.view4.setBackgroundColor(SportUtils.getColor(getThemeColor()?.navBackColor))


        }

        // The back icon tint is applied for every theme except "white".
        if (getThemeColor()?.navImageColor != null) {
            if (getThemeColor()?.themeName != "white") {
                val navImageColor = getThemeColor()?.navImageColor
                mBind.backImg.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) R.color.white
                    else Color.parseColor(navImageColor)
                )
            }
        }


        // Exactly two background entries give a left-to-right gradient. Any other count gives a
        // solid color taken from the first entry.
        if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {



            val colors = intArrayOf(
                getBackGroundColorLists()?.get(0).let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                },
                getBackGroundColorLists()?.get(1).let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                }
            )
            // Gradient from left to right
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            mBind.middleBottomView.background = gradientDrawable


        } else {
            mBind.middleBottomView.setBackgroundColor(
                getBackGroundColorLists()?.get(0).let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                }
            )
        }


        // The map arrives asynchronously through TrajectoryMapReadyCallback, so no map call can be
        // made in the rest of initView.
        val mapFragment = SupportMapFragment()
        supportFragmentManager.beginTransaction()
            .add(ViewIds.fl_map_automatic_planning_interpunction, mapFragment).commit()
        // Code 1 selects the callback's behaviour for this screen.
        mapFragment.getMapAsync(TrajectoryMapReadyCallback(this, 1))


        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The settings check runs only with a location permission. A success goes to
            // IndexedConsumer with code 5 wrapping LocationSettingsSuccessHandler, and a failure
            // goes to CallbackDispatcher with code 6.
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val settingsTask = com.google.android.gms.location.LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
            val successHandler = LocationSettingsSuccessHandler(this)
            settingsTask.addOnSuccessListener(IndexedConsumer(5, successHandler))
            settingsTask.addOnFailureListener(androidx.camera.core.impl.CallbackDispatcher(this, 6))
        }


        // Registration must happen before any of the messages handled in onGetEvent are posted, or
        // they are missed.
        registerEventBus(this);
        // GpsPlanningHolder must hold the bean before this screen opens. showPlanningInfo tolerates
        // null, but the later steps do nothing without it.
        planningBean = GpsPlanningHolder.bean


        // Header text is filled here, but the route and label markers are not drawn in initView.
        showPlanningInfo(planningBean)
        // Start and end points
        if (planningBean?.startLatLng != null && planningBean?.startLatLng!!.size > 0 && planningBean?.startLatLng!!.size >= 2) {
            var currentLatLng = planningBean?.startLatLng!!.let {
                val lat = it[0]
                val lng = it[1]
                if (lat != null && lng != null) LatLng(lat, lng) else null
            }
        }

        // When latLngDataBean is present, it must start with two non-null values, or the !! below
        // throws. The first pair becomes centerLatLng, replacing the saved user position.
        if (planningBean?.latLngDataBean != null) {
            var currentLatLng = planningBean?.latLngDataBean!!.let {
                if (it.size >= 2) {
                    val lat = it[0]
                    val lng = it[1]
                    if (lat != null && lng != null) LatLng(lat, lng) else null
                } else {
                    null
                }
            }
            centerLatLng = currentLatLng!!
        }

        if (planningBean?.endLatLng != null && planningBean?.endLatLng!!.size > 0 && planningBean?.endLatLng!!.size >= 2) {

            var currentLatLng = planningBean?.endLatLng!!.let {
                val lat = it[0]
                val lng = it[1]
                if (lat != null && lng != null) LatLng(lat, lng) else null
            }
        }

        if (planningBean?.type != null) {
            planningBean?.type
        }

        // With IS_NIGHT set, the flags are cleared. Otherwise SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks
        // for dark status bar icons over a light background.
        if (SpUtils.getBoolean(
                "IS_NIGHT",
                false
            )
        ) {
            window.decorView.systemUiVisibility = 0
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        }

        mBind.middleTv.text = OSportApplication.getContext().resources.getString(
            StringRes.rp_route_details
        )


        // All eight views share ActionClickListener. The integer tells the listener which view was
        // tapped.
        mBind.backRl.setOnClickListener(ActionClickListener(this, 0))
        mBind.editTv.setOnClickListener(ActionClickListener(this, 1))
        mBind.startRg.setOnClickListener(ActionClickListener(this, 2))
        mBind.labelTrackRg.setOnClickListener(ActionClickListener(this, 3))
        mBind.optionView.setOnClickListener(ActionClickListener(this, 4))
        mBind.backImg.setOnClickListener(ActionClickListener(this, 5))
        mBind.actionView.setOnClickListener(ActionClickListener(this, 6))
        mBind.toolView.setOnClickListener(ActionClickListener(this, 7))


        // Seek bar changes go to SeekBarProgressListener with code 1. The bar's maximum is set by
        // drawRoute.
        mBind.sb.setOnSeekBarChangeListener(SeekBarProgressListener(this, 1))


    }


    override fun onMapLoaded() {
    }


    override fun onClick(v: View) {
    }


    override fun onDestroy() {
        super.onDestroy()
        // Remove the location listener
        if (::fusedLocationClient.isInitialized) {
            // Guarded by isInitialized, because the client is never created when fine location was
            // denied.
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }

    }

    /**
     * Item clicks go to AutomaticPlanningDetailedHistoryMenuListener, which receives this
     * activity.
     */
    fun showPopupMenu(view: View) {
        val popup = PopupMenu(this, view)

        popup.menuInflater.inflate(MenuRes.menu_detailed_history, popup.menu)
        popup.setOnMenuItemClickListener(AutomaticPlanningDetailedHistoryMenuListener(this))
        popup.show()
    }


    /**
     * ThreadMode.MAIN delivers events on the main thread, which the view and map calls below need.
     * Message types that match no branch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(messageEvent: MessageEvent) {

        // Adding a point needs currentLatLng and the event's path and data to be non-null, since
        // each is read with !!. The name must also be non-null.
        if (messageEvent.messageType.equals("end_type_gps_point_add_points_save")) {


            var imePointBean: AutomaticExitTimePointBean =
                messageEvent.data as AutomaticExitTimePointBean

            val addPointsName = imePointBean.name
            val addPointsPath: String = imePointBean.path!!
            val addPointRemind: String = imePointBean.data!!
            val addPointSwitchRemind = if (imePointBean.isOpen) 1 else 0


            // The extra per-point data is appended before the position, name and distance lists
            // are.
            labelPaths.add(addPointsPath)
            closingTimes.add(addPointRemind)
            openFlags.add(addPointSwitchRemind)






            v0_2.g("\u8f93\u51faaddPointsNameaddPointsName\uffe5${addPointsName}  ${currentLatLng} \uffe5path=${addPointsPath} imePointBean${imePointBean}")



            labelLatLngs.add(currentLatLng!!)
            labelNames.add(addPointsName!!)
            // The distance result is multiplied by 1000 and truncated. For example, 1.2345 becomes
            // 1234.
            labelDistances.add(
                (MapUtils.distanceTo(
                    historyPoints,
                    currentLatLng!!
                ) * 1000).toInt()
            )


            val view =
                LayoutInflater.from(this)
                    .inflate(LayoutRes.layout_map_cicle_add_point_view, null)
            view.findViewById<ThemeTextView>(ViewIds.tv_index_add_point).apply {

                text = "${addPointsName}"
            }
            val bitmap = com.bumptech.glide.f_2.a.fromView(
                this,
                view
            )




            // The label count shown equals labelLatLngs.size after the new point has been
            // appended.
            mBind.tvIndex.apply {
                text = "${labelLatLngs.size}"

            }


            // With no loaded plan, only the marker is drawn and nothing is saved.
            if (planningBean != null) {

                // The delete call with PlanningHistoryDeleteQuery runs before the rebuilt bean is
                // saved with q().
                GpsAutomaticPlanningBean().b(PlanningHistoryDeleteQuery(this))

                val sourceList = RealmList<String>()
                sourceList.addAll(labelNames)

                val distanceList = RealmList<Int>()
                distanceList.addAll(labelDistances)


                // If the stored list has entries, it is reused and labelPaths is appended to it.
                // Otherwise labelPaths goes into a new empty RealmList. The two lists below follow
                // the same rule.
                var labelPointPath =
                    if (planningBean!!.labelPointPath != null && planningBean!!.labelPointPath!!.size > 0) planningBean!!.labelPointPath!! else RealmList()
                labelPointPath.addAll(labelPaths)

                var labelPointIsClosingTime =
                    if (planningBean!!.labelPointIsClosingTime != null && planningBean!!.labelPointIsClosingTime!!.size > 0) planningBean!!.labelPointIsClosingTime!! else RealmList()
                labelPointIsClosingTime.addAll(openFlags)

                var labelPointClosingTime =
                    if (planningBean!!.labelPointClosingTime != null && planningBean!!.labelPointClosingTime!!.size > 0) planningBean!!.labelPointClosingTime!! else RealmList()
                labelPointClosingTime.addAll(closingTimes)


                val bean = GpsAutomaticPlanningBean(
                    type = planningBean!!.type,
                    date = planningBean?.date,
                    name = planningBean!!.name,
                    siteName = planningBean!!.siteName,
                    distance = planningBean!!.distance,
                    startLatLng = planningBean!!.startLatLng,
                    endLatLng = planningBean!!.endLatLng,
                    latLngDataBean = planningBean!!.latLngDataBean,
                    labelPoint = RealmList<Double>().also { points ->
                        for (latLng in labelLatLngs) {
                            points.add(latLng.latitude)
                            points.add(latLng.longitude)
                        }
                    },
                    labelPointName = sourceList,
                    labelPointDistance = distanceList,
                    labelPointPath = labelPointPath,
                    labelPointClosingTime = labelPointClosingTime,
                    labelPointIsClosingTime = labelPointIsClosingTime
                )
                // Saved first, then kept as planningBean, so later events and addLabelMarkers read
                // the rebuilt bean. labelPoint above stores latitude and longitude pairs, so two
                // labels give four doubles.
                bean.q()
                planningBean = bean
                EventPoster.post("update_type_history_planning", EventBus.getDefault())


            }
            var options = MarkerOptions()
            options.position(currentLatLng!!)
            options.draggable(false)
            options.icon(bitmap)
            mapDelegate?.addMarker(options)
            val inflater = this.layoutInflater

            val customView = inflater.inflate(LayoutRes.custom_info_window, null)

        } else if (messageEvent.messageType.equals("update_type_manual_planning_points")) {

            // Replaces the route with the incoming bean but keeps the current plan's name, label
            // paths and open flags. It needs planningBean and mapDelegate to be non-null.
            val gpsAutomaticPlanningBeans: GpsAutomaticPlanningBean? =
                messageEvent.data as GpsAutomaticPlanningBean?

            if (gpsAutomaticPlanningBeans != null) {


                // The delete call receives the incoming bean and runs before the new bean is
                // saved.
                GpsAutomaticPlanningBean().b(
                    ManualPlanningDeleteQuery(gpsAutomaticPlanningBeans, this)
                )

                // Closing times are carried over from the current plan only when its list has
                // entries. Otherwise an empty RealmList is used.
                var labelPointClosingTime =
                    if (planningBean!!.labelPointClosingTime != null && planningBean!!.labelPointClosingTime!!.size > 0) planningBean!!.labelPointClosingTime else RealmList()

                v0_2.g("\u8f93\u51fagpsAutomaticPlanningBeans=${gpsAutomaticPlanningBeans}")
                v0_2.g("\u8f93\u51fagetGpsAutomaticPlanningBean=${planningBean}")

                val bean = GpsAutomaticPlanningBean(
                    type = gpsAutomaticPlanningBeans.type,
                    date = gpsAutomaticPlanningBeans.date,
                    name = planningBean!!.name,
                    siteName = gpsAutomaticPlanningBeans.siteName,
                    distance = gpsAutomaticPlanningBeans.distance,
                    startLatLng = gpsAutomaticPlanningBeans.startLatLng,
                    endLatLng = gpsAutomaticPlanningBeans.endLatLng,
                    latLngDataBean = gpsAutomaticPlanningBeans.latLngDataBean,
                    labelPointPath = planningBean!!.labelPointPath,

                    labelPointIsClosingTime = planningBean!!.labelPointIsClosingTime,

                    labelPoint = gpsAutomaticPlanningBeans.labelPoint,
                    labelPointName = gpsAutomaticPlanningBeans.labelPointName,
                    labelPointDistance = gpsAutomaticPlanningBeans.labelPointDistance,
                    labelPointClosingTime = labelPointClosingTime,
                )
                bean.q()
                EventPoster.post("update_type_history_planning", EventBus.getDefault())
                planningBean = bean

                // Every marker and the polyline are removed before the header, route and labels
                // are drawn again from the new planningBean.
                mapDelegate!!.clear()
                showPlanningInfo(planningBean);


                drawRoute(mapDelegate!!, planningBean?.latLngDataBean)


                v0_2.g("\u8f93\u51fagetGpsAutomaticPlanningBean===${planningBean}")


                addLabelMarkers();


            }
        } else if (messageEvent.messageType.equals("TRAJECTORY_SEND_START")) {

            // If END does not arrive within 20000 ms, the timer runs CallbackDispatcher with code
            // 14. TRAJECTORY_SEND_END calls cancel on it.
            sendTimer = DelayTimer(8);
            sendTimer?.schedule(
                20000L,
                androidx.camera.core.impl.CallbackDispatcher(this, 14)
            )


        } else if (messageEvent.messageType.equals("TRAJECTORY_SEND_PROGRESS")) {


        } else if (messageEvent.messageType.equals("TRAJECTORY_SEND_END")) {


            // The dialog is dismissed only when it is showing.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            if (sendTimer != null) {
                sendTimer?.cancel();
            }

            // The success toast is shown for every END message, whether or not the dialog or the
            // timer was active.
            Toast.makeText(
                this,
                OSportApplication.getContext().resources.getString(
                    StringRes.sports_push_success
                ),
                Toast.LENGTH_SHORT
            ).show()


        }


    }


}
