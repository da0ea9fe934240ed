/*
 * Screen that lists saved city weather entries and lets the user search, delete and choose the one
 * sent. initView registers for EventBus, checks the location mode, creates the progress dialog and
 * adapter, gives the dialog to the adapter, wires callbacks and search, and applies theme colours.
 * initData creates a WeatherPresenter, attaches this screen as its view and loads weather.
 * onDestroy unregisters from EventBus and detaches the view. An "update_weather" event moves the
 * sent flag in Realm to the received entry, reloads and sorts every entry, and refreshes the list
 * through the presenter's view.
 */
package com.dradanor.orunningplus.function.weather

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.sessions.AppLogger
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.dradanor.orunningplus.databinding.ActivityWeatherSelectBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction
import com.dradanor.orunningplus.function.main.startSport.UiUpdateTask
import com.dradanor.orunningplus.view.CustomProgressDialog
import com.vicpin.krealmextensions.*
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes

class WeatherSelectActivity : BaseActivity<ActivityWeatherSelectBinding>(), LocationSettingsCallback {

    /**
     * Assigned in initData; onDestroy checks isInitialized because reading an unset lateinit
     * throws.
     */
    lateinit var mPresenter: WeatherPresenter

    /**
     * The same list instance is given to the adapter as its data.
     */
    val weatherList = ArrayList<NewWeatherDataBean>()
    lateinit var weatherAdapter: NewWeatherAdapter
    val eventHelper = WeatherFetcher()
    /**
     * Created in initView; onGetEvent reads it to dismiss the dialog after an update.
     */
    lateinit var dialog: CustomProgressDialog

    companion object {
        /**
         * Serves both as the fallback when LOCATION_MODE cannot be read and as the value that
         * triggers the location dialog; Android's LOCATION_MODE_OFF is also 0.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int =  LayoutIds.activity_weather_select

    override fun initView() {
        registerEventBus(this)


        //标题
        initToolbar(mBind.includeToolbar, getString(StringRes.settings_weather), true)
        
        // A missing setting is printed and treated as location off, so the dialog is shown in that
        // case as well.
        val s = try {
            Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            DEFAULT_VALUE
        }
        if (s == DEFAULT_VALUE) {
            showLocationDialog()
        }

        dialog = CustomProgressDialog(this)

        val linearLayoutManager = LinearLayoutManager(this)
        mBind.recyclerView.layoutManager = linearLayoutManager
        weatherAdapter = NewWeatherAdapter(LayoutIds.item_weather, weatherList)
        // Must be assigned before any row reads the adapter's dialog property, which throws while
        // progressDialog is null.
        weatherAdapter.progressDialog = dialog
        weatherAdapter.openLoadAnimation(2)
        mBind.recyclerView.adapter = weatherAdapter

        weatherAdapter.onDeleteListener = RemoveWeatherItemCallback(this)
        weatherAdapter.onCardClickListener = ShowWeatherDialogCallback(this)

        // onActionViewExpanded shows the search field expanded, and clearFocus removes the focus
        // it takes so the field does not start focused.
        mBind.searchView.onActionViewExpanded()
        mBind.searchView.clearFocus()
        mBind.searchView.setOnQueryTextListener(WeatherSearchListener(this))
        // Theme colouring runs only when the theme defines globalTextColor; the toolbar title and
        // background are skipped when the logger is enabled and the theme is named "white".
        if (getThemeColor()?.globalTextColor != null) {
            if (!(AppLogger.getInstance().isEnabled && getThemeColor()?.themeName == "white")
            ) {

                val navTextColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (navTextColor == "" && TextUtils.isEmpty(navTextColor)
                    ) R.color.white else Color
                        .parseColor(navTextColor)
                )
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.toolbarBg.setBackgroundColor(
                    if (navBackColor == "" && TextUtils.isEmpty(navBackColor)
                    ) R.color.white else Color
                        .parseColor(
                            navBackColor
                        )
                )
            }

            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two background colours produce a left-to-right gradient; any other case sets
            // the first entry as a solid colour.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val orientation = GradientDrawable.Orientation.LEFT_RIGHT
                val firstColor = getBackGroundColorLists()?.get(0)
                val secondColor = getBackGroundColorLists()?.get(1)
                val colors = intArrayOf(
                    if (firstColor == "" && TextUtils.isEmpty(firstColor)) R.color.white else Color
                        .parseColor(
                            firstColor
                        ), if (secondColor == "" && TextUtils.isEmpty(secondColor)) R.color.white else Color
                        .parseColor(
                            secondColor
                        )
                )
                mBind.contentBg.background = GradientDrawable(orientation, colors)
            } else {
                val firstColor = getBackGroundColorLists()?.get(0)
                mBind.contentBg.setBackgroundColor(
                    if (firstColor == "" && TextUtils.isEmpty(firstColor)) R.color.white else Color
                        .parseColor(
                            firstColor
                        )
                )
            }
        }

        // The back icon is tinted only when navImageColor is set and the theme is not "white".
        if (getThemeColor()?.navImageColor != null && getThemeColor()?.themeName != "white"
        ) {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.includeToolbar.ivBack.setColorFilter(
                if (navImageColor == "" && TextUtils.isEmpty(navImageColor)
                ) R.color.white else Color
                    .parseColor(
                        navImageColor
                    )
            )

        }
    }

    /**
     * The view is attached before loadWeather so the presenter can call back. Any exception from
     * loading is printed and swallowed, which leaves the list as it was.
     */
    override fun initData() {
        mPresenter = WeatherPresenter()
        mPresenter.view = this
        try {
            mPresenter.loadWeather()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {

    }

    /**
     * Clearing the view stops the presenter, and the event handler below, from calling into this
     * destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    /**
     * Delivered on the main thread, so the Realm writes, dialog dismissal and refresh all run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "update_weather") {
            AppLogger.logD("Eventbus update weather")
            // For this message type, the payload must be a NewWeatherDataBean, or the cast throws
            // ClassCastException.
            val bean = event.message as NewWeatherDataBean
            // The first entry matching currentWeatherQuery has its sent flag cleared and saved
            // before the received bean is flagged and saved.
            val currentWeather = NewWeatherDataBean().queryFirst(RealmQueryAction.currentWeatherQuery)
            FitCloudHelper.logArrayList("当前发送的天气数据：", weatherList)
            currentWeather?.isCurrentSendWeather = false
            //关闭发送的效果
            if (currentWeather != null)
                currentWeather.save()
            bean.isCurrentSendWeather = true
            bean.save()
            if (dialog.isShowing)
                dialog.dismiss()
            // Every entry is reloaded from Realm, so the refreshed list reflects both saves above.
            val list = NewWeatherDataBean().queryAll()
            val sortWeatherList = WeatherPresenter.sortWeatherList(list)

            // The refresh goes through mPresenter.view, so it is skipped once onDestroy has set
            // the view to null; the cast expects that view to be this screen.
            mPresenter.view?.let { (it as WeatherSelectActivity).refreshList(sortWeatherList) }
        }
    }

    /**
     * runOnUiThread runs UiUpdateTask at once when called on the UI thread and posts it otherwise.
     */
    override fun refreshList(list: List<NewWeatherDataBean>) {
        runOnUiThread (UiUpdateTask(13, list, this))
    }


}
