/*
 * Lets the user see and pick a short abbreviation for a world-clock time zone, on a screen colored
 * from the shared theme settings. initView runs in a fixed order. It subscribes to EventBus,
 * applies theme colors and calls loadTimeZones, which builds a WorldClockBean for every time-zone
 * ID the runtime reports. It then shows the chosen bean's abbreviation and attaches the toolbar
 * and option listeners. The three bean lists are filled in step, so a bean's id is its index in
 * each list. sourceBeans keeps the code computed from the ID, while primaryBeans and
 * secondaryBeans take it from a JSON table for 63 named city keys. A sticky
 * world_clock_custom_abbreviation event sets the chosen bean and its zone name, the back button
 * returns that name, and onDestroy ends the subscription.
 */
package com.dradanor.orunningplus.function.worldClock

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.TimeZoneJsonBean
import com.dradanor.orunningplus.databinding.ActivityWorldClockAbbreviationBinding
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SportUtils

import resources.StringRes
import bluetooth.event.MessageEvent

import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen bound to ActivityWorldClockAbbreviationBinding. mBind, themeColor, backGroundColorLists
 * and the toolbar and EventBus helpers used below are inherited from BaseActivity.
 */
class WorldClockAbbreviationActivity :
    BaseActivity<ActivityWorldClockAbbreviationBinding>() {

    @JvmField
    var abbreviation: String? = null
    /**
     * The chosen zone bean. It is set by the sticky event in onEvent or built fresh by the mBind.e
     * and mBind.f clicks, and initView reads it once to fill mBind.a.
     */
    @JvmField
    var selectedBean: WorldClockBean? = null
    /**
     * Time-zone ID of the bean from the last event. The back button hands it to the caller under
     * world_clock_time_zone_name. If no event arrived, that extra holds null.
     */
    @JvmField
    var selectedName: String? = null
    val secondaryBeans: ArrayList<WorldClockBean> = ArrayList()
    /**
     * Built and overridden in step with secondaryBeans. For every ID, both lists hold separate
     * bean objects with the same values.
     */
    @JvmField
    val primaryBeans: ArrayList<WorldClockBean> = ArrayList()
    /**
     * Keeps the code computed from each ID and is never overridden. loadTimeZones iterates it to
     * find which positions in the other two lists need their code replaced.
     */
    val sourceBeans: ArrayList<WorldClockBean> = ArrayList()

    /**
     * The layout resource id reported to BaseActivity for this screen.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.activity_world_clock_abbreviation
    }

    override fun initInfo() {

    }

    /**
     * The steps depend on each other. The subscription comes first so a sticky event can set
     * selectedBean, and loadTimeZones runs before selectedBean is read. mBind.a is filled before
     * abbreviation is read back from it, and the listeners are attached last.
     */
    override fun initView() {
        // When the base helper registers with EventBus on the main thread, a sticky MAIN event
        // already posted is delivered during registration. So selectedBean can already be set when
        // it is checked after loadTimeZones.
        registerEventBus(this)
        initToolbar(mBind.b, getString(StringRes.settings_world_clock), true)
        //设置主题颜色
        if (themeColor?.globalTextColor != null) {
            val whiteThemeFlag = v0_2.r().b()
            // Text colors are applied for every theme not named white. The white theme gets them
            // only when whiteThemeFlag is false. The white theme with the flag set keeps the
            // layout's own colors.
            if (themeColor?.themeName != "white" || !whiteThemeFlag) {
                mBind.b.d.setTextColor(SportUtils.parseColorOrWhite(themeColor?.navTextColor))
                mBind.b.c.setBackgroundColor(SportUtils.parseColorOrWhite(themeColor?.navBackColor))
                mBind.d.setTextColor(SportUtils.parseColorOrWhite(themeColor?.grayTextColor))
                mBind.a.setTextColor(SportUtils.parseColorOrWhite(themeColor?.globalTextColor))
                mBind.e.setTextColor(SportUtils.parseColorOrWhite(themeColor?.globalTextColor))
                mBind.f.setTextColor(SportUtils.parseColorOrWhite(themeColor?.globalTextColor))
                // mBind.f also gets its hint in the global text color, so an empty field shows its
                // hint in the same color as typed text.
                mBind.f.setHintTextColor(SportUtils.parseColorOrWhite(themeColor?.globalTextColor))
            }
            // A color list with exactly two entries becomes a left-to-right gradient on mBind.c.
            // Otherwise the first entry alone sets a flat background color.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val GradientColors = IntArray(2)
                val startColor = backGroundColorLists?.get(0)
                // Color.parseColor accepts forms such as '#RRGGBB' and '#AARRGGBB'. For example,
                // '#FF0000' gives opaque red. Text it cannot read throws IllegalArgumentException.
                GradientColors[0] = if (startColor == "" && TextUtils.isEmpty(startColor)) R.color.white else Color.parseColor(startColor)
                val endColor = backGroundColorLists?.get(1)
                GradientColors[1] = if (endColor == "" && TextUtils.isEmpty(endColor)) R.color.white else Color.parseColor(endColor)
                // With LEFT_RIGHT, GradientColors[0] is drawn at the left edge and
                // GradientColors[1] at the right, blending linearly between them.
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, GradientColors)
                mBind.c.background = gd
            } else {
                val backColor = backGroundColorLists?.get(0)
                mBind.c.setBackgroundColor(if (backColor == "" && TextUtils.isEmpty(backColor)) R.color.white else Color.parseColor(backColor))
            }
        }
        // The back icon tint is skipped for the theme named white whatever whiteThemeFlag says,
        // unlike the text colors above.
        if (themeColor?.navImageColor != null) {
            if (themeColor?.themeName != "white") {
                val navImageColor = themeColor?.navImageColor
                // setColorFilter with a plain color int uses PorterDuff SRC_ATOP, so the icon's
                // opaque pixels take the parsed color and transparent pixels stay clear.
                mBind.b.a.setColorFilter(if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) R.color.white else Color.parseColor(navImageColor))
            }
        }
        // loadTimeZones appends to the three lists and restarts its index at 0. The ids match list
        // positions only because the lists are empty at this point.
        loadTimeZones()
        // Only a bean with a non-null abbreviation updates mBind.a. Otherwise mBind.a keeps the
        // text it already has, and that text is what abbreviation is read from below.
        if (selectedBean?.abbreviation != null) {
            selectedBean?.let { data ->
                abbreviation = data.abbreviation
                mBind.a.text = abbreviation
            }
        }
        //toolbar返回按钮点击事件
        mBind.b.a.setOnClickListener {
            // The result carries only the zone ID from the last event, not the abbreviation. The
            // caller receives RESULT_OK even if selectedName is still null.
            val i = Intent().apply {
                putExtra("world_clock_time_zone_name", selectedName)
            }
            setResult(Activity.RESULT_OK, i)
            val lineSeparator = LogConfig.LINE_SEPARATOR
            v0_2.g("============$abbreviation")
            finish()
        }
        // Reads back what mBind.a shows, trimmed, so abbreviation matches the display. For
        // example, ' EST ' becomes 'EST'.
        abbreviation = mBind.a.text.toString().trim()
        // The toolbar's right icon saves the abbreviation typed in etAbbreviation.
        mBind.b.b.setImageResource(R.drawable.icon_ok)
        mBind.b.b.visibility = View.VISIBLE
        mBind.b.b.setOnClickListener(WorldClockAbbreviationClickListener(this, 1))
        // Takes the tapped view's trimmed text as the abbreviation and wraps it in a bean with id
        // 0 and an empty name, offset and display name. It then opens
        // WorldClockCustomAbbreviationActivity without waiting for a result. A later sticky event
        // can replace this selectedBean.
        mBind.f.setOnClickListener {
            abbreviation = mBind.f.text.toString().trim()
            selectedBean = WorldClockBean(0, true, false, "", "", "", abbreviation, false)
            val i = Intent(this, WorldClockCustomAbbreviationActivity::class.java)
            startActivity(i)
        }
        // Same steps as the mBind.f handler, using the text of mBind.e.
        mBind.e.setOnClickListener {
            abbreviation = mBind.e.text.toString().trim()
            selectedBean = WorldClockBean(0, true, false, "", "", "", abbreviation, false)
            val i = Intent(this, WorldClockCustomAbbreviationActivity::class.java)
            startActivity(i)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    /**
     * Builds the zone lists in two passes. The first turns each ID into beans carrying offset
     * text, a localized name and a computed code, added to all three lists at the same index. The
     * second parses the JSON table. For each ID whose city part equals one of the table keys, it
     * replaces the bean at that index in primaryBeans and secondaryBeans with one holding the
     * table's code.
     */
    fun loadTimeZones() {

        // getAvailableIDs returns every zone ID the runtime knows, such as 'Asia/Tokyo' or
        // 'America/New_York'. The count depends on the device's time-zone data.
        val availableIDs: Array<String> = TimeZone.getAvailableIDs()
        Log.e("TAG", "onCreate====== " + availableIDs.size)
        // With no IDs, no beans are added and the JSON table is never read.
        if (availableIDs.size > 0) {
            // The capacity is preset to the ID count, so the adds in the loop below never have to
            // grow the backing array.
            val arrayList: ArrayList<TimeZone> =
                ArrayList<TimeZone>(availableIDs.size)
            val length = availableIDs.size
            var i = 0
            while (i < length) {
                // getTimeZone falls back to GMT for an ID it does not recognize, but each ID here
                // comes from getAvailableIDs.
                arrayList.add(TimeZone.getTimeZone(availableIDs[i]))
                i++
            }
            val booleans: ArrayList<Boolean> = ArrayList(arrayList.size)
            // index counts zones across the loop and becomes each bean's id. Since every zone adds
            // one bean to each list, id equals position, which the override loop relies on when it
            // calls set(item.id, ...).
            var index = 0
            for (timeZone in arrayList) {
                // rawOffset is the standard offset in milliseconds, without daylight saving, so
                // dividing by 60000 gives minutes. For example, 19800000 ms gives 330 and
                // -12600000 ms gives -210.
                val gmtOffsetMins = (timeZone.rawOffset / 60000)
                // The display name follows daylight saving at the moment of the call. A zone
                // currently in summer time gets its daylight name, so the text depends on when the
                // screen opens. The language follows the default locale.
                val localizedName =
                    timeZone.getDisplayName(
                        timeZone.inDaylightTime(Date()),
                        TimeZone.LONG, Locale.getDefault()
                    )
                // A zero offset counts as positive and gets '+'.
                val gmtOffsetSign = if (gmtOffsetMins >= 0) "+" else "-"
                // Hours and minutes come from the absolute value, and minutes are not zero-padded.
                // So 330 gives '+5:30', -210 gives '-3:30', 480 gives '+8:0' and 0 gives '+0:0'.
                val gmtValue = gmtOffsetSign + Math.abs(gmtOffsetMins) / 60 + ":" + Math.abs(
                    gmtOffsetMins
                ) % 60
                // The full ID, for example 'America/New_York'. It becomes the bean name, and its
                // part after the last '/' is the key in the override loop.
                val name: String = timeZone.id
                // The city part of the ID, as the add screen takes it: 'Asia/Tokyo' gives 'Tokyo'.
                var threeDigitCode = timeZone.id.trim().substringAfterLast("/")
                // Each single '_' or '-' is a split point. For example, 'Buenos_Aires' (12
                // characters) splits into 'Buenos' and 'Aires' and gives 'BA', and 'Dar_es_Salaam'
                // gives 'DES'.
                val digitRegex = "[_-]".toRegex()
                // IDs longer than six characters are shortened: initials of the parts, or the first three letters
                if (threeDigitCode.length > 6 && (threeDigitCode.contains("-") || threeDigitCode.contains("_"))) {
                    // The split is on '_' and '-'. For example, 'America/Port_of_Spain' becomes
                    // 'POS'. Every part must be non-empty, because
                    // substring(0, 1) throws on an empty part left by a leading, trailing or
                    // doubled separator.
                    threeDigitCode = digitRegex.split(threeDigitCode).joinToString("") { word ->
                        word.substring(0, 1).uppercase(Locale.getDefault())

                    }.uppercase(Locale.getDefault())
                } else if (threeDigitCode.length > 6) {
                    // 'Indianapolis' becomes 'IND'. City parts of six characters or fewer, such as
                    // 'Tokyo', are kept whole here.
                    threeDigitCode = threeDigitCode.substring(0, 3).uppercase(Locale.getDefault())
                }
                val lineSeparator = LogConfig.LINE_SEPARATOR
                v0_2.g("输出result==" + threeDigitCode + "++" + name + "++" + name.length)

                // Each ID gets three distinct bean objects with equal values, so replacing one
                // list's bean leaves the others untouched. The code is uppercased again here, so a
                // city part kept whole such as 'Tokyo' ends up as 'TOKYO'.
                secondaryBeans.add(WorldClockBean(index, false, false, name, gmtValue, localizedName, threeDigitCode.uppercase(Locale.getDefault()), false))
                primaryBeans.add(WorldClockBean(index, false, false, name, gmtValue, localizedName, threeDigitCode.uppercase(Locale.getDefault()), false))

                // ArrayList.add always returns true, so booleans ends up with one true per zone.
                booleans.add(sourceBeans.add(WorldClockBean(index, false, false, name, gmtValue, localizedName, threeDigitCode.uppercase(Locale.getDefault()), false)))

                // The index is incremented only after all three adds, so the next zone's beans
                // take the next shared position.
                index++
            }

            // Gson by default matches JSON keys to field names, so a key must match a
            // TimeZoneJsonBean field such as Halifax or `GB-Eire` exactly to be read.
            val readTimezoneJson: String = MapUtils.readTimezoneJson()
            // Gson's fromJson returns null for empty text, and the cast to the non-null
            // TimeZoneJsonBean then throws. In that case loadTimeZones stops here with all three
            // lists already filled but no codes replaced.
            val timeZoneJsonBean = com.google.gson.Gson().fromJson(readTimezoneJson, TimeZoneJsonBean::class.java) as TimeZoneJsonBean
            // Reads from sourceBeans while writing into the other two lists. set replaces an
            // element in place without changing a list's size, so positions stay aligned. Every
            // key below is longer than six characters, so each matching bean had a shortened
            // computed code before it is replaced.
            for(item in sourceBeans){
                // The key is the ID's city part, as on the add screen, so 'America/Halifax' reaches
                // the 'Halifax' case. Any ID with no matching case keeps the code computed above.
                when (item.name!!.trim().substringAfterLast("/")) {
                    "Tegucigalpa" ->{
                        // Each branch builds a new bean with the same id, name, offset and display
                        // name, with the table's value as its code. 'Tegucigalpa' has 11 letters
                        // and no separator, so its computed code was 'TEG'.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Tegucigalpa, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Tegucigalpa, false))
                    }
                    "Halifax" ->{
                        // 'Halifax' has exactly seven letters, one over the limit, so it had been
                        // cut to 'HAL'.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Halifax, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Halifax, false))
                    }
                    "Anguilla" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Anguilla, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Anguilla, false))
                    }
                    "Pitcairn" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Pitcairn, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Pitcairn, false))
                    }
                    "Godthab" ->{
                        // 'Godthab' is seven letters with no separator, so its computed code was
                        // 'GOD'.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Godthab, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Godthab, false))
                    }
                    "BajaSur" ->{
                        // 'BajaSur' and 'BajaNorte' both computed to 'BAJ'. Only the table values
                        // tell these two apart in primaryBeans and secondaryBeans; sourceBeans
                        // still holds 'BAJ' for both.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.BajaSur, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.BajaSur, false))
                    }
                    "BajaNorte" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.BajaNorte, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.BajaNorte, false))
                    }
                    "Newfoundland" ->{
                        // 'Newfoundland' computed to 'NEW'. Its offset text is '-3:30', from -210
                        // minutes.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Newfoundland, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Newfoundland, false))
                    }
                    "El_Salvador" ->{
                        // 'El_Salvador' contains '_', so its computed code was the initials 'ES'.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.El_Salvador, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.El_Salvador, false))
                    }
                    "Queensland" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Queensland, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Queensland, false))
                    }
                    "Bougainville" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Bougainville, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Bougainville, false))
                    }
                    "Curacao" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Curacao, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Curacao, false))
                    }
                    "Reunion" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Reunion, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Reunion, false))
                    }
                    "Saskatchewan" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Saskatchewan, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Saskatchewan, false))
                    }
                    "Michigan" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Michigan, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Michigan, false))
                    }
                    "Rangoon" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Rangoon, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Rangoon, false))
                    }
                    "Martinique" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Martinique, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Martinique, false))
                    }
                    "St_Kitts" ->{
                        // 'St_Kitts' splits at '_' into 'St' and 'Kitts', giving 'SK'.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.St_Kitts, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.St_Kitts, false))
                    }
                    "Andorra" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Andorra, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Andorra, false))
                    }
                    "Antigua" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Antigua, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Antigua, false))
                    }
                    "Arizona" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Arizona, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Arizona, false))
                    }
                    "Reykjavik" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Reykjavik, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Reykjavik, false))
                    }
                    "Djibouti" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Djibouti, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Djibouti, false))
                    }
                    "Guadeloupe" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Guadeloupe, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Guadeloupe, false))
                    }
                    "Knox_IN" ->{
                        // The match is exact and case-sensitive. 'Knox_IN' had computed to 'KI'
                        // from its two parts.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Knox_IN, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Knox_IN, false))
                    }
                    "Dominica" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Dominica, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Dominica, false))
                    }
                    "St_Lucia" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.St_Lucia, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.St_Lucia, false))
                    }
                    "Bahrain" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Bahrain, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Bahrain, false))
                    }
                    "Bangkok" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Bangkok, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Bangkok, false))
                    }
                    "New_York" ->{
                        // 'New_York' computed to 'NY'. Any ID ending in '/New_York' reaches this
                        // branch.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.New_York, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.New_York, false))
                    }
                    "Belgrade" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Belgrade, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Belgrade, false))
                    }
                    "Bermuda" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Bermuda, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Bermuda, false))
                    }
                    "St_Vincent" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.St_Vincent, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.St_Vincent, false))
                    }
                    "Guatemala" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Guatemala, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Guatemala, false))
                    }
                    "Vatican" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Vatican, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Vatican, false))
                    }
                    "Grenada" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Grenada, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Grenada, false))
                    }
                    "EasterIsland" ->{
                        // 'EasterIsland' has no separator, so the first-three-letters rule gave
                        // 'EAS'.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.EasterIsland, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.EasterIsland, false))
                    }
                    "Galapagos" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Galapagos, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Galapagos, false))
                    }
                    "Caracas" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Caracas, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Caracas, false))
                    }
                    "Gibraltar" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Gibraltar, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Gibraltar, false))
                    }
                    "Chatham" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Chatham, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Chatham, false))
                    }
                    "Helsinki" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Helsinki, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Helsinki, false))
                    }
                    "McMurdo" ->{
                        // 'McMurdo' computed to 'MCM', since its first three characters 'McM' are
                        // uppercased.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.McMurdo, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.McMurdo, false))
                    }
                    "Maldives" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Maldives, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Maldives, false))
                    }
                    "Winnipeg" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Winnipeg, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Winnipeg, false))
                    }
                    "Bratislava" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Bratislava, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Bratislava, false))
                    }
                    "Montreal" ->{
                        // 'Montreal' and 'Montserrat' both computed to 'MON'. After this loop
                        // their codes differ only through the table.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Montreal, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Montreal, false))
                    }
                    "Mayotte" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Mayotte, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Mayotte, false))
                    }
                    "Podgorica" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Podgorica, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Podgorica, false))
                    }
                    "Montserrat" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Montserrat, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Montserrat, false))
                    }
                    "Portugal" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Portugal, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Portugal, false))
                    }
                    "Iceland" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Iceland, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Iceland, false))
                    }
                    "Barbados" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Barbados, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Barbados, false))
                    }
                    "GB-Eire" ->{
                        // 'GB-Eire' has no '/', and substringAfterLast then returns the whole
                        // string. Being seven characters with a '-', it computed to 'GE'. The
                        // backticks are needed because the field name contains a hyphen.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.`GB-Eire`, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.`GB-Eire`, false))
                    }
                    "Lubumbashi" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Lubumbashi, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Lubumbashi, false))
                    }
                    "Dar_es_Salaam" ->{
                        // 'Dar_es_Salaam' splits into three parts and computed to 'DES'.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Dar_es_Salaam, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Dar_es_Salaam, false))
                    }
                    "Hongkong" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Hongkong, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Hongkong, false))
                    }
                    "Mauritius" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Mauritius, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Mauritius, false))
                    }
                    "DumontDUrville" ->{
                        // 'DumontDUrville' has no separator, so its computed code was 'DUM'.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.DumontDUrville, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.DumontDUrville, false))
                    }
                    "Luxembourg" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Luxembourg, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Luxembourg, false))
                    }
                    "Miquelon" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Miquelon, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Miquelon, false))
                    }
                    "St_Barthelemy" ->{
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.St_Barthelemy, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.St_Barthelemy, false))
                    }
                    "Isle_of_Man" ->{
                        // 'Isle_of_Man' computed to 'IOM', one initial per part. It is the last
                        // key, and IDs matching no key keep the code from the first pass.
                        primaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Isle_of_Man, false))
                        secondaryBeans.set(item.id, WorldClockBean(item.id, false, false, item.name, item.gmtValue, item.localizedNameValue, timeZoneJsonBean.Isle_of_Man, false))
                    }
                }
            }
        }



    }

    /**
     * A sticky main-thread subscriber, so an event posted before this screen registered is still
     * delivered at registration. Only the world_clock_custom_abbreviation type is handled, and
     * other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: MessageEvent) {
        when (event.messageType) {
            "world_clock_custom_abbreviation" -> {
                // The message must be a WorldClockBean; any other value, or null, makes this cast
                // throw.
                val worldClockBean = event.message as WorldClockBean
                // Setting selectedBean here after initView has finished does not update mBind.a,
                // because mBind.a is filled from selectedBean only once in initView.
                selectedBean = worldClockBean
                // This name is what the back button returns, so the caller receives the ID from
                // the most recent event.
                selectedName = worldClockBean.name
                val lineSeparator = LogConfig.LINE_SEPARATOR
                v0_2.g("输出worldClockBean=" + selectedBean + "++")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscription started in initView, so this destroyed screen no longer receives
        // events.
        unregisterEventBus(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }

}
