/*
 * Binds the rows of a city weather list; each row is a LeftDeleteView swipe container wrapped
 * around a card. convert compares the item's last update time with a configured age limit and
 * checks its GPS and sent flags. It then shows either a greyed placeholder card or the full
 * weather content with a GIF, temperatures, a colour and flags. Adapter-level state remembers the
 * row that last changed swipe status, so opening one row closes the previous one. Clicks are
 * handed to listener objects built with the adapter, holder or item. The owning screen must assign
 * progressDialog before anything reads dialog.
 */
package com.dradanor.orunningplus.function.weather

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import app.businesscard.DispatchRunnable
import app.connect.listeners.ActionClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.internal.auth.OutputUtils
import com.google.firebase.sessions.AppConfigUtils
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.dradanor.orunningplus.function.camera.RowTouchListener
import com.dradanor.orunningplus.function.key.ClickDispatcher
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.CustomProgressDialog
import com.dradanor.orunningplus.view.them.ThemeTextView
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import res.StringRes
import java.util.ArrayList

class NewWeatherAdapter(
    layoutResId: Int,
    data: ArrayList<NewWeatherDataBean>
) : BaseQuickAdapter<NewWeatherDataBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Row that last reported a swipe status change; another row's change closes this one before
     * taking its place.
     */
    var leftDeleteView: LeftDeleteView? = null
    /**
     * Mirrors the flag from the most recent onStatus call of any row.
     */
    var isSliding = false
    var onDeleteListener: ((NewWeatherDataBean) -> Unit)? = null
    var onCardClickListener: ((NewWeatherDataBean) -> Unit)? = null
    var sendWeatherListener: ((NewWeatherDataBean) -> Unit)? = null

    /**
     * Stays null until the screen assigns it; reading dialog before then throws
     * UninitializedPropertyAccessException.
     */
    var progressDialog: CustomProgressDialog? = null
    // The screen's progress dialog, once the screen has handed it over.
    val dialog: CustomProgressDialog
        get() = progressDialog ?: throw UninitializedPropertyAccessException("dialog")
    var lastRefreshTime = 0L
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Configured hours converted to seconds once, at construction, and used as the age limit in
     * convert; for example, 2 hours gives 7200.
     */
    val utcOffsetSeconds = AppConfigUtils.getWeatherShieldingTime() * 3600
    /**
     * Captured once when the adapter is built; if it is null, the distance check uses 0.0 for both
     * coordinates.
     */
    val location = SportUtils.getBestLastLocation()
    /**
     * Read in kilometres and compared after multiplying by 1000 when the range check runs.
     */
    val maxDistanceKm = AppConfigUtils.getWeatherDistanceThreshold()


    val weatherCache = WeatherFetcher()
    val dispatchRunnable = DispatchRunnable(this, 12)


    override fun convert(holder: BaseViewHolder, item: NewWeatherDataBean) {


        (holder.itemView as LeftDeleteView).setMStatusChangeLister(object : LeftDeleteView.OnStatusChangeListener {
            // Any previously tracked row that differs from this one is closed first, so at most
            // one tracked row is left open at a time.
            override fun onStatus(boolean: Boolean) {
                leftDeleteView?.let {
                    if (it != (holder.itemView as LeftDeleteView)) {
                        it.closeLayout()
                    }
                }
                leftDeleteView = (holder.itemView as LeftDeleteView)
                isSliding = boolean
            }

        })
        holder.getView<CardView>(ViewIds.cv_bg).setOnTouchListener(RowTouchListener(this@NewWeatherAdapter,3,))

        // Swipe-to-delete is enabled only for rows that are neither the GPS location nor the
        // weather currently sent; the else branch resets recycled holders.
        if (!item.isGps && !item.isCurrentSendWeather)
            (holder.itemView as LeftDeleteView).setSlide(true)
        else
            (holder.itemView as LeftDeleteView).setSlide(false)

        // The delete card passes holder, adapter, code 7 and the item to ActionClickListener.
        holder.getView<CardView>(ViewIds.delete_cd).setOnClickListener(
            ActionClickListener(
                holder,
                this@NewWeatherAdapter,
                7,
                item
            )
        )


        holder.setText(ViewIds.ttv_city, item.cityName.toString())

        // These defaults stay in place when weatherCode is outside 0 to 3, and in the stale
        // branch, which never reads them.
        var weatherName = MapUtils.getString2(StringRes.weather_sunny)
        var gifImageDrawable =
            GifDrawable(MapUtils.getResources2(), DrawableIds.snow)
        var drawableInt = ColorRes.colorWeatherSunny
        // A missing date counts as zero seconds, which makes the age equal to the whole current
        // epoch time, so the item is overdue for any realistic limit.
        val lastUpdateSeconds =
            item.date?.let { date -> date.time / 1000 } ?: 0L


        // Example: with a limit of 7200 seconds, an item updated 3 hours ago has an age of 10800,
        // so isOverdue is true.
        val isOverdue =
            DateUtils.currentTimeSeconds() - lastUpdateSeconds > utcOffsetSeconds.toLong()
        val distance =
            DateUtils.haversineDistance(item.longitude, item.latitude, location?.longitude?:0.0, location?.latitude?:0.0)
        // Example: a threshold of 50 gives 50000; only items with isGps set can be over range.
        val isOverRange = distance > (maxDistanceKm.toFloat() * 1000) && item.isGps

        // The placeholder applies only to rows that are neither GPS nor currently sent; it hides
        // the weather block, both flags and the send button, uses a fixed grey colour and routes
        // card clicks to WeatherClickListener.
        if ((isOverdue || isOverRange) && !item.isGps&& !item.isCurrentSendWeather) {
            holder.setVisible(ViewIds.weather_info_ll, false)
            holder.setVisible(ViewIds.flag_1_iv, false)
            holder.setVisible(ViewIds.flag_2_iv, false)
            holder.setVisible(ViewIds.send_flag_bt, false)
            holder.getView<CardView>(ViewIds.cv_bg)
                .setCardBackgroundColor(
                    if ("#7b8ea0" == "" && TextUtils.isEmpty("#7b8ea0")
                    ) R.color.white else Color
                        .parseColor("#7b8ea0")
                )
            holder.getView<CardView>(ViewIds.cv_bg)
                .setOnClickListener(WeatherClickListener(this@NewWeatherAdapter,item))
        } else {
            // Recycled holders may still have views hidden by the placeholder branch, so every
            // view is made visible again before binding.
            holder.setVisible(ViewIds.weather_info_ll, true)
            holder.setVisible(ViewIds.flag_1_iv, true)
            holder.setVisible(ViewIds.flag_2_iv, true)
            holder.setVisible(ViewIds.send_flag_bt, true)
            val weatherCode = item.weatherCode
            if (weatherCode == 1) {
                weatherName = MapUtils.getString2(StringRes.weather_cloudy)
                gifImageDrawable =
                    GifDrawable(MapUtils.getResources2(), DrawableIds.cloudy)
                drawableInt = ColorRes.colorWeatherCloudy
            } else if (weatherCode == 0) {
                weatherName = MapUtils.getString2(StringRes.weather_sunny)
                gifImageDrawable =
                    GifDrawable(MapUtils.getResources2(), DrawableIds.sunny)
                drawableInt = ColorRes.colorWeatherSunny
            } else if (weatherCode == 2) {
                weatherName = MapUtils.getString2(StringRes.weather_rain)
                gifImageDrawable =
                    GifDrawable(MapUtils.getResources2(), DrawableIds.rain)
                drawableInt = ColorRes.colorWeatherRain
            } else if (weatherCode == 3) {
                weatherName = MapUtils.getString2(StringRes.weather_snow)
                gifImageDrawable =
                    GifDrawable(MapUtils.getResources2(), DrawableIds.snow)
                drawableInt = ColorRes.colorWeatherSnow
            }

            // A stored CURR_UNIT_TEMP of 0, or no stored value, uses the temp_unit string; any
            // other value uses temp_fahrenheit_unit. Only the label changes, and the numbers are
            // shown as stored.
            val type = if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 0) OSportApplication.getContext().resources.getString(
                StringRes.temp_unit
            ) else OSportApplication.getContext().resources.getString(StringRes.temp_fahrenheit_unit)

            holder.setText(ViewIds.ttv_weather_type, weatherName)
            val tvCurrTemp: ThemeTextView = holder.getView(ViewIds.ttv_temp_curr)
            // A value of 99.0 hides the current temperature; INVISIBLE keeps its space in the
            // layout.
            if (item.currTemp == 99.0) {
                tvCurrTemp.visibility = View.INVISIBLE
            } else {
                tvCurrTemp.text =
                    "${OutputUtils.round(item.currTemp.toFloat()).toInt()} $type"
            }

            // Rounded with OutputUtils.round and then converted to Int, so a min of 12.4 and a max
            // of 20.6 would read like "12/21" followed by the unit.
            val maxTemp = OutputUtils.round(item.maxTemp.toFloat()).toInt()
            val minTemp = OutputUtils.round(item.minTemp.toFloat()).toInt()
            holder.setText(
                ViewIds.ttv_temp_max_min,
                "${minTemp}/${maxTemp} $type"
            )

            holder.getView<GifImageView>(ViewIds.giv_type).setBackground(gifImageDrawable)
            // In the full branch, ordinary city rows keep the fixed grey card; the GPS row and the
            // sent row take the colour chosen from the weather code.
            if (!item.isGps&& !item.isCurrentSendWeather){
                holder.getView<CardView>(ViewIds.cv_bg)
                    .setCardBackgroundColor(
                        if ("#7b8ea0" == "" && TextUtils.isEmpty("#7b8ea0")
                        ) R.color.white else Color
                            .parseColor("#7b8ea0")
                    )
            }else{
                holder.getView<CardView>(ViewIds.cv_bg)
                    .setCardBackgroundColor(
                        MapUtils.getColor2(
                            drawableInt
                        )
                    )
            }

            // The sync icon marks the row whose weather is currently sent; the other rows show the
            // default icon.
            val sendWeatherBG = if (item.isCurrentSendWeather) {
                   DrawableIds2.sync_weather_icon
            }else{
                DrawableIds2.sync_weather_default_icon
            }
            holder.getView<ImageView>(ViewIds.send_flag_bt).setImageResource(sendWeatherBG)
            // Here the item comes first, so this is a different WeatherClickListener constructor
            // from the one used by the placeholder branch.
            holder.getView<ImageView>(ViewIds.send_flag_bt)
                .setOnClickListener(WeatherClickListener(item,this@NewWeatherAdapter))
            // These replace the unconditional true set earlier in this branch: flag 1 follows the
            // sent flag and flag 2 follows isGps.
            holder.setVisible(ViewIds.flag_1_iv,item.isCurrentSendWeather)
            holder.setVisible(ViewIds.flag_2_iv,item.isGps)
            // Replaces any card listener left from the placeholder branch of a recycled holder.
            holder.getView<CardView>(ViewIds.cv_bg).setOnClickListener(
                ClickDispatcher(
                    9
                ))

        }

    }

    companion object{
        @JvmStatic
        fun onViewClick(v: View?) {
        }
    }
}
