/*
 * Sets up a screen for picking route start and end points, with search history and favourites kept
 * locally in Realm. initView reads the start position and names from the launching Intent, colours
 * the header from the theme and fills three vertical lists from Realm queries. Clicks and query
 * edits go to separate listener objects that get this activity. Shared values reach those
 * listeners in Ref holders. searchTrimmedCity starts a geocode lookup whose results come back
 * through a callback bound to this activity.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.querySorted
import io.realm.Sort
import kotlin.jvm.internal.Ref
import app.connect.listeners.ActionClickListener as RouteSearchClickListener
import res.StringRes

class AutomaticPlanningRoutePunctuationSearchActivity :
    BaseActivity<ActivityRoutePunctuationSearchBinding>() {

    /**
     * Only read when stored records are checked in initView, and only when it is non-null.
     */
    var currentLatLng: LatLng? = null
    /**
     * Built in initView from the Intent's two double extras, which default to 0.0, so a launch
     * without them gives LatLng(0.0, 0.0).
     */
    var startLatLng: LatLng? = null
    var pickedLatLng: LatLng? = null
    var pickedEndLatLng: LatLng? = null
    /**
     * Replaced in initView by the "macName" extra, which is null when the Intent does not carry
     * it.
     */
    var macName: String? = ""
    var startMacName: String? = null
    /**
     * Holds the localized my-location text until a non-empty startMacName replaces it in initView.
     */
    @JvmField var startNameText: String? = OSportApplication.getContext().resources.getString(StringRes.rp_my_location)
    @JvmField var lastMacName: String? = null
    /**
     * Set to the same value as lastMacName, and only when macName passes the check in initView.
     * When set, it becomes the prefilled text of p.
     */
    var savedMacName: String? = null
    var isSearchActive = false

    @JvmField var selectCityAdapter: SelectMapCityAdapter? = null
    var searchCityAdapter: SearchMapCityAdapter? = null
    var favoriteCityAdapter: FavoriteMapCityAdapter? = null

    @JvmField var pendingCity: String? = null
    /**
     * Starts as the my-location text. A non-empty startMacName overrides it, and initView writes
     * it into o with setQuery.
     */
    var searchText: String? = OSportApplication.getContext().resources.getString(StringRes.rp_my_location)  //文字输入框
    /**
     * Already 1 at construction, and initView sets it to 1 again as its last step.
     */
    @JvmField var endValueTag = 1

    var destinationQuery: String? = ""
    var originQuery: String? = ""
    var routeQuery: String? = ""

    companion object {
        const val ZERO_POSITION = 0

        /**
         * Static entry point that just forwards to the instance method on the given activity.
         * Callers holding only the activity reference can start a search this way.
         */
        @JvmStatic
        fun searchTrimmedCity(activity: AutomaticPlanningRoutePunctuationSearchActivity, query: String?) =
            activity.searchTrimmedCity(query)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_route_punctuation_search
    }

    override fun initData() {

    }

    // Trims the query and starts a geocode search for it.
    fun searchTrimmedCity(query: String?) {
        // A null query becomes the four-letter text "null" through Kotlin's toString, not an empty
        // string. The trim lambda strips every character at or below the space code from both
        // ends, so "  Paris\t" becomes "Paris".
        val trimmed = query.toString().trim { it <= ' ' }
        val geocodeHelper = TrajectoryGeocodeHelper()
        val viewCallback = GeocodeResultsCallback(this)
        // The URL is put in a mutable holder so the key handler receives the holder itself rather
        // than a fixed string.
        val geocodeUrl = Ref.ObjectRef<String>().apply {
            element = TrajectoryGeocodeHelper.getGeocodeUrl(0)
        }
        // The search is started only through the key request. The handler carries the trimmed
        // text, the helper, the URL holder and the callback tied to this activity.
        TrajectoryGeocodeHelper.requestGeocodeKey(
            GeocodeKeyHandler(geocodeHelper, geocodeUrl, trimmed, viewCallback)
        )
    }

    override fun initInfo() {

    }

    override fun initView() {
        // Theme styling runs only when the theme defines a global text colour.
        if (getThemeColor()?.globalTextColor != null) {
            val skipWhiteNavColor = v0_2.r().b()
            // The nav background step is skipped only when the theme is named "white" and the flag
            // read on the line above is true. Any other theme, or a false flag, colours h and i.
            if (!(getThemeColor()?.themeName.equals("white") && skipWhiteNavColor)) {
                mBind.h.setBackgroundColor(
                    if (getThemeColor()?.navBackColor == "" && TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        )
                    ) R.color.white else Color.parseColor(getThemeColor()?.navBackColor)
                )
                mBind.i.setBackgroundColor(
                    if (getThemeColor()?.navBackColor == "" && TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        )
                    ) R.color.white else Color.parseColor(getThemeColor()?.navBackColor)
                )
            }
            mBind.v.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
            mBind.r.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
            mBind.t.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
            mBind.s.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
            mBind.q.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
            mBind.u.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
            mBind.a.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor()?.homeCellBackColor))
        }
        if (themeColor?.navImageColor != null) {
            // A theme named "white" leaves the colour filters of d and c untouched. Every other
            // theme tints both with navImageColor.
            if (getThemeColor()?.themeName.equals("white")) {

            } else {
                mBind.d.setColorFilter(
                    if (getThemeColor()?.navImageColor == "" && TextUtils.isEmpty(
                            getThemeColor()?.navImageColor
                        )
                    ) R.color.white else Color.parseColor(getThemeColor()?.navImageColor)
                )
                mBind.c.setColorFilter(
                    if (getThemeColor()?.navImageColor == "" && TextUtils.isEmpty(
                            getThemeColor()?.navImageColor
                        )
                    ) R.color.white else Color.parseColor(getThemeColor()?.navImageColor)
                )
            }
        }
        // With exactly two entries the background of j becomes a left-to-right gradient from the
        // first colour to the second. Any other size uses only the first entry as a solid colour.
        if (backGroundColorLists?.size == 2) {
            val colors = intArrayOf(
                if (backGroundColorLists?.get(0) == "" && TextUtils.isEmpty(backGroundColorLists?.get(0)))
                    R.color.white
                else Color.parseColor(backGroundColorLists?.get(0)), if (backGroundColorLists?.get(1) == "" && TextUtils.isEmpty(
                    backGroundColorLists?.get(1)
                )
            ) R.color.white else Color.parseColor(backGroundColorLists?.get(1))
            )
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, colors
            )
            mBind.j.background = gradientDrawable

        } else {
            mBind.j.setBackgroundColor(
                if (backGroundColorLists?.get(0) == "" && TextUtils.isEmpty(
                        backGroundColorLists?.get(0)
                    )
                ) R.color.white else Color.parseColor(backGroundColorLists?.get(0))
            )
        }

        macName = intent.getStringExtra("macName")
        startMacName = intent.getStringExtra("startMacName")

        val lastLong = intent.getDoubleExtra("startlnglastLong", 0.0)
        val lastLat = intent.getDoubleExtra("startlnglastLat", 0.0)
        startLatLng = LatLng(lastLat, lastLong)
        val startCity = if (intent.getStringExtra("city") != null) intent.getStringExtra("city") else null

        // macName is accepted only if it is non-empty and is not the literal text "null". For
        // "null", lastMacName and savedMacName stay null and p gets no prefilled query.
        if (!TextUtils.isEmpty(macName) && macName != "null") {
            lastMacName = macName
            savedMacName = lastMacName
        }
        v0_2.g("输出startMacName${startMacName} ${searchText}  $macName $savedMacName")
        // A non-empty start name from the Intent replaces both the search text and the start
        // label.
        if (!TextUtils.isEmpty(startMacName)) {
            searchText = startMacName;
            startNameText = startMacName
        }
        // In night mode the flags are cleared, so status bar icons use their default light style.
        // Otherwise the light-status-bar flag asks for dark icons.
        if (SpUtils.getBoolean("IS_NIGHT", false)) {
            this.getWindow().decorView.systemUiVisibility = 0
        } else {
            this.getWindow().decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        //预存城市
        val pestationslayoutManager = LinearLayoutManager(this)
        pestationslayoutManager.orientation = RecyclerView.VERTICAL
        mBind.m.layoutManager = pestationslayoutManager
        mBind.m.adapter = selectCityAdapter

        //搜索城市
        val historylayoutManager = LinearLayoutManager(this)
        historylayoutManager.orientation = RecyclerView.VERTICAL
        mBind.n.layoutManager = historylayoutManager
        mBind.n.adapter = searchCityAdapter

        //收藏
        val offlayoutManager = LinearLayoutManager(this)
        offlayoutManager.orientation = RecyclerView.VERTICAL
        mBind.k.layoutManager = offlayoutManager
        mBind.k.adapter = favoriteCityAdapter
        // One listener class serves d, b, v and j. Each instance gets this activity and a distinct
        // index to tell the clicks apart.
        mBind.d.setOnClickListener(RoutePunctuationSearchClickListener(this, 0))
        mBind.b.setOnClickListener(RoutePunctuationSearchClickListener(this, 1))
        mBind.v.setOnClickListener(RoutePunctuationSearchClickListener(this, 2))

        //家的地址
        val searchFamilyBean = Ref.ObjectRef<GpsAutomaticPlanningHistorySearchFamilyBean?>().apply {
            element = GpsAutomaticPlanningHistorySearchFamilyBean().queryFirst()
        }

        //公司地址
        val searchCompanyBean = Ref.ObjectRef<GpsAutomaticPlanningHistorySearchCompanyBean?>().apply {
            element = GpsAutomaticPlanningHistorySearchCompanyBean().queryFirst()
        }

        // t and s share one listener class. It gets the matching holder and index 0 for the family
        // entry or 1 for the company entry.
        mBind.t.setOnClickListener(PlaceNavigationClickListener(searchFamilyBean, this, 0))

        mBind.s.setOnClickListener(PlaceNavigationClickListener(searchCompanyBean, this, 1))

        val dbRecord = GpsAutomaticPlanningRecordBean().queryAll()
        if (dbRecord.isNotEmpty()) {
            for (record in dbRecord) {
                if (currentLatLng != null && record?.collectionRecordLatLng != null) {
                    var s = SportUtils.realmListToLatLng(record?.collectionRecordLatLng)!!
                    var equals = SportUtils.latLngEquals(s, currentLatLng!!)
                    v0_2.g("searchCompanyBean2=￥￥${s}+++${currentLatLng} ++$equals")
                }
            }
        }
        //搜索记录
        val searchHistoryBeanArrayList = GpsAutomaticPlanningHistorySearchBean().querySorted(
            "date",
            Sort.DESCENDING,
            RealmQueryAction.action10
        )

        searchCityAdapter = SearchMapCityAdapter(
            LayoutIds.item_automatic_planning_search_history_layout, searchHistoryBeanArrayList
        )
        searchCityAdapter!!.setOnItemClickListener(SearchResultItemClickListener(this, 0))
        // n received this field earlier while it was still null, so the adapter just created is
        // attached again here.
        mBind.n.adapter = searchCityAdapter
        searchCityAdapter!!.notifyDataSetChanged()

        val allFavoriteCityBeans = Ref.ObjectRef<List<GpsAutomaticPlanningRecordBean>>().apply {
            // Sorted by "date" ascending, the reverse of the history order. The list is wrapped in
            // a holder for the click listener on r.
            element = GpsAutomaticPlanningRecordBean().querySorted(
                "date",
                Sort.ASCENDING,
                RealmQueryAction.action9
            )
        }
        // A fresh BooleanRef starts as false. The holder is handed to the listener on r together
        // with the favourites list.
        val flag = Ref.BooleanRef()
        mBind.r.setOnClickListener(RouteSearchClickListener(allFavoriteCityBeans, flag, this))

        mBind.j.setOnClickListener(RoutePunctuationSearchClickListener(this, 3))

        // Both query fields are expanded and then unfocused. Focus is given back to p only at the
        // end of initView.
        mBind.o.onActionViewExpanded()
        mBind.o.clearFocus()
        mBind.o.setOnQueryTextListener(RoutePunctuationSearchTextListener(this))
        mBind.p.onActionViewExpanded()
        mBind.p.clearFocus()
        mBind.p.setOnQueryTextListener(RoutePunctuationQueryListener(this))
        // The query listeners are attached before this text is written. Passing false sets the
        // text without submitting it.
        mBind.o.setQuery(searchText, false)
        if (!TextUtils.isEmpty(savedMacName))

            mBind.p.setQuery(savedMacName, false)

        // These holders capture whatever pickedLatLng and pickedEndLatLng hold right now. Later
        // assignments to those fields do not change the holders.
        val searchPickedLatLng = Ref.ObjectRef<LatLng?>().apply {
            element = pickedLatLng
        }
        val searchPickedEndLatLng = Ref.ObjectRef<LatLng?>().apply {
            element = pickedEndLatLng
        }
        mBind.g.setOnClickListener(RouteSearchClickListener(this, searchPickedLatLng, 5, searchPickedEndLatLng))

        v0_2.g("endValueTagendValueTag${endValueTag} ￥${searchText}")
        mBind.p.requestFocus()
        endValueTag = 1
    }

    /**
     * Left empty because every click in initView goes to a dedicated listener object instead of
     * this method.
     */
    override fun onClick(v: View) {

    }

    /**
     * Only delegates to BaseActivity. There are no adapters or listeners to release here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

}
