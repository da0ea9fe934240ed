/*
 * Shows one recorded workout: headline figures, heart-rate zone times, cadence, stride and pace
 * charts, per-kilometre pace bars and, when GPS points exist, a route on a Google map. A sticky
 * MessageEvent reaching onGetEvent stores the SportBean in sportBean, loads its GpsBean rows into
 * gpsList and calls bindSportDetails. bindSportDetails fills the summary views and draws the
 * heart, cadence and stride charts from Realm queries keyed by the bean's id. initView separately
 * requests the map fragment, and onMapReady later reads the same sportBean and gpsList to plot the
 * route, numbered kilometre markers, the pace chart and the pace bars, returning early if either
 * is still missing. Theme colours from themeColor and backGroundColorLists recolour text, icons,
 * chart axes and the header, and paceText is a shared scratch string that both bindSportDetails
 * and onMapReady overwrite.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.a_2
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.internal.auth.o_2
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.SportHrBean
import com.dradanor.orunningplus.bean.SportStepBean
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.DetailAxisValueFormatter
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.manager.GpsIndexQuery
import com.dradanor.orunningplus.manager.IndexRealmFilter
import com.dradanor.orunningplus.manager.IndexRealmQuery
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportResourceCache
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.vicpin.krealmextensions.query
import app.config.ConfigHolder
import app.config.AppConstants
import dateutils.DateUtilsLegacy
import device.DeviceCheck
import org.greenrobot.eventbus.Subscribe
import bluetooth.event.MessageEvent
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.maps.CameraUpdateFactory
import kotlin.coroutines.CoroutineContext
import com.google.android.gms.maps.OnMapReadyCallback as LocationCallback
import com.google.android.gms.maps.GoogleMap as MapController
import org.greenrobot.eventbus.ThreadMode
import res.StringIds

class SportDetailsActivity : BaseActivity<ActivitySportDetailsBinding>(), LocationCallback, CoroutineScope {

    /**
     * Set in onMapReady. Kilometre markers use it with !!, while the route, camera and end markers
     * use ?., and onDestroy clears it.
     */
    @JvmField var googleMap: MapController? = null
    /**
     * GPS rows for the current sportBean, assigned in onGetEvent. Null or empty makes
     * bindSportDetails show the sport image instead of the map, and makes onMapReady return before
     * drawing anything.
     */
    var gpsList: List<GpsBean>? = null
    /**
     * The workout being shown, replaced by each SPORT_DATE or SPORT_GPS_DATE event; onMapReady
     * returns at once while it is null.
     */
    @JvmField var sportBean: SportBean? = null
    /**
     * Parsed in initData from the stored strava_client_id string, 0 when that string is empty, and
     * sent as client_id by startStravaAuth.
     */
    @JvmField var stravaClientId = 0
    /**
     * Kilometres along the route since the last numbered marker. onMapReady subtracts 1 each time
     * the total passes 1 and does not reset it on entry.
     */
    var accumulatedDistance = 0f
    /**
     * Supplies the context returned by coroutineContext, so coroutines launched with this activity
     * as their scope run in it.
     */
    val lifecycleJob: kotlinx.coroutines.CoroutineScope = com.google.android.play.core.appupdate.c.b()
    /**
     * Resolved once at construction and appended after each heart-rate zone time.
     */
    val timeUnit: String = OSportApplication.getContext().resources.getString(StringIds.minuteshort)
    /**
     * When false, initView hides the share layout.
     */
    val enableGojiActive = v0_2.r().d()
    /**
     * Read only in the toolbar colouring step of initView, together with isNight.
     */
    val enableRemote = v0_2.r().c()
    /**
     * Read once when the activity object is created, so a change made while the screen is open is
     * not picked up here.
     */
    val isNight = SpUtils.getBoolean("IS_NIGHT", false)
    @JvmField var stravaToken = ""
    /**
     * One specific value routes the sport icon through loadSportMapIcon instead of the fuller
     * mapping in bindSportDetails.
     */
    val deviceType = FitCloudHelper.getDeviceType()
    /**
     * Scratch text reused for several labels. bindSportDetails and onMapReady each set it to an
     * average, copy it into the average label, then replace it with the fastest value when maxPace
     * is present.
     */
    var paceText = "00'00\""
    /**
     * Points for the pace chart, filled only in onMapReady. x is elapsed seconds; y is a negated
     * pace for most models, or a speed for models 4 and 6.
     */
    val paceEntries = ArrayList<Entry>()
    /**
     * Heart-rate points, with x the accumulated slot time and y the sample value; cleared at the
     * start of each showHeartRateChart call.
     */
    val heartEntries = ArrayList<Entry>()
    /**
     * Cadence points (steps per second against cumulative seconds), cleared before each refill in
     * showCadenceChart.
     */
    val cadenceEntries = ArrayList<Entry>()
    /**
     * Stride points (distance per step against cumulative seconds), cleared before each refill in
     * showStrideChart.
     */
    val strideEntries = ArrayList<Entry>()
    /**
     * Route coordinates in GPS order, appended in onMapReady. initView reads it when choosing tab
     * titles, and after the loop the polyline, camera centre, end markers and Strava icon depend
     * on it being non-empty.
     */
    val gpsRoutePoints = ArrayList<LatLng>()
    /**
     * GPS points gathered since the last kilometre marker. onMapReady averages their pace for a
     * segment and clears the list each time a marker is placed.
     */
    val gpsBeanList = ArrayList<GpsBean>()

    /**
     * Delegates to lifecycleJob, which lets the activity itself act as a CoroutineScope.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleJob.coroutineContext

    companion object {
        const val defaultCode = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_sport_details

    /**
     * Reads the Strava client id and token through y0_2. An empty id gives 0. The substring spans
     * the whole string, so a non-numeric stored value makes toInt throw NumberFormatException
     * here.
     */
    override fun initData() {
        val s = y0_2.k0("strava_client_id")
        stravaClientId =
            if (s.isNotEmpty()) s.substring(0, s.length).toInt() else 0
        stravaToken = y0_2.j0()
    }


    override fun initInfo() {
    }

    /**
     * Runs setup in a fixed order: event-bus registration, toolbar buttons, tab titles, the
     * asynchronous map request, then theme colouring. Everything that depends on the workout
     * itself happens later, in bindSportDetails and onMapReady.
     */
    override fun initView() {
        registerEventBus(this)
        mBind.ivBack.setColorFilter(
            ContextCompat.getColor(OSportApplication.getContext(), ColorRes.toolbarIconColor)
        )
        // Each button gets its own SportDetailsClickListener with a distinct int: 1 for back, 2
        // for Strava, 3 for the menu, and 0 for the exit button wired in onGetEvent.
        mBind.ivBack.setOnClickListener(SportDetailsClickListener(this, 1))
        v0_2.g("运动详情 $sportBean ")

        val strava_status = y0_2.k0("strava_status")
        // An empty status leaves the Strava icon visible. Any stored value other than 1 hides it,
        // and a non-numeric value makes toInt throw. onMapReady shows the icon again whenever it
        // draws a route.
        if (strava_status.isNotEmpty() && strava_status.toInt() != 1) {
            mBind.ivStrava.visibility = View.GONE
        }
        mBind.ivStrava.setColorFilter(
            ContextCompat.getColor(OSportApplication.getContext(), ColorRes.toolbarIconColor)
        )
        mBind.ivStrava.setOnClickListener(SportDetailsClickListener(this, 2))
        // Chooses the first tab titles. One package always gets only the overview; otherwise a
        // chart tab is added when route points exist. onMapReady later replaces these with map,
        // overview and chart.
        if (DeviceCheck.isPackage(
                OSportApplication.application,
                m0_2.b,
                "com.example.brandone"
            )
        ) {
            mBind.tabStrip.setTitles(StringIds.overview)
        } else if (gpsRoutePoints.isNotEmpty()) {
            mBind.tabStrip.setTitles(StringIds.overview, StringIds.chart)
        } else {
            mBind.tabStrip.setTitles(StringIds.overview)
        }
        // Applies the active colour and listener to the titles just set and selects the first tab.
        initTabs()
        (supportFragmentManager.findFragmentById(
            ViewIds.fl_map_detail
        ) as SupportMapFragment?)!!.getMapAsync(this@SportDetailsActivity)
        // Hands the outer scroll view to the map's container layout.
        mBind.mapScrollLayout.setScrollView(mBind.scrollView)

        mBind.tvAvgHeartLabel.text = OSportApplication.getContext().resources.getString(StringIds.today_avg) +
                " ${OSportApplication.getContext().resources.getString(StringIds.manage_hr)}"
        mBind.ivMenu.setOnClickListener(SportDetailsClickListener(this, 3))

        // The recolouring block below runs only when the theme defines a global text colour;
        // otherwise the layout's own colours stay.
        if (themeColor?.globalTextColor != null) {
            // The sport-type title keeps its layout colour under the white and babyblue themes.
            if (themeColor?.themeName != "white" && themeColor?.themeName != "babyblue") {
                mBind.tvSportType.setTextColor(themeColor?.globalTextColor.let {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // read, so a malformed theme colour stops initView at this point.
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                })
            }
            // Menu and Strava icons keep their colour only for one package combined with the white
            // theme; the navImageColor block below then forces the menu icon white for that same
            // case.
            if (!((packageName == "com.example.brandtwo") && (themeColor?.themeName == "white"))) {
                mBind.ivMenu.setColorFilter(themeColor?.globalTextColor.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                })
                mBind.ivStrava.setColorFilter(themeColor?.globalTextColor.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                })
            }
            // Unselected tab titles take the global text colour; the selected colour comes from
            // initTabs.
            mBind.tabStrip.setInactiveColor(SportUtils.parseColor(themeColor?.globalTextColor))
            // Values and titles get the global text colour, while labels, units and the date
            // further down get the gray text colour. Each call goes through
            // FitCloudHelper.applyTextColor with this activity.
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvDistance, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvUserName, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvAvgHeart, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvSportTime, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvPace, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvPaceUnit, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvDistanceLabel, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvSteps, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvTimeLabel, this)
            FitCloudHelper.applyTextColor(themeColor?.grayTextColor, mBind.tvAvgHeartLabel, this)
            FitCloudHelper.applyTextColor(themeColor?.grayTextColor, mBind.tvTimeUnit, this)
            FitCloudHelper.applyTextColor(themeColor?.grayTextColor, mBind.tvPaceLabel, this)
            FitCloudHelper.applyTextColor(themeColor?.grayTextColor, mBind.tvStepsLabel, this)
            FitCloudHelper.applyTextColor(themeColor?.grayTextColor, mBind.tvCaloriesUnit, this)
            FitCloudHelper.applyTextColor(themeColor?.grayTextColor, mBind.tvDate, this)
            FitCloudHelper.applyTextColor(themeColor?.grayTextColor, mBind.tvDistanceUnit, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvCalories, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvMaxHeart, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvMinHeart, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvSummaryTitle, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvOverviewTitle, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvExtremeTime, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvAnaerobicTime, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvAerobicTime, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvFatBurnTime, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvWarmUpTime, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvLightTime, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvZoneUnit, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvLightLabel, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvFatBurnLabel, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvExtremeLabel, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvAnaerobicLabel, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvWarmUpLabel, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvAerobicLabel, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvHeartMax, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvHeartAvg, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llHeart.tvZoneTitle, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvDuration, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llChart.tvPaceChartTitle, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llChart.tvPaceAvg, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llChart.tvPaceFast, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llChart.tvPaceColumnTime, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llChart.tvPaceColumnPace, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llChart.tvPaceColumnKm, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llCadence.tvCadenceAvg, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llCadence.tvCadenceFast, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llCadence.tvCadenceTitle, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llStride.tvStrideTitle, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llStride.tvStrideAvg, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.llStride.tvStrideFast, this)
            FitCloudHelper.applyTextColor(themeColor?.globalTextColor, mBind.tvCaloriesTotal, this)
            // The hint is coloured directly through SportUtils.parseColor rather than through
            // applyTextColor.
            mBind.tvHint.setTextColor(SportUtils.parseColor(themeColor?.grayTextColor))
            // Exactly two background colours make a left-to-right gradient header. Any other count
            // uses the first entry as a flat colour, and a null list passes null to
            // SportUtils.parseColor.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val colors =
                    intArrayOf(
                        SportUtils.parseColor((backGroundColorLists?.get(0))),
                        SportUtils.parseColor((backGroundColorLists?.get(1)))
                    )
                val gradientDrawable: GradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.headerLayout.background = gradientDrawable
            } else {
                mBind.headerLayout.setBackgroundColor(SportUtils.parseColor((backGroundColorLists?.get(0))))
            }
            // Non-white themes paint the toolbar with navBackColor.
            if (themeColor?.themeName != "white") {
                mBind.toolbarLayout.setBackgroundColor(SportUtils.parseColor(themeColor?.navBackColor))
                if (enableRemote && !isNight) {
                    mBind.toolbarLayout.setBackgroundColor(SportUtils.parseColor(themeColor?.navBackColor))
                }
            }
        }
        // Back and menu icons are tinted with navImageColor, except in the white theme.
        if (themeColor?.navImageColor != null) {
            if (themeColor?.themeName != "white") {
                mBind.ivBack.setColorFilter(themeColor?.navImageColor.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                })
                mBind.ivMenu.setColorFilter(themeColor?.navImageColor.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                })
            }
            // For one package in the white theme, the menu icon is forced white. This matches the
            // case where the global-text block above skipped tinting it.
            if (((packageName == "com.example.brandtwo") && (themeColor?.themeName == "white"))) {
                mBind.ivMenu.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            }
        }
        // No code here sets the share layout visible again; bindSportDetails and showCaloriesView
        // can also hide it for many sport models.
        if (!enableGojiActive) {
            mBind.shareLayout.visibility = View.GONE
        }
    }

    /**
     * Called from initView and again at the end of onMapReady after the titles change, so each
     * call resets the strip to the first tab.
     */
    fun initTabs() {
        mBind.tabStrip.setActiveColor(
            ContextCompat.getColor(OSportApplication.getContext(), ColorRes.icon_green_color)
        )
        mBind.tabStrip.setTabIndex(0, true)
        mBind.tabStrip.setOnTabStripSelectedIndexListener(
            SportTabSelectedListener(this@SportDetailsActivity)
        )
    }

    /**
     * 请求授权
     */
    fun startStravaAuth() {
        // Builds the Strava OAuth authorisation URI. It carries the client id from initData, a
        // redirect back into this app under its own package name, response_type code and activity
        // write scope. It then opens the URI inside WebViewActivity.
        val intent = Uri.parse("https://www.strava.com/oauth/mobile/authorize")
            .buildUpon()
            .appendQueryParameter("client_id", "$stravaClientId")
            .appendQueryParameter("redirect_uri", "xs://$packageName/stravaRespone")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("approval_prompt", "auto")
            .appendQueryParameter("scope", "activity:write")
            .build()
        val i = Intent(
            this@SportDetailsActivity,
            WebViewActivity::class.java
        )
        // WebViewActivity receives the URI as a string extra under AppConstants.intentUriKey.
        i.putExtra(AppConstants.intentUriKey, intent.toString())
        startActivity(i)
    }


    /**
     * 详情
     */
    fun bindSportDetails(bean: SportBean) {
        // Fills the summary for one workout. It expects gpsList to have been loaded for the same
        // workout first, as onGetEvent does. The icon branch reads the sportBean field, which
        // onGetEvent sets to the same object passed in as bean.
        v0_2.g("运动详情：$bean")
        // Without GPS rows, the static sport image replaces the map. With rows, the map layout
        // stays visible and onMapReady draws on it.
        if (gpsList == null || gpsList?.isEmpty() == true) {
            mBind.ivSportImage.visibility = View.VISIBLE
            mBind.mapLayout.visibility = View.GONE
            sportBean?.let { current ->
                if (deviceType == "DEVICE_CRP") {
                    loadSportMapIcon(current.model)
                } else {
                    val model = current.model
                    // Only a gender of exactly 1 selects the male artwork; null or any other value
                    // selects the female artwork.
                    val gender = v0_2.p().b().gender
                    val male = gender != null && gender == 1
                    // Maps the workout model to a bundled icon, gendered for models 1 to 7 and
                    // -23. For example, model 2 with gender 1 gives map_running_male, and an
                    // unlisted model such as 24 gives map_sport.
                    val defIconId = when (model) {
                        1 -> if (male) DrawableIds2.map_walk_male else DrawableIds2.map_walk_female
                        2 -> if (male) DrawableIds2.map_running_male else DrawableIds2.map_running_female
                        3 -> if (male) DrawableIds2.map_runindoor_male else DrawableIds2.map_runindoor_female
                        4 -> if (male) DrawableIds2.map_climbing_male else DrawableIds2.map_climbing_female
                        5 -> if (male) DrawableIds2.map_crossrun_male else DrawableIds2.map_crossrun_female
                        6 -> if (male) DrawableIds2.map_cycling_male else DrawableIds2.map_cycling_female
                        7 -> if (male) DrawableIds2.map_swimming_male else DrawableIds2.map_swimming_female
                        8 -> DrawableIds2.map_badminton_male
                        9 -> DrawableIds2.map_baseball_male
                        10 -> DrawableIds2.map_basketball_male
                        11 -> DrawableIds2.map_football_male
                        12 -> DrawableIds2.map_skipping_male
                        13 -> DrawableIds2.map_tabletennis_male
                        14 -> DrawableIds2.map_volleyball_male
                        15 -> DrawableIds2.map_yoga_male
                        16 -> DrawableIds2.map_tennis
                        17 -> DrawableIds2.map_rower
                        18 -> DrawableIds2.map_elliptical
                        19 -> DrawableIds2.map_stair_climber
                        20 -> DrawableIds2.map_workout
                        21 -> DrawableIds2.map_golf
                        22 -> DrawableIds2.map_gym
                        27 -> DrawableIds2.map_spinning
                        28 -> DrawableIds2.map_pilates
                        29 -> DrawableIds2.map_aerobic_exercises
                        30 -> DrawableIds2.map_boxing
                        31 -> DrawableIds2.map_skating
                        23 -> DrawableIds2.map_cricket
                        -23 -> if (male) DrawableIds2.map_runindoor_male else DrawableIds2.map_runindoor_female
                        else -> DrawableIds2.map_sport
                    }
                    mBind.ivSportImage.setImageResource(defIconId)
                    // The remote lookup key is the converted type's toString, not the raw model
                    // number.
                    val sportType = SportUtils.convertSportType(model)
                    val mItem = SportResourceCache.pushImageData
                    // When remote sport images are cached, Glide loads the header image for this
                    // type. The bundled icon is set as placeholder and error image, so it is what
                    // shows while loading or if the path cannot be loaded.
                    if (mItem != null) {
                        val header = mItem.activityHeader
                        val path = if (header.isNullOrEmpty() || !header.containsKey(sportType.toString())
                        ) "" else header[sportType.toString()] ?: ""
                        v0_2.g("运动类型名sportType= $sportType：$path")
                        val context = OSportApplication.getContext()
                        // Glide is bound to the application context here, so the request is not
                        // tied to this activity's lifecycle.
                        com.bumptech.glide.Glide.with(context)
                            .load(path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .placeholder(defIconId)
                            .error(defIconId).into(mBind.ivSportImage)
                    }
                }
            }
        } else {
            mBind.ivSportImage.visibility = View.GONE
            mBind.mapLayout.visibility = View.VISIBLE
        }
        // Sport names pushed from the server win, keyed by the converted type string. Otherwise a
        // local string is chosen per model, and any unlisted model, 16 included, shows the walk
        // name.
        val tr = SportResourceCache.sportTypeNames
        val sportType = SportUtils.convertSportType(bean.model)
        if (tr != null && tr.containsKey(sportType.toString())) {
            v0_2.g("运动类型名：${tr[sportType.toString()]}")
            mBind.tvSportType.text = tr[sportType.toString()] as String?
        } else {
            mBind.tvSportType.text = when (bean.model) {
                1 -> MapUtils.getString(StringIds.sport_type_walk)
                2 -> MapUtils.getString(StringIds.sport_type_run)
                3 -> MapUtils.getString(StringIds.sport_type_runindoor)
                4 -> MapUtils.getString(StringIds.sport_type_hiking)
                5 -> MapUtils.getString(StringIds.sport_type_cross_run)
                6 -> MapUtils.getString(StringIds.sport_type_cycing)
                7 -> MapUtils.getString(StringIds.sport_type_swim)
                8 -> MapUtils.getString(StringIds.sport_type_badminton)
                9 -> MapUtils.getString(StringIds.sport_type_baseball)
                10 -> MapUtils.getString(StringIds.sport_type_basketball)
                11 -> MapUtils.getString(StringIds.sport_type_football)
                12 -> MapUtils.getString(StringIds.sport_type_skipping)
                13 -> MapUtils.getString(StringIds.sport_type_tabletennis)
                14 -> MapUtils.getString(StringIds.sport_type_volleyball)
                15 -> MapUtils.getString(StringIds.sport_type_yoga)
                17 -> MapUtils.getString(StringIds.sport_type_rower)
                18 -> MapUtils.getString(StringIds.sport_type_elliptical)
                19 -> MapUtils.getString(StringIds.sport_type_stairClimber)
                20 -> MapUtils.getString(StringIds.sport_type_workout)
                21 -> MapUtils.getString(StringIds.sport_type_golf)
                22 -> MapUtils.getString(StringIds.sport_type_gym)
                27 -> MapUtils.getString(StringIds.sport_type_spinning)
                28 -> MapUtils.getString(StringIds.sport_type_pilates)
                29 -> MapUtils.getString(StringIds.sport_type_aerobic_exercises)
                30 -> MapUtils.getString(StringIds.sport_type_boxing)
                31 -> MapUtils.getString(StringIds.sport_type_skipping)
                23 -> MapUtils.getString(StringIds.sport_type_cricket)
                else -> MapUtils.getString(StringIds.sport_type_walk)
            }
        }

        var distance = bean.distance
        // 1 = imperial units: kilometres to miles
        if (SpUtils.getInt("CURR_UNIT", 0) == 1) {
            // Example: a stored 10.00 is shown as 6.21 after SportUtils.formatNumber with two
            // decimals.
            distance *= 0.6213712f
            mBind.tvDistanceUnit.text =
                OSportApplication.getContext().resources.getString(StringIds.imdistanceunit)
        }
        mBind.tvDistance.text = SportUtils.formatNumber(distance, "0.00")
        // Calories go to both the summary and the total field. showCaloriesView may later also
        // write them into the distance slot.
        mBind.tvCalories.text = SportUtils.formatNumber(bean.calories, "0.00")
        mBind.tvCaloriesTotal.text = SportUtils.formatNumber(bean.calories, "0.00")
        // Elapsed time is written to two views from the same sportTime, truncated to Int first.
        mBind.tvSportTime.text = d.l(bean.sportTime.toInt())
        mBind.tvDuration.text = d.l(bean.sportTime.toInt())
        mBind.tvSteps.text = bean.step.toString()

        // 判断有没有心率数据
        if (!SpUtils.getBoolean(
                "device_support_hr",
                false
            )
        ) {
            // The three heart-rate rows are filled with bpm text only when the device flag is on
            // and the workout's average is above 0; otherwise they are hidden.
            mBind.heartRateLayout.visibility = View.GONE
            mBind.maxHeartLayout.visibility = View.GONE
            mBind.minHeartLayout.visibility = View.GONE
        } else if (bean.avgHeart > 0) {
            mBind.tvAvgHeart.text =
                "${bean.avgHeart} ${MapUtils.getString(StringIds.today_bpm_oneup)}"
            mBind.tvMaxHeart.text =
                "${bean.maxHeart} ${MapUtils.getString(StringIds.today_bpm_oneup)}"
            mBind.tvMinHeart.text =
                "${bean.minHeart} ${MapUtils.getString(StringIds.today_bpm_oneup)}"
        } else {
            mBind.heartRateLayout.visibility = View.GONE
            mBind.maxHeartLayout.visibility = View.GONE
            mBind.minHeartLayout.visibility = View.GONE
        }

        // Default pace chart title and a fixed min/km unit. Models 4 and 6 overwrite both below
        // when they are not in ConfigHolder.values.
        mBind.llChart.tvPaceChartTitle.text = MapUtils.getString(StringIds.sport_chart_pace)
        mBind.llChart.tvPaceChartUnit.text = "min/km"

        // Picks how the headline pace is computed and labelled. ConfigHolder.values is checked
        // first, so a model listed there uses o_2.k and the average-pace label even if it is 4 or
        // 6. Other models go through o_2.m with the average-speed label, and models 4 and 6 also
        // retitle the chart with o_2.j() plus /h.
        if (ConfigHolder.values.contains(bean.model)) {
            paceText = o_2.k(bean.distance, bean.sportTime.toFloat())
            mBind.tvPaceUnit.text = o_2.j()
            mBind.tvPaceLabel.text = MapUtils.getString(StringIds.sport_avg_pace)
        } else if (bean.model != 4 && bean.model != 6) {
            paceText = o_2.m(bean.sportTime.toDouble(), bean.distance)
            mBind.tvPaceUnit.text = o_2.n()
            mBind.tvPaceLabel.text = MapUtils.getString(StringIds.gps_current_avgpeed)
        } else {
            paceText = o_2.m(bean.sportTime.toDouble(), bean.distance)
            mBind.tvPaceUnit.text = o_2.n()
            mBind.tvPaceLabel.text = MapUtils.getString(StringIds.gps_current_avgpeed)
            mBind.llChart.tvPaceChartTitle.text = MapUtils.getString(StringIds.gps_current_realtimespeed)
            mBind.llChart.tvPaceChartUnit.text = o_2.j().plus("/h")
        }

        // A positive stored avgPace overrides the headline chosen above. A null or non-positive
        // one leaves paceText in tvPace.
        val avgPace = bean.avgPace
        if (avgPace != null && avgPace > 0) {
            v0_2.g("平均配速：" + bean.avgPace)
            // Model 4 shows a speed here unless isDeviceType matches the tested type: distance ×
            // 1000 divided by sportTime, times 3.6. If divide returns the plain quotient, distance
            // 5 and sportTime 1800 give 10.00. When o_2.r() is false, the speed is further divided
            // by 0.6213712, giving 16.09.
            if (bean.model == 4 && !app.sleep.Util.isDeviceType("DEVICE_FUNDO")) {
                var speed = DateUtilsLegacy.divide(
                    bean.distance * 1000, bean.sportTime
                ) * 3.6
                mBind.tvPaceUnit.text = o_2.j().plus("/h")
                if (!o_2.r()) {
                    speed /= 0.6213712f.toDouble()
                }
                v0_2.g("speed: $speed")
                mBind.tvPace.text = SportUtils.formatNumber(speed.toFloat(), "0.00")
            } else {
                val str = o_2.v(avgPace.toFloat())
                mBind.tvPaceUnit.text = o_2.j()
                mBind.tvPace.text = str
            }
        } else {
            mBind.tvPace.text = paceText
        }
        // The chart's average label uses paceText from the branch above, not avgPace. paceText is
        // then replaced by the formatted maxPace; when maxPace is null, the fastest label repeats
        // the average text.
        mBind.llChart.tvPaceAvg.text = getString(StringIds.today_avg) + " " + paceText
        bean.maxPace?.let {
            paceText = o_2.v(it.toFloat())
        }
        mBind.llChart.tvPaceFast.text = getString(StringIds.sport_chart_pace_fast) + " " + paceText

        mBind.tvDate.text = DateUtilsLegacy.formatDate(
            "yyyy-MM-dd HH:mm",
            bean.date
        )
        mBind.tvUserName.text = v0_2.p().b().name

        // True when this workout has no stored GPS rows. It repeats the query onGetEvent used for
        // gpsList and gates the calories views below.
        val bool = GpsBean().query(GpsIndexQuery(bean.id)).isEmpty()

        // Model 6 always hides cadence, and switches to the calories view only when it has no GPS
        // rows.
        when (bean.model) {
            6 -> {
                if (bool) {
                    showCaloriesView(bean)
                }
                mBind.stepFrequencyLayout.visibility = View.GONE
            }
            // Models 19, 20 and 21 hide the cadence, speed, pace and share rows. They show either
            // the calories row or the no-data row, depending on whether calories or distance is
            // positive.
            21, 20, 19 -> {
                mBind.stepFrequencyLayout.visibility = View.GONE
                mBind.speedLayout.visibility = View.GONE
                if (bean.calories > 0 || bean.distance > 0) {
                    mBind.caloriesLayout.visibility = View.VISIBLE
                    mBind.noDataLayout.visibility = View.GONE
                } else {
                    mBind.noDataLayout.visibility = View.VISIBLE
                    mBind.caloriesLayout.visibility = View.GONE
                }
                mBind.shareLayout.visibility = View.GONE
                mBind.paceLayout.visibility = View.GONE
            }
            //其他类型没有 GPS的类型 没有计算 历史配速
            7, 8, 9, 10, 11, 12, 13, 14, 15, 22, 18, 17, 16, 27, 28, 29, 30, 31, 23 -> {
                // These models get the same treatment as above plus showCaloriesView, which also
                // hides the step row and may put calories in the distance slot.
                mBind.stepFrequencyLayout.visibility = View.GONE
                mBind.speedLayout.visibility = View.GONE
                mBind.paceLayout.visibility = View.GONE
                if (bean.calories > 0 || bean.distance > 0) {
                    mBind.caloriesLayout.visibility = View.VISIBLE
                    mBind.noDataLayout.visibility = View.GONE
                } else {
                    mBind.noDataLayout.visibility = View.VISIBLE
                    mBind.caloriesLayout.visibility = View.GONE
                }
                mBind.shareLayout.visibility = View.GONE
                showCaloriesView(bean)
            }
            else -> {
            }
        }

        // Any model outside this list gets the calories treatment again when it has no GPS rows.
        // Models 6, 7, 12 and 19 to 23 are unlisted, so model 7 without GPS, for example, runs
        // both this block and the one above with the same outcome.
        if (!listOf(
                1, 2, 3, 4, 5, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, -23, 24, 25, 26, 27, 28,
                29, 30, 31, 32, 33, 50, 51
            ).contains(bean.model) && bool
        ) {
            mBind.stepFrequencyLayout.visibility = View.GONE
            mBind.speedLayout.visibility = View.GONE
            mBind.paceLayout.visibility = View.GONE
            if (bean.calories > 0 || bean.distance > 0) {
                mBind.caloriesLayout.visibility = View.VISIBLE
                mBind.noDataLayout.visibility = View.GONE
            } else {
                mBind.noDataLayout.visibility = View.VISIBLE
                mBind.caloriesLayout.visibility = View.GONE
            }
            mBind.shareLayout.visibility = View.GONE
            showCaloriesView(bean)
        }
        // A null average pace hides the pace row regardless of model or GPS data.
        if (bean.avgPace == null) {
            mBind.paceLayout.visibility = View.GONE
        }
        // Each chart method runs its own Realm query by workout id and shows its section only when
        // rows come back.
        showHeartRateChart(bean)
        showCadenceChart(bean)
        showStrideChart(bean)
    }

    /**
     * Icon picker used for one device type. Gendered artwork exists only for models 1, 2, 4, 6 and
     * 7, with gender exactly 1 choosing male. Models 8 to 12, 17, 21 and 22 get fixed icons.
     * Everything else, including model 3, falls back to map_sport.
     */
    fun loadSportMapIcon(sportType: Int) {
        val gender = v0_2.p().b().gender
        val imageRes: Int
        when (sportType) {
            1 -> {
                imageRes = if (gender == 1) {
                    DrawableIds2.map_walk_male
                } else {
                    DrawableIds2.map_walk_female
                }
            }

            2 -> {
                imageRes = if (gender == 1) {
                    DrawableIds2.map_running_male
                } else {
                    DrawableIds2.map_running_female
                }
            }

            4 -> {
                imageRes = if (gender == 1) {
                    DrawableIds2.map_climbing_male
                } else {
                    DrawableIds2.map_climbing_female
                }
            }

            6 -> {
                imageRes = if (gender == 1) {
                    DrawableIds2.map_cycling_male
                } else {
                    DrawableIds2.map_cycling_female
                }
            }

            7 -> {
                imageRes = if (gender == 1) {
                    DrawableIds2.map_swimming_male
                } else {
                    DrawableIds2.map_swimming_female
                }
            }

            8 -> {
                imageRes = DrawableIds2.map_badminton_male
            }

            9 -> {
                imageRes = DrawableIds2.map_baseball_male
            }

            10 -> {
                imageRes = DrawableIds2.map_basketball_male
            }

            11 -> {
                imageRes = DrawableIds2.map_football_male
            }

            12 -> {
                imageRes = DrawableIds2.map_skipping_male
            }

            21 -> {
                imageRes = DrawableIds2.map_golf
            }

            22 -> {
                imageRes = DrawableIds2.map_gym
            }

            17 -> {
                imageRes = DrawableIds2.map_rower
            }


            else -> {
                imageRes = DrawableIds2.map_sport
            }
        }
        mBind.ivSportImage.setImageResource(imageRes)
        // Uses the same converted type key as bindSportDetails to find the remote header image. An
        // absent key gives an empty path, and the bundled icon stays as placeholder and error
        // image.
        val serverType = SportUtils.convertSportType(sportType)
        SportResourceCache.pushImageData?.let {
            val header = it.activityHeader
            val path = if (header.isNullOrEmpty() || !header.containsKey(serverType.toString())
            ) "" else header[serverType.toString()] ?: ""
            v0_2.g("运动类型名sportType $serverType：$path")
            val context = OSportApplication.getContext()
            com.bumptech.glide.Glide.with(context)
                .load(path)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(imageRes)
                .error(imageRes).into(mBind.ivSportImage)
        }
    }


    /**
     * 步频
     */
    fun showCadenceChart(bean: SportBean) {
        // Builds the cadence chart from per-segment step rows. Each row contributes steps ÷
        // consumeTime as steps per second, plotted at the cumulative time. Rows (180 steps, 60 s)
        // and (150 steps, 60 s) give points (60, 3.0) and (120, 2.5), an average label of 330 ÷
        // 120 × 60 = 165 and a fastest label of 3.0 × 60 = 180.
        val stepBeans = SportStepBean().query(IndexRealmFilter(bean.id))
        v0_2.g("查询到的步数数据：$stepBeans")
        if (stepBeans.isNotEmpty()) {
            cadenceEntries.clear()
            mBind.llCadence.cadenceLayout.visibility = View.VISIBLE
            var total = 0
            var totalDuration = 0
            var maxCadence = 0f
            stepBeans.forEach { step ->
                totalDuration += step.consumeTime
                // A null step count throws here because of !!. A row with consumeTime 0 plots a
                // cadence of 0 but still adds its steps to the total.
                total += step.step!!
                val cadence =
                    if (step.consumeTime != 0) step.step!!.toFloat() / step.consumeTime else 0f
                if (cadence > maxCadence) maxCadence = cadence
                v0_2.g("步频填充的数据：$totalDuration   $cadence")
                cadenceEntries.add(Entry(totalDuration.toFloat(), cadence))
            }
            mBind.llCadence.tvCadenceAvg.text =
                "${getString(StringIds.today_avg)} ${(total.toFloat() / totalDuration * 60).toInt()}"
            mBind.llCadence.tvCadenceFast.text =
                "${getString(StringIds.sport_chart_pace_fast)} ${(maxCadence * 60).toInt()}"
            if (cadenceEntries.isNotEmpty()) {
                val color =
                    com.goodix.ble.libble.v2.impl.procedure.b.c(
                        OSportApplication.application,
                        ColorRes.colorSportWalk
                    )
                // Line styling shared with the heart and stride charts: width 1, no point circles,
                // a filled area at alpha 80 out of 255, and a horizontal Bezier curve.
                val dataSet = LineDataSet(cadenceEntries)
                dataSet.setColor(color)
                dataSet.setCircleColor(color)
                dataSet.setLineWidth(1f)
                dataSet.setDrawFilled(true)
                dataSet.setDrawCircles(false)
                dataSet.fillColor = color
                dataSet.fillAlpha = 80
                dataSet.mode = com.github.mikephil.charting.data.LineDataSet.Mode.HORIZONTAL_BEZIER
                val chart = mBind.llCadence.lcCadenceChart
                val xAxis = chart.xAxis
                xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
                chart.axisRight.isEnabled = false
                chart.legend.isEnabled = false
                xAxis.setDrawGridLines(true)
                xAxis.setDrawAxisLine(false)
                // The true flag makes the axis draw exactly six labels.
                xAxis.setLabelCount(6, true)
                xAxis.setAxisMinimum(-0.5f)
                if (themeColor?.globalTextColor != null) {
                    xAxis.textColor = themeColor?.globalTextColor.let {
                        if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                    }
                    xAxis.axisLineColor = themeColor?.globalTextColor.let {
                        if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                    }
                }
                xAxis.setValueFormatter(BloodGlucoseAxisFormatter(9))
                chart.description.isEnabled = false
                val leftAxis = chart.axisLeft
                leftAxis.setLabelCount(6, false)
                // The y range is pinned to the lowest and highest cadence plotted, so the curve
                // spans the chart height.
                val maxValue = cadenceEntries.maxByOrNull { it.y }
                val minValue = cadenceEntries.minByOrNull { it.y }
                leftAxis.setAxisMinimum(minValue!!.y)
                leftAxis.setAxisMaximum(maxValue!!.y)
                if (themeColor?.globalTextColor != null) {
                    leftAxis.textColor = themeColor?.globalTextColor.let {
                        if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                    }
                    leftAxis.gridColor = themeColor?.globalTextColor.let {
                        if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                    }
                    leftAxis.axisLineColor = themeColor?.globalTextColor.let {
                        if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                    }
                }
                leftAxis.setDrawGridLines(false)
                leftAxis.enableGridDashedLine(5f, 5f, 0f)
                leftAxis.setValueFormatter(BloodGlucoseAxisFormatter(10))
                // The fill formatter receives the left axis and the number 1; the stride chart
                // passes 2 and the pace chart passes 0.
                dataSet.fillFormatter = LeftAxisValueFormatter(leftAxis, 1)
                val lineData = LineData(dataSet)
                // Once the data is attached, invalidate redraws the chart and animateX reveals it
                // left to right over 1000 ms.
                lineData.notifyDataChanged()
                chart.data = lineData
                chart.invalidate()
                chart.animateX(1000)
            }
        }
    }

    //心率数据
    fun showHeartRateChart(bean: SportBean) {
        // Draws the heart-rate chart and per-zone times. Samples are treated as evenly spaced:
        // each covers sportTime ÷ sample count seconds by integer division. So 100 s with 3
        // samples gives 33 s each, and the zone times sum to 99 s.
        heartEntries.clear()
        val hrList = SportHrBean().query(IndexRealmQuery(bean.id))
        v0_2.g("显示运动报表：心率数据-》$hrList")
        val sportTime = bean.sportTime.toInt()
        if (hrList.isNotEmpty()) {
            mBind.llHeart.heartLayout.visibility = View.VISIBLE

            // When there are more samples than seconds, step is 0, and every zone time and x
            // position stays 0.
            val step = sportTime / hrList.size
            var start = 0
            var calExtreme = 0f
            var calAnaerobic = 0f
            var calAerobic = 0f
            var calFatburn = 0f
            var calWarm = 0f
            var calLight = 0f
            hrList.forEach { value ->
                start += step
                heartEntries.add(Entry(start.toFloat(), value.value.toFloat()))
                // Zone thresholds in bpm: above 178 extreme, 159–178 anaerobic, 139–158 aerobic,
                // 119–138 fat burn, 99–118 warm-up, anything lower light. With sportTime 600 and
                // samples 120, 150, 165, 100, each sample gets 150 s and lands in fat burn,
                // aerobic, anaerobic and warm-up respectively.
                if (value.value > 178) {
                    calExtreme += step
                } else if (value.value in 159..178) {
                    calAnaerobic += step
                } else if (value.value in 139..158) {
                    calAerobic += step
                } else if (value.value in 119..138) {
                    calFatburn += step
                } else if (value.value in 99..118) {
                    calWarm += step
                } else {
                    calLight += step
                }
            }
            //最大心率 最慢心率
            mBind.llHeart.tvHeartMax.text =
                "${getString(StringIds.sport_chart_pace_fast)} ${bean.maxHeart}"
            // The max, average and min labels show the workout's stored values, not values derived
            // from the samples.
            mBind.llHeart.tvHeartAvg.text =
                "${getString(StringIds.today_avg)} ${bean.avgHeart}"
            mBind.llHeart.tvHeartMin.text =
                "${getString(StringIds.sport_slowly)} ${bean.minHeart}"

            mBind.llHeart.tvExtremeTime.text =
                "${d.l(calExtreme.toInt())} $timeUnit"
            // Each bar's fraction is the zone's seconds over sportTime. In the 600 s example, each
            // of the four zones shows 0.25.
            mBind.llHeart.pbExtreme.setPercent(calExtreme / sportTime.toFloat())
            mBind.llHeart.tvAnaerobicTime.text =
                "${d.l(calAnaerobic.toInt())} $timeUnit"
            mBind.llHeart.pbAnaerobic.setPercent(calAnaerobic / sportTime.toFloat())
            mBind.llHeart.tvAerobicTime.text = "${d.l(calAerobic.toInt())} $timeUnit"
            mBind.llHeart.pbAerobic.setPercent(calAerobic / sportTime.toFloat())
            mBind.llHeart.tvFatBurnTime.text = "${d.l(calFatburn.toInt())} $timeUnit"
            mBind.llHeart.pbFatBurn.setPercent(calFatburn / sportTime.toFloat())
            mBind.llHeart.tvWarmUpTime.text = "${d.l(calWarm.toInt())} $timeUnit"
            mBind.llHeart.pbWarmUp.setPercent(calWarm / sportTime.toFloat())
            mBind.llHeart.tvLightTime.text = "${d.l(calLight.toInt())} $timeUnit"
            mBind.llHeart.pbLight.setPercent(calLight / sportTime.toFloat())
            val color =
                com.goodix.ble.libble.v2.impl.procedure.b.c(
                    OSportApplication.application,
                    ColorRes.pick_heart_color
                )
            val dataSet = LineDataSet(heartEntries)
            dataSet.setColor(color)
            dataSet.setCircleColor(color)
            dataSet.setLineWidth(1f)
            dataSet.setDrawFilled(true)
            dataSet.setDrawCircles(false)
            dataSet.fillColor = color
            dataSet.fillAlpha = 80
            dataSet.mode = com.github.mikephil.charting.data.LineDataSet.Mode.HORIZONTAL_BEZIER
            val chart = mBind.llHeart.bcHeartChart
            val xAxis = chart.xAxis
            xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
            chart.axisRight.isEnabled = false
            chart.legend.isEnabled = false
            xAxis.setDrawGridLines(true)
            xAxis.setDrawAxisLine(false)
            // Heart chart x labels are not forced to an exact count, unlike the cadence and stride
            // charts.
            xAxis.setLabelCount(6, false)
            xAxis.setAxisMinimum(-0.5f)
            if (themeColor?.globalTextColor != null) {
                xAxis.textColor = themeColor?.globalTextColor.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                }
                xAxis.axisLineColor = themeColor?.globalTextColor.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                }
            }
            xAxis.setValueFormatter(BloodGlucoseAxisFormatter(11))
            chart.description.isEnabled = false
            val leftAxis = chart.axisLeft
            leftAxis.setLabelCount(7, false)
            if (themeColor?.globalTextColor != null) {
                leftAxis.textColor = themeColor?.globalTextColor.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                }
                leftAxis.gridColor = themeColor?.globalTextColor.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                }
                leftAxis.axisLineColor = themeColor?.globalTextColor.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                }
            }
            // The y axis is fixed at 0 to 199 rather than fitted to the samples.
            leftAxis.setAxisMinimum(0f)
            leftAxis.setAxisMaximum(199f)
            leftAxis.setDrawGridLines(false)
            leftAxis.enableGridDashedLine(5f, 5f, 0f)
            val lineData = LineData(dataSet)
            lineData.notifyDataChanged()
            chart.data = lineData
            chart.invalidate()
            chart.animateX(1000)
        }
    }

    /**
     * Switches the headline to calories. With positive calories or distance, it hides the step and
     * share rows and reuses the distance text and unit views for calories. Otherwise it shows the
     * no-data row and hides the calorie rows. It overwrites tvDistance, so it has to run after
     * bindSportDetails has written the distance, as each call there does.
     */
    fun showCaloriesView(bean: SportBean) {
        if (bean.calories > 0 || bean.distance > 0) {
            mBind.stepLayout.visibility = View.GONE
            mBind.shareLayout.visibility = View.GONE
            mBind.tvDistance.text = "${v0_2.l(bean.calories, "0.00")}"
            mBind.tvDistanceUnit.text = getString(StringIds.caloriesunit)
            mBind.noDataLayout.visibility = View.GONE
            mBind.caloriesDetailLayout.visibility = View.VISIBLE

        } else {
            mBind.noDataLayout.visibility = View.VISIBLE
            mBind.caloriesLayout.visibility = View.GONE
            mBind.speedLayout.visibility = View.GONE
            mBind.shareLayout.visibility = View.GONE
            mBind.caloriesDetailLayout.visibility = View.GONE
            // The duration text is rewritten from sportTime in the no-data case as well.
            mBind.tvDuration.text = d.l(bean.sportTime.toInt())
        }
        v0_2.g("输出sport.calories=${bean.calories}++${bean.distance}")
    }

    /**
     * 步幅
     */
    fun showStrideChart(bean: SportBean) {
        // Builds the stride chart from the same step rows as cadence: each row's distance ÷ step
        // count, plotted at cumulative time. Rows (80, 100 steps) and (70, 100 steps) give strides
        // 0.8 and 0.7, an average label of 150 ÷ 200 × 100 = 75, and a metric fastest label of 80.
        val stepBeans = SportStepBean().query(IndexRealmFilter(bean.id))
        v0_2.g("查询到的步数数据：$stepBeans")
        if (stepBeans.isNotEmpty()) {
            strideEntries.clear()
            mBind.llStride.strideLayout.visibility = View.VISIBLE
            var total = 0
            var totalDuration = 0
            var totalDistance = 0
            var maxCadence = 0f
            stepBeans.forEach { step ->
                totalDuration += step.consumeTime
                total += step.step!!
                // Distance and step are read with !!, so a null in either throws; a row with 0
                // steps plots a stride of 0.
                totalDistance += step.distance!!
                val stride =
                    if (step.step != 0) step.distance!!.toFloat() / step.step!! else 0f
                // maxCadence here holds the largest stride, not a cadence.
                if (stride > maxCadence) maxCadence = stride
                v0_2.g("步频填充的数据：$totalDuration   $stride")
                strideEntries.add(Entry(totalDuration.toFloat(), stride))
            }
            // With the 75 average and CURR_UNIT not 0, the text is 75 ÷ 30.48 = 2 feet and (75 mod
            // 30.48) ÷ 2.54 = 5 inches, shown as 2'5".
            val avgValue = totalDistance.toFloat() / total * 100
            // imperial units: centimetres shown as feet'inches"
            val content: Any =
                if (SpUtils.getInt("CURR_UNIT", 0) == 0) avgValue.toInt()
                else "${(avgValue / 30.48f).toInt()}'${(avgValue % 30.48f / 2.54f).toInt()}\""
            mBind.llStride.tvStrideAvg.text = "${getString(StringIds.today_avg)} $content"
            val content_s: Any
            // Only this block sets the unit label: cm for CURR_UNIT 0, otherwise the
            // feet-and-inches string. The fastest stride is converted the same way as the average.
            if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
                mBind.llStride.tvStrideUnit.text = "cm"
                content_s = (maxCadence * 100).toInt()
            } else {
                mBind.llStride.tvStrideUnit.text =
                    OSportApplication.getContext().resources.getString(StringIds.ftin)
                val maxValue = maxCadence * 100
                content_s = "${(maxValue / 30.48f).toInt()}'${(maxValue % 30.48f / 2.54f).toInt()}\""
            }
            mBind.llStride.tvStrideFast.text =
                "${getString(StringIds.sport_chart_pace_fast)} $content_s"
            if (strideEntries.isNotEmpty()) {
                val color =
                    com.goodix.ble.libble.v2.impl.procedure.b.c(
                        OSportApplication.application,
                        ColorRes.colorLgreen
                    )
                val dataSet = LineDataSet(strideEntries)
                dataSet.setColor(color)
                dataSet.setCircleColor(color)
                dataSet.setLineWidth(1f)
                dataSet.setDrawFilled(true)
                dataSet.setDrawCircles(false)
                dataSet.fillColor = color
                dataSet.fillAlpha = 80
                dataSet.mode = com.github.mikephil.charting.data.LineDataSet.Mode.HORIZONTAL_BEZIER
                val chart = mBind.llStride.lcStrideChart
                val xAxis = chart.xAxis
                xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
                chart.axisRight.isEnabled = false
                chart.legend.isEnabled = false
                xAxis.setDrawGridLines(true)
                xAxis.setDrawAxisLine(false)
                xAxis.setLabelCount(6, true)
                xAxis.setAxisMinimum(-0.5f)
                if (themeColor?.globalTextColor != null) {
                    xAxis.textColor = themeColor?.globalTextColor.let {
                        if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                    }
                    xAxis.axisLineColor = themeColor?.globalTextColor.let {
                        if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                    }
                }
                xAxis.setValueFormatter(BloodGlucoseAxisFormatter(13))
                chart.description.isEnabled = false
                val leftAxis = chart.axisLeft
                leftAxis.setLabelCount(6, false)
                val maxValue = strideEntries.maxByOrNull { it.y }
                val minValue = strideEntries.minByOrNull { it.y }
                leftAxis.setAxisMinimum(minValue!!.y)
                leftAxis.setAxisMaximum(maxValue!!.y)
                if (themeColor?.globalTextColor != null) {
                    leftAxis.textColor = themeColor?.globalTextColor.let {
                        if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                    }
                    leftAxis.gridColor = themeColor?.globalTextColor.let {
                        if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                    }
                    leftAxis.axisLineColor = themeColor?.globalTextColor.let {
                        if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                    }
                }
                leftAxis.setDrawGridLines(false)
                leftAxis.enableGridDashedLine(5f, 5f, 0f)
                leftAxis.setValueFormatter(BloodGlucoseAxisFormatter(14))
                dataSet.fillFormatter = LeftAxisValueFormatter(leftAxis, 2)
                val lineData = LineData(dataSet)
                lineData.notifyDataChanged()
                chart.data = lineData
                chart.invalidate()
                chart.animateX(1000)
            }
        }
    }


    override fun onClick(v: View) {
    }

    /**
     * Draws everything that needs the map and GPS points. It returns before drawing when sportBean
     * is null or gpsList is null or empty, and in that case the tab titles stay as initView set
     * them. Otherwise it walks the points once for the route, kilometre markers and GPS-based pace
     * points. If step rows exist, it then rebuilds the pace chart and kilometre segments from them
     * instead.
     */
    override fun onMapReady(c_3: MapController) {
        googleMap = c_3
        paceEntries.clear()
        val bean = sportBean ?: return
        val gps = gpsList
        if (gps.isNullOrEmpty()) return
        // Time is spread evenly over the points: 1200 s across 400 points gives 3 s per point.
        // This value is used both as the x spacing and for the fallback pace.
        val timePerPoint = bean.sportTime.toFloat() / gps.size
        // The first comparison is the first point against itself, so the first step adds no
        // distance.
        var lastGpsBean: GpsBean = gps.first()
        gpsBeanList.add(lastGpsBean)
        v0_2.g("当前模式： " + bean.model)
        val step_pace = ArrayList<HashMap<String, Any>>()

        val remainingGps = gps.toMutableList()
        var kmIndex = 0
        for (index in 0 until gps.size) {
            val next = gps[index]
            // lat and lon are read with !!, so a point missing either throws and stops all
            // drawing.
            gpsRoutePoints.add(
                LatLng(
                    next.lat!!, next.lon!!
                )
            )
            var paceValue = next.pace ?: 0
            if (paceValue < 0) paceValue = 0
            if (paceValue > 1080) paceValue = 1080 // 18min

            // d.x receives longitude before latitude for each point. Its result divided by 1000 is
            // treated as kilometres by the rest of the loop.
            val distanceKm = d.x(
                lastGpsBean.lon!!, lastGpsBean.lat!!, next.lon!!, next.lat!!
            ) / 1000
            // Speed for this step, used only by models 4 and 6: 0.01 km in 3 s gives 0.01 ÷ (3 ÷
            // 3600) = 12 km/h.
            val paceKmh = distanceKm / (timePerPoint / 3600f)
            accumulatedDistance += distanceKm

            gpsBeanList.add(next)

            // A point without stored pace gets one derived from time over distance: 3 s over 0.01
            // km gives 300 s per km. A zero distance leaves it at 0. This runs after the clamp, so
            // a derived value is not capped at 1080.
            if (paceValue == 0 && distanceKm != 0f) {
                v0_2.g("计算配速：-》 $timePerPoint   $distanceKm")
                paceValue = (timePerPoint / distanceKm).toInt()
            }
            // a numbered marker is placed for every full kilometre
            if (accumulatedDistance > 1f) {
                // At most one marker is added per point, and any surplus over 1 km carries into
                // the next kilometre.
                accumulatedDistance -= 1f
                kmIndex++
                val position = LatLng(next.lat!!, next.lon!!)
                // The numbered circle layout is inflated, wrapped in a FrameLayout and rendered to
                // a bitmap for the marker icon. If no bitmap comes back, the marker gets a null
                // icon.
                val mapView =
                    LayoutInflater.from(this@SportDetailsActivity)
                        .inflate(LayoutIds.layout_map_cicle_view, null)
                mapView.findViewById<ThemeTextView>(ViewIds.tv_index).text = kmIndex.toString()
                val viewUtils = com.bumptech.glide.f_2.a
                val layout = FrameLayout(this)
                layout.addView(mapView)
                layout.setDrawingCacheEnabled(true)
                val bitmap = viewUtils.getViewBitmap(layout)
                val descriptor = if (bitmap != null) {
                    val icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)
                    bitmap.recycle()
                    icon
                } else {
                    null
                }
                v0_2.g("添加坐标点 $position")
                // Uses !! on googleMap, which was assigned at the top of this method.
                googleMap!!.addMarker(
                    MarkerOptions()
                        .icon(descriptor)
                        .position(position)
                        .title("$kmIndex ${MapUtils.getString(StringIds.kmdistanceunit)}")
                        .draggable(false)
                )
                // Segment summary for this kilometre: the integer mean of stored pace over the
                // collected points (null counted as 0), and their count times the per-point time.
                var total = 0
                for (item in gpsBeanList) {
                    total += item.pace ?: 0
                }
                val avg = total / gpsBeanList.size
                val segment = HashMap<String, Any>()
                segment["avgPace"] = avg
                segment["time"] = (gpsBeanList.size * timePerPoint).toInt()
                step_pace.add(segment)

                remainingGps.removeAll(gpsBeanList)
                gpsBeanList.clear()
            }
            // pace is stored negated so that faster paces appear higher on the chart
            val pace_s = "-${paceValue}".toInt()
            // For models 4 and 6 the chart plots speed; all other models plot the negated pace.
            if (bean.model != 4 && bean.model != 6) {
                paceEntries.add(Entry(index * timePerPoint, pace_s.toFloat()))
            } else {
                paceEntries.add(Entry(index * timePerPoint, paceKmh))
            }

            lastGpsBean = next
        }

        val sportCount = SportStepBean().query(IndexRealmFilter(bean.id))
        v0_2.g("显示运动报表：步数数据-》$sportCount")
        // Step rows, when present, replace every GPS-derived pace point. Each row's pace is
        // consumeTime ÷ (distance ÷ 1000), plotted at cumulative time. A row of 300 s over 1000
        // gives pace 300 and speed 3600 ÷ 300 = 12; a row with distance 0 gives pace 0 and speed
        // 0.
        if (sportCount.isNotEmpty()) {
            paceEntries.clear()
            var total = 0
            for (value in sportCount) {
                v0_2.g("步数详情-》 $value")
                total += value.consumeTime
                val paceValue =
                    if (value.distance != 0) (value.consumeTime / (value.distance!! / 1000f)).toInt() else 0
                val speed = if (paceValue == 0) 0f else (3600f / paceValue)
                v0_2.g("计算时速：$speed   =  3600 /  $paceValue")

                val formatted = String.format("%.2f", speed)
                v0_2.g("计算时速：格式化：$formatted")

                v0_2.g("显示运动报表：配速-》  ${paceValue / 60}'${"%02d".format(paceValue % 60)}\"")
                val pace_s = "-${paceValue}".toInt()
                if (bean.model != 4 && bean.model != 6) {
                    paceEntries.add(Entry(total.toFloat(), pace_s.toFloat()))
                } else {
                    paceEntries.add(Entry(total.toFloat(), speed))
                }
            }
        }

        // Kilometre segments for the pace bars, each a map with pace, time and maxPace entries.
        // They are built from step rows when those exist, otherwise from consecutive GPS points.
        val realOrSimu = ArrayList<HashMap<String, Any>>()
        if (sportCount.isNotEmpty()) {
            var totalDuration = 0
            var maxPaceInSeg = 0
            var distM = 0f
            for (i in 0 until sportCount.size) {
                distM += sportCount[i].distance!!.toFloat()
                totalDuration += sportCount[i].consumeTime
                val pace =
                    sportCount[i].consumeTime / (sportCount[i].distance!! / 1000f)
                if (maxPaceInSeg < pace) maxPaceInSeg = pace.toInt()
                v0_2.g("计算step距离：$distM")
                // A segment closes once accumulated distance passes 1000, or on the last row. Rows
                // (600, 180 s) and (600, 180 s) close after the second: distM 1200, pace 360 ÷ 1.2
                // = 300, and maxPace 300 because each row's own pace is 180 ÷ 0.6 = 300.
                if (distM > 1000f || i == sportCount.size - 1) {
                    val segmentPace = totalDuration / (distM / 1000f)
                    val segment = HashMap<String, Any>()
                    segment["pace"] = segmentPace.toInt()
                    segment["time"] = totalDuration
                    segment["maxPace"] = maxPaceInSeg
                    realOrSimu.add(segment)

                    maxPaceInSeg = 0
                    distM = 0f
                }
            }
        } else {
            // Fallback when there are no step rows: every point pair is given sportTime ÷ point
            // count seconds by Long division. Routes of two points or fewer produce no segments.
            val segmentTime: Long? = sportBean?.let { it.sportTime / gps.size }
            if (gps.size > 2) {
                var oneKmAccum = 0
                var maxPaceInSeg = 0
                var distM = 0f
                for (i in 0 until gps.size - 1) {
                    val offsetM = d.x(
                        gps[i].lon!!,
                        gps[i].lat!!,
                        gps[i + 1].lon!!,
                        gps[i + 1].lat!!
                    )
                    distM += offsetM
                    v0_2.g("计算gps距离：$distM")
                    oneKmAccum += segmentTime!!.toInt()
                    val pace = segmentTime / (offsetM / 1000f)
                    if (maxPaceInSeg < pace) maxPaceInSeg = pace.toInt()
                    // Closes a segment once accumulated distance passes 1000, or at the last pair.
                    // Its pace is accumulated time over accumulated distance in thousands, and the
                    // time and distance sums then restart.
                    if (distM > 1000f || gps.size - 2 == i) {
                        val segmentPace = oneKmAccum / (distM / 1000f)
                        val segment = HashMap<String, Any>()
                        segment["pace"] = segmentPace.toInt()
                        segment["time"] = oneKmAccum
                        segment["maxPace"] = maxPaceInSeg
                        realOrSimu.add(segment)
                        oneKmAccum = 0
                        distM = 0f
                    }
                }
            }
        }
        var position = 0
        // Adds one bar row per segment to the pace list. The bar fraction is segment pace over its
        // largest row pace, capped at 1: pace 300 with maxPace 400 fills 0.75.
        while (position < realOrSimu.size) {
            val map = realOrSimu[position]
            val pace = map["pace"] as Int
            val realT = map["time"] as Int
            val maxPace = map["maxPace"] as Int
            val paceF = pace.toFloat()
            var progress = paceF / maxPace
            if (progress > 1f) progress = 1f
            v0_2.g("配速进度：$pace   /   $maxPace  ")
            v0_2.g("配速进度条：$progress  ")
            val viewGroup = mBind.llChart.llPaceLineView

            val mapView =
                LayoutInflater.from(this@SportDetailsActivity)
                    .inflate(LayoutIds.layout_pace_line, null)
            val progressView =
                mapView.findViewById<ProgressBar>(ViewIds.pv_pace_1)
            val text = mapView.findViewById<ThemeTextView>(ViewIds.tv_pace_1)

            var p_s = o_2.v(paceF)
            // Models 4 and 6 label the bar with 3600 ÷ pace formatted as 00.00, so pace 300 shows
            // 12.00.
            if (sportBean?.model == 4) {
                p_s = a_2.g(v0_2.l(3600f / paceF, "00.00"))
            } else if (sportBean?.model == 6) {
                p_s = a_2.g(v0_2.l(3600f / paceF, "00.00"))
            }
            position++
            if (position == realOrSimu.size) {
                // position has already been incremented, so labels count from 1. The last bar's
                // label starts with < instead of two spaces.
                progressView.setPercent(
                    progress,
                    "< $position   $p_s",
                    themeColor?.globalTextColor.let {
                        if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                    }
                )
            } else {
                progressView.setPercent(
                    progress,
                    "  $position   $p_s",
                    themeColor?.globalTextColor.let {
                        if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                    }
                )
            }

            text.text = d.R(realT)
            if (themeColor?.globalTextColor != null) {
                text.setTextColor(themeColor?.globalTextColor.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                })
            }

            // Each row fills the width with a 10-pixel top margin and is appended to
            // llPaceLineView.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = 10
            viewGroup.addView(mapView, params)
        }

        // Recomputes the average text after drawing. For models in ConfigHolder.values it also
        // rewrites the headline with a trailing slash, replacing what bindSportDetails showed;
        // other models only change paceText.
        paceText = o_2.k(
            bean.distance,
            bean.sportTime.toFloat()
        )
        if (ConfigHolder.values.contains(bean.model)) {
            mBind.tvPace.text = paceText + "/"
            mBind.tvPaceUnit.text = o_2.j()
        } else if (bean.model != 4 && bean.model != 6) {
            paceText = o_2.k(bean.distance, bean.sportTime.toFloat())
        } else {
            paceText = o_2.m(bean.sportTime.toDouble(), bean.distance)
        }
        mBind.llChart.tvPaceAvg.text = getString(StringIds.today_avg) + " " + paceText
        // Fastest label: models other than 4 and 6 format maxPace directly. Models 4 and 6 show
        // 3600 ÷ maxPace, multiplied by 0.6213712 when o_2.r() is false; a maxPace of 240 gives
        // 15.00, or 9.32.
        bean.maxPace?.let {
            val maxPaceF = it.toFloat()
            if (bean.model != 4 && bean.model != 6) {
                paceText = o_2.v(maxPaceF)
            } else {
                val value = 3600 / maxPaceF
                paceText =
                    if (o_2.r()) a_2.g(
                        v0_2.l(
                            value,
                            "00.00"
                        )
                    ) else a_2.g(
                        v0_2.l(
                            value * 0.6213712f,
                            "00.00"
                        )
                    )
            }
        }
        mBind.llChart.tvPaceFast.text = getString(StringIds.sport_chart_pace_fast) + " " + paceText
        // The pace chart is shown only when points were produced. Unlike the other charts, its
        // fill alpha is left at the library default.
        if (paceEntries.isNotEmpty()) {
            mBind.llChart.paceChartLayout.visibility = View.VISIBLE
            val color = getColor(ColorRes.yellow_heart_color)
            val dataSet = LineDataSet(paceEntries)
            dataSet.setColor(color)
            dataSet.setCircleColor(color)
            dataSet.setLineWidth(1f)
            dataSet.setDrawCircles(false)
            dataSet.setDrawFilled(true)
            dataSet.fillColor = color
            dataSet.mode = com.github.mikephil.charting.data.LineDataSet.Mode.HORIZONTAL_BEZIER
            val chart = mBind.llChart.bcPaceChart
            val xAxis = chart.xAxis
            xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
            chart.axisRight.isEnabled = false
            chart.legend.isEnabled = false
            xAxis.setDrawGridLines(true)
            xAxis.setDrawAxisLine(false)
            xAxis.setAxisMinimum(-0.5f)
            xAxis.setAxisMinimum(-0.5f)
            xAxis.setLabelCount(6, true)
            if (themeColor?.globalTextColor != null) {
                xAxis.textColor = themeColor?.globalTextColor.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                }
                xAxis.axisLineColor = themeColor?.globalTextColor.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                }
            }
            xAxis.setValueFormatter(BloodGlucoseAxisFormatter(12))

            chart.description.isEnabled = false
            val leftAxis = chart.axisLeft
            leftAxis.setLabelCount(6, false)
            // As with cadence, the y range is pinned to the lowest and highest plotted values.
            val maxValue = paceEntries.maxByOrNull { it.y }
            val minValue = paceEntries.minByOrNull { it.y }
            leftAxis.setAxisMinimum(minValue!!.y)
            leftAxis.setAxisMaximum(maxValue!!.y)
            if (themeColor?.globalTextColor != null) {
                leftAxis.textColor = themeColor?.globalTextColor.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                }
                leftAxis.gridColor = themeColor?.globalTextColor.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                }
                leftAxis.axisLineColor = themeColor?.globalTextColor.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                }
            }
            leftAxis.setDrawGridLines(false)
            leftAxis.enableGridDashedLine(5f, 5f, 0f)
            leftAxis.setValueFormatter(
                DetailAxisValueFormatter(
                    this@SportDetailsActivity,
                    1
                )
            )

            dataSet.fillFormatter = LeftAxisValueFormatter(
                leftAxis, 0
            )

            val lineData = LineData(dataSet)
            lineData.notifyDataChanged()
            chart.data = lineData
            chart.invalidate()
            chart.animateX(1000)
        }
        // With a route, the polyline is drawn, markers go at both ends, and the camera centres on
        // the middle point at zoom 15 (point 200 of 401). The Strava icon is then shown even if
        // initView hid it.
        if (gpsRoutePoints.isNotEmpty()) {
            googleMap?.addPolyline(
                PolylineOptions()
                    .addAll(gpsRoutePoints)
                    .width(10f)
                    .color(getColor(ColorRes.icon_green_color))
            )

            val middlePoint = gpsRoutePoints[gpsRoutePoints.size / 2]
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(middlePoint, 15f))

            val start = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.map_start)
            val end = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.map_end)
            googleMap?.addMarker(
                MarkerOptions()
                    .icon(end)
                    .position(gpsRoutePoints.first())
                    .draggable(false)
            )
            googleMap?.addMarker(
                MarkerOptions()
                    .icon(start)
                    .position(gpsRoutePoints.last())
                    .draggable(false)
            )
            mBind.ivStrava.visibility = View.VISIBLE
        }
        // The map tab is put in front once the map is ready, and initTabs selects the first tab
        // again.
        mBind.tabStrip.setTitles(
            StringIds.map, StringIds.overview, StringIds.chart
        )
        initTabs()
    }

    /**
     * Refreshes the avatar and name on every resume from v0_2.p().b(). The avatar is raised above
     * overlapping views, and a null value leaves what was shown before.
     */
    override fun onResume() {
        super.onResume()
        mBind.ivAvatar.bringToFront()
        val iconPath = v0_2.p().b().iconPath
        val nickName = v0_2.p().b().name
        if (iconPath != null) {
            com.bumptech.glide.Glide.with(this@SportDetailsActivity).load(iconPath)
                .into(mBind.ivAvatar)
        }
        if (nickName != null) {
            mBind.tvUserName.text = nickName
        }
    }

    /**
     * Unregisters from the event bus, removes the map fragment only when it is visible, and clears
     * all markers and polylines from the map.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this@SportDetailsActivity)
        val fm = supportFragmentManager
        val fragment = fm.findFragmentById(ViewIds.fl_map_detail)
        val isSupportAdded = fragment != null && fragment.isVisible
        if (isSupportAdded) {
            val transaction = fm.beginTransaction()
            transaction.remove(fragment!!)
            transaction.commit()
        }
        googleMap?.clear()
        com.google.android.play.core.appupdate.c.g(this, null)
    }

    /**
     * Sticky subscription, so the last posted event of this type is delivered at registration as
     * well as on later posts. POSTING runs the handler on the posting thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        // SPORT_DATE and SPORT_GPS_DATE both load the workout and its GPS rows and bind the
        // summary. The GPS variant also hides the tab strip and shows an exit button. The data
        // must be a SportBean, or the cast throws ClassCastException.
        when (event.messageType) {
            "SPORT_DATE" -> {
                sportBean = event.data as SportBean
                v0_2.g("显示运动报表  $sportBean")
                sportBean?.let { bean ->
                    gpsList = GpsBean().query(GpsIndexQuery(bean.id))
                    bindSportDetails(bean)
                }
            }

            "SPORT_GPS_DATE" -> {
                mBind.tabStrip.visibility = View.GONE
                mBind.ivExit.visibility = View.VISIBLE
                sportBean = event.data as SportBean
                v0_2.g("显示运动报表  $sportBean")
                sportBean?.let { bean ->
                    gpsList = GpsBean().query(GpsIndexQuery(bean.id))
                    bindSportDetails(bean)
                }
                mBind.ivExit.setOnClickListener(
                    SportDetailsClickListener(
                        this,
                        0
                    )
                )
            }

            "STRAVA_SHARE_FAILED" -> {
                // Strava share results only raise an alert, with the failure or success icon.
                showAlert(
                    OSportApplication.getContext().resources.getString(StringIds.sport_strava_share_fail),
                    false,
                    DrawableIds2.icon_fail,
                    true
                )
            }

            "STRAVA_SHARE_SUCCESS" -> {
                showAlert(
                    getString(StringIds.sport_strava_share_succeed),
                    false,
                    DrawableIds2.icon_success,
                    true
                )
            }
        }

    }
}
