/*
 * Binds the cards of a today dashboard list. The init block maps each integer item type to a card
 * layout, and convert switches on the holder's view type to fill that layout from item.data and
 * then recolor it. Values come from the bean in item.data, from unit choices and goals read from
 * SpUtils and UserDataManager at bind time, and, for workout cards, from GPS points queried
 * through Realm and images loaded through Glide. Theme colors live in the shared dataColor field,
 * which ColorData refreshes. Only the workout and step branches call ColorData, so other card
 * types recolor with whatever dataColor held when they were bound.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.BloodGlucoseBean
import com.dradanor.orunningplus.bean.BodyCompositionBean
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportResourceCache
import com.dradanor.orunningplus.utils.setFormat
import com.dradanor.orunningplus.view.ecg.EcgShowView
import com.dradanor.orunningplus.view.progress.LevelProgressBar
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import com.vicpin.krealmextensions.query
import dateformat.PatternFormatter
import sport.SportType
import java.util.Date
import java.util.HashMap

class TodayCardAdapter(data: List<TodayCardItem>) : BaseMultiItemQuickAdapter<TodayCardItem, BaseViewHolder>(data) {

    /**
     * Theme palette read by every recoloring block in convert and by applyRunningCardTheme. It is
     * null until ColorData runs or a caller assigns it. While it is null, or while its
     * globalTextColor is null, no card is recolored.
     */
    var dataColor: DataColorBean? = null

    init {
        // the instance itself is not used
        DisplaySetActivity()
    }

    /**
     * Read once when the adapter is built, so a later theme toggle reaches only a new adapter
     * instance. Every recoloring block needs this flag or isDark to be true, and either one is
     * enough.
     */
    val isThemeOpen = AppConfig.getInstance().isThemeOpen()
    /**
     * Night flag from the IS_NIGHT preference, false when it was never stored. Like isThemeOpen,
     * it is captured at construction and not reread during binding.
     */
    val isDark = SpUtils.getBoolean("IS_NIGHT", false)
    /**
     * Captured at construction from the women's health settings. The female cycle card uses it
     * only to decide whether to print a date.
     */
    val lastMenstruationTime: Date? = UserDataManager.getInstance().womenHealthSetting.lastTimeMenstruation

    /**
     * Registers a layout for each item type. The branches of convert use the same numbers, so a
     * new card type needs both an addItemType entry here and a branch there. Type -255 reuses the
     * step layout but has no branch in convert, so its card is inflated and left as the layout
     * defines it.
     */
    init {
        //多布局
        addItemType(-255, R.layout.item_today_step_card)
        addItemType(0, R.layout.item_today_step_card)
        // The calorie (6) and distance (7) cards show the day's step record as the step card does.
        addItemType(6, R.layout.item_today_step_card)
        addItemType(7, R.layout.item_today_step_card)
        addItemType(1, R.layout.item_today_heart_card)
        addItemType(5, R.layout.item_today_temp_card)
        addItemType(9, R.layout.item_today_bo_card)
        addItemType(8, R.layout.item_today_bp_card)
        addItemType(2, R.layout.item_today_sleep_card)
        addItemType(3, R.layout.item_today_sport_card)
        addItemType(10, R.layout.item_today_ecg_card)
        // Type 11 has its own layout, but its branch in convert is empty, so nothing from
        // item.data reaches this card and it is never recolored.
        addItemType(11, R.layout.item_today_hrv_card)
        addItemType(15, R.layout.item_today_female_cycle_card)
        addItemType(16, R.layout.item_today_pressure_card)
        addItemType(17, R.layout.item_today_weight_card)
        addItemType(18, R.layout.item_today_blood_glucose_card)
        addItemType(19, R.layout.item_today_body_composition_card)
        // Type 20's branch only recolors its container and title; it reads nothing from item.data.
        addItemType(20, R.layout.item_today_trajectory_card)

    }

    /**
     * Reloads dataColor from HealthDataStore for the theme index in the THEME preference, falling
     * back to index 2 when none was saved. It is called while the workout and step cards bind,
     * ahead of their recoloring, so a theme change shows up the next time one of those cards is
     * bound.
     */
    fun ColorData() {
        dataColor= HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2))
    }

    /**
     * The view type picks both the layout and the branch below, and each branch casts item.data to
     * the shape it expects. Types 19 and 18 take a BodyCompositionBean or BloodGlucoseBean, or null.
     * Types 17, 16, 1 and 8 take a list whose first entry is the bean. Types 9
     * and 5 take a list of the bean plus two Int or two Float entries. Type 15 takes a list whose
     * first entry is a code and whose third entry is a Date. Type 2 takes a HashMap with
     * "totalSleep" and "sleepList". Types 10, 3, 0, 6 and 7 take a nullable bean. Any other shape throws
     * ClassCastException while binding.
     */
    override fun convert(helper: BaseViewHolder, item: TodayCardItem?) {
        // helper is declared non-null, so the safe call always yields the holder's view type,
        // which is the type registered with addItemType. A type with no branch here falls into the
        // empty else and is bound with nothing.
        when (helper?.itemViewType) {
            19 -> {
                item?.apply {
                    val weight = data as BodyCompositionBean?
                    val ovens= DisplayUtils.getString(R.string.temp_nomal)
                    // The unit label follows CURR_UNIT_WEIGHT: 1 gives lbs/㎡, 2 gives st/㎡, and
                    // any other value, including the default 0, gives kg/㎡. The label is set
                    // whether or not a bean is present.
                    var i = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
                    when (i) {
                        1 ->{
                            helper.setText(R.id.tv_body_composition_card, "lbs/㎡")
                        }
                        2 ->{
                            helper.setText(R.id.tv_body_composition_card, "st/㎡")
                        }else->{
                        helper.setText(R.id.tv_body_composition_card, "kg/㎡")
                    }

                    }

                    // With a bean, the BMI text, its time and the level bar are filled. With a
                    // null bean, the two texts get placeholders and the bar is not touched.
                    if (weight!=null){
                        helper.setText(R.id.tv_body_compositiont_line, DisplayUtils.formatValue(weight.bmi))
                        helper.setText(R.id.tv_last_body_composition_time_card, DateUtils.formatTime(weight.date))
                        val view = helper.getView<LevelProgressBar>(R.id.lpb_body_composition_card)
                        val max = 40f
                        // The bmi > 0 check keeps the division from producing an infinite or NaN
                        // position. A zero or negative BMI puts the bar at 0.
                        if (weight.bmi>0){
                            view.setCurrX(( max / weight.bmi).toInt()) //最高
                        }else{
                            view.setCurrX(0)
                        }

                    }else{
                        helper.setText(R.id.tv_body_compositiont_line, "0.0")
                        helper.setText(R.id.tv_last_body_composition_time_card, "00.00")
                    }

                }
                // Recoloring: the card background takes homeCellBackColor and the labels take
                // globalTextColor. Only globalTextColor is checked for null, so homeCellBackColor
                // is passed to ColorUtils.parseColor as it is.
                if (dataColor?.globalTextColor != null) {
                    if (isThemeOpen || isDark) {
                        val view = helper.getView<LinearLayout>(R.id.ll_body_composition_card)
                        view.setBackgroundColor(ColorUtils.parseColor(dataColor?.homeCellBackColor))
                        // The black theme also fades the whole card to 70 percent opacity. No
                        // other theme name changes alpha.
                        if (dataColor?.themeName == "black") {
                            view.alpha = 0.7f
                        }
                        helper.setTextColor(R.id.tv_body_composition_card, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_body_compositiont_line, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_body_composition, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_last_body_composition_time_card, ColorUtils.parseColor(dataColor?.globalTextColor))
                    }
                }
            }
            18 -> {
                item?.apply {
                    // A day without a reading (a null bean) shows placeholder text.
                    val weight = data as BloodGlucoseBean?
                    if (weight == null) {
                        helper.setText(R.id.tv_blood_glucose_card, "0.00")
                        helper.setText(R.id.tv_last_blood_glucose_card_time, "00:00")
                        return@apply
                    }
                    val ovens= R.string.temp_nomal
                    OSportApplication.getContext().resources.getString(ovens)
                    // The reading is formatted through the setFormat extension with pattern 0.00,
                    // and the empty-string prefix turns the result into text. The time uses
                    // DateUtils.formatTime, like the other single-reading cards.
                    helper.setText(R.id.tv_blood_glucose_card,"" + weight.bloodGlucose.setFormat("0.00"))
                    helper.setText(R.id.tv_last_blood_glucose_card_time,DateUtils.formatTime( weight.date))
                    val view= helper.getView<LevelProgressBar>(R.id.lpb_blood_glucose_card)
                    val max=8.0f
                    LogConfig.infoLog("")
                    view.setCurrX((weight.bloodGlucose.toFloat() / max.toFloat()).toInt()) //最高

                }
                // Unlike the body composition card, the caption str_blood_glucose_card takes
                // grayTextColor, while the value, time and title take globalTextColor.
                if (dataColor?.globalTextColor!=null) {
                    if (isThemeOpen||isDark) {
                        val view = helper.getView<LinearLayout>(R.id.ll_body_blood_glucose_card)
                        view.setBackgroundColor(ColorUtils.parseColor(dataColor?.homeCellBackColor))
                        if (dataColor?.themeName == "black"){
                            view.alpha = 0.7f
                        }
                        helper.setTextColor(R.id.tv_body_blood_glucose_cards, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_last_blood_glucose_card_time, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_blood_glucose_card, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.str_blood_glucose_card, ColorUtils.parseColor(dataColor?.grayTextColor))
                    }
                }
            }
            // Weight card: list[0] must be a WeightBean. The number and unit shown depend on
            // CURR_UNIT_WEIGHT: 0 shows kilograms, 2 shows stones, and any other value shows
            // pounds.
            17 -> {
                item?.apply {
                    val list = data as List<Any>
                    if (list.isNotEmpty()) {
                        val weight = list[0] as WeightBean
                        var i = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
                        when (i) {
                            0 -> {
                                // Kilograms are shown as stored, formatted with pattern 0.0, next
                                // to the localized kg string.
                                helper.setText(R.id.tv_weight_line, weight.weightValue.setFormat("0.0").toString())
                                helper.setText(R.id.tv_weight_card, "" + OSportApplication.getContext().resources.getString(R.string.kg))
                            }
                            2 -> {

                                // The stone display is whole stones, a point, then the leftover
                                // pounds, not a decimal fraction of a stone. The weight is
                                // converted to pounds at 2.2046225 per kilogram, and lb is the
                                // remainder after whole 14-pound stones. Example: 80 kg is 176.37
                                // lb, which is 12 stones with lb 8.37, so the else path prints 12
                                // + 0.837 with pattern 0.0 as 12.8.
                                val weightValue = weight.weightValue.toFloat() * 2.2046225f
                                val st = 14f
                                val lb = weightValue % st
                                // A remainder above 9 goes through lb / 100 so that it fills two
                                // digits. Example: 75 kg is 165.35 lb, 11 stones with lb 11.35, so
                                // weightValue1 is 11.1135 and prints 11.11. A remainder above 9
                                // and below 11 prints as whole stones plus .10. A remainder above
                                // 13 is rounded up to the next stone with .0, and that later
                                // setText replaces the earlier one. The lower bound matters only
                                // for a negative weight, because the remainder keeps the sign of
                                // the dividend.
                                if (lb.toString().toFloat() > 9 || lb.toString().toFloat() < -9) {
                                    val ison = (weightValue - lb) / st
                                    val weightValue1 = ison + lb / 100
                                    if (lb < 11) {
                                        helper.setText(R.id.tv_weight_line, weightValue1.toInt().toString() + ".10")
                                    } else {
                                        helper.setText(R.id.tv_weight_line, weightValue1.setFormat("0.00").toString())
                                    }
                                    if (lb > 13) {
                                        helper.setText(R.id.tv_weight_line, (ison.toInt() + 1).toString() + ".0")
                                    }
                                } else {
                                    helper.setText(R.id.tv_weight_line, (((weightValue - lb) / st + (lb / 10))).setFormat("0.0").toString())
                                }
                                helper.setText(R.id.tv_weight_card, "st")
                            }
                            else -> {
                                // Pounds are kilograms divided by 0.45359236, the inverse of the
                                // 2.2046225 factor used for stones. Example: 70 kg gives 154.32.
                                helper.setText(R.id.tv_weight_line, (weight.weightValue / 0.45359236f).setFormat("0.00").toString())
                                helper.setText(R.id.tv_weight_card, "" + OSportApplication.getContext().resources.getString(R.string.lb))
                            }
                        }
//                        2.2046225 lb= 1kg

                        helper.setText(R.id.tv_last_weight_time, DateUtils.formatDateTime(weight.date))
                        val view = helper.getView<LevelProgressBar>(R.id.lpb_weight)
                        // The bar position is the stored weight times a factor that depends on the
                        // unit, truncated to Int. For 70: 0.4 for kilograms gives 28, 2.5 for
                        // stones gives 175, and 0.18 for pounds gives 12. The factor multiplies
                        // the stored value, not the converted one.
                        val max = when (i) {
                            0 -> {
                                0.4f
                            }
                            2 -> {
                                2.5f
                            }
                            else -> {
                                0.18f
                            }
                        }
                        view.setCurrX((weight.weightValue.toFloat() * max).toInt()) //最高
                    } else {
                        // An empty list resets only the value and time texts. The unit label and
                        // the bar keep whatever the view already showed.
                        helper.setText(R.id.tv_weight_line, "0.00")
                        helper.setText(R.id.tv_last_weight_time, "00:00")
                    }
                }
                if (dataColor?.globalTextColor!=null) {
                    if (isThemeOpen||isDark) {
                        val viewr = helper.getView<LinearLayout>(R.id.ll_weight)
                        viewr.setBackgroundColor(ColorUtils.parseColor(dataColor?.homeCellBackColor))
                        if (dataColor?.themeName == "black"){
                            viewr.alpha = 0.7f
                        }
                        helper.setTextColor(R.id.tv_weight, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_weight_line, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_last_weight_time, ColorUtils.parseColor(dataColor?.grayTextColor))
                        helper.setTextColor(R.id.tv_weight_card, ColorUtils.parseColor(dataColor?.grayTextColor))
                    }
                }
            }
            // Stress card: list[0] must be a FreshPressureBean. Its pressureValue is printed, sets
            // the bar directly and picks a level label.
            16 -> {
                item?.apply {
                    val list = data as List<Any>
                    if (list.isNotEmpty()) {
                        val bean = list[0] as FreshPressureBean
                        helper.setText(R.id.tv_pressure_line, bean.pressureValue.toString())
                        helper.setText(R.id.tv_last_pressure_time, DateUtils.formatDateTime(bean.date))
                        val view = helper.getView<LevelProgressBar>(R.id.lpb_pressure)
                        // Bands: below 30 is relax, 30 to under 60 is normal, 60 to under 80 is
                        // medium, and 80 or more is high. Example: 45 reads normal and sets the
                        // bar to 45.
                        if (bean.pressureValue<30){
                            helper.setText(R.id.tv_percentage_card, "" + OSportApplication.getContext().resources.getString(R.string.stress_relax))
                        }else if (bean.pressureValue<60){
                            helper.setText(R.id.tv_percentage_card, "" + OSportApplication.getContext().resources.getString(R.string.stress_normal))
                        }else if (bean.pressureValue<80){
                            helper.setText(R.id.tv_percentage_card, "" + OSportApplication.getContext().resources.getString(R.string.stress_medium))
                        }else{
                            helper.setText(R.id.tv_percentage_card, "" + OSportApplication.getContext().resources.getString(R.string.stress_high))
                        }
                        view.setCurrX(bean.pressureValue)
                    } else {
                        helper.setText(R.id.tv_pressure_line, "0.00")
                        helper.setText(R.id.tv_last_pressure_time, "00:00")
                    }
                }
                if (dataColor?.globalTextColor!=null) {
                    if (isThemeOpen||isDark) {
                        val viewr = helper.getView<LinearLayout>(R.id.ll_pressure)
                        viewr.setBackgroundColor(ColorUtils.parseColor(dataColor?.homeCellBackColor))
                        if (dataColor?.themeName == "black"){
                            viewr.alpha = 0.7f
                        }
                        helper.setTextColor(R.id.tv_pressure, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_pressure_line, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_last_pressure_time, ColorUtils.parseColor(dataColor?.grayTextColor))
                        helper.setTextColor(R.id.tv_percentage_card, ColorUtils.parseColor(dataColor?.grayTextColor))
                    }
                }
            }
            // Female cycle card: data is a nullable list whose first entry is a status code and
            // whose third entry is a Date. The line text starts as the settings prompt, and some
            // codes replace it.
            15 -> {
                item?.apply {
                    val list = data as List<*>?

                    //更多文案替换
                    val moreDiscPushWay: String = DisplayUtils.getString(R.string.settings_womensHealth)
                    // moreDiscPushWay, sexualDesirePushWay and fertileDesirePushWay all read the
                    // same settings_womensHealth resource. Codes 4, 5 and 6 therefore print the
                    // same text that was already set as the default.
                    val sexualDesirePushWay: String = DisplayUtils.getString(R.string.settings_womensHealth)
                    val fertileDesirePushWay: String = DisplayUtils.getString(R.string.settings_womensHealth)
                    helper.setText(R.id.tv_female_cycle_line, moreDiscPushWay)
                    // When lastMenstruationTime is set, a non-empty list must hold at least three
                    // entries, because list[2] is read. A code other than 1, 4, 5 or 6 keeps the
                    // default text.
                    if (!list.isNullOrEmpty()) {
                        //如果月经时间不为空，则显示上次月经时间
                        if (null != lastMenstruationTime) {
                            // The printed date comes from list[2], cast to a nullable Date, not
                            // from lastMenstruationTime, which only decides whether a date
                            // appears.
                            helper.setText(R.id.tv_female_cycle_time, DateUtils.formatDate(list[2] as Date?))
                        }

                        // list[0] is compared by equality with Int literals, so a code stored as a
                        // Long or a String matches none of the branches.
                        when (list[0]) {
                            1 -> {
                                val text: String = DisplayUtils.getString(R.string.womensHealth_menstruation)
                                helper.setText(R.id.tv_female_cycle_line,text)
                            }
                            4 -> {
                                helper.setText(R.id.tv_female_cycle_line,moreDiscPushWay)
                            }
                            5 -> {
                                helper.setText(R.id.tv_female_cycle_line,sexualDesirePushWay)
                            }
                            6 -> {
                                helper.setText(R.id.tv_female_cycle_line,fertileDesirePushWay)
                            }
                        }
                    }
                    // This card's theme block sits inside item?.apply, so a null item also skips
                    // recoloring. The other cards recolor even without an item.
                    if (dataColor?.globalTextColor!=null) {
                        if (isThemeOpen||isDark) {
                            val viewr = helper.getView<LinearLayout>(R.id.ll_women_health)
                            viewr.setBackgroundColor(ColorUtils.parseColor(dataColor?.homeCellBackColor))
                            if (dataColor?.themeName == "black"){
                                viewr.alpha = 0.7f
                            }
                            helper.setTextColor(R.id.tv_female_cycle, ColorUtils.parseColor(dataColor?.globalTextColor))
                            helper.setTextColor(R.id.tv_female_cycle_time, ColorUtils.parseColor(dataColor?.grayTextColor))
                            helper.setTextColor(R.id.tv_female_cycle_line, ColorUtils.parseColor(dataColor?.globalTextColor))
                        }
                    }
                }
            }
            // ECG card: a null bean shows --:-- for the time and leaves the trace view untouched.
            // Otherwise the bean's sample array is passed to EcgShowView, with 0 as the second
            // argument.
            10 -> {
                item?.apply {
                    val bean = data as ECGBean?
                    if (bean!=null){
                        helper.setText(R.id.tv_last_ecg_time, DateUtils.formatTime(bean.date))
                        val ecgShowView: EcgShowView = helper.getView(R.id.esv_main_card)
                        ecgShowView.setData(bean.ecgDataArr, 0)
                    }else{
                        helper.setText(R.id.tv_last_ecg_time, "--:--")
                    }
                }
                if (dataColor?.globalTextColor != null) {
                    if (isThemeOpen || isDark) {
                        val view = helper.getView<LinearLayout>(R.id.ll_ecgs)
                        val homeCellBackColor = dataColor?.homeCellBackColor
                        // These colors go straight to Color.parseColor rather than
                        // ColorUtils.parseColor. Only an empty string falls back to white, and
                        // Color.parseColor throws IllegalArgumentException for text it cannot
                        // parse.
                        view.setBackgroundColor(if (homeCellBackColor == "" && TextUtils.isEmpty(homeCellBackColor)) Color.WHITE else Color.parseColor(homeCellBackColor))
                        if (dataColor?.themeName == "black") {
                            view.alpha = 0.7f
                        }
                        val globalTextColor = dataColor?.globalTextColor
                        helper.setTextColor(R.id.tv_ecgs, if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) Color.WHITE else Color.parseColor(globalTextColor))
                        val grayTextColor = dataColor?.grayTextColor
                        helper.setTextColor(R.id.tv_last_ecg_time, if (grayTextColor == "" && TextUtils.isEmpty(grayTextColor)) Color.WHITE else Color.parseColor(grayTextColor))
                    }
                }
            }
            20 -> {
                if (dataColor?.globalTextColor != null) {
                    if (isThemeOpen || isDark) {
                        val viewr = helper.getView<LinearLayout>(R.id.ll_body_trajectory_card)
                        val homeCellBackColor = dataColor?.homeCellBackColor
                        viewr.setBackgroundColor(if (homeCellBackColor == "" && TextUtils.isEmpty(homeCellBackColor)) Color.WHITE else Color.parseColor(homeCellBackColor))
                        if (dataColor?.themeName == "black"){
                            viewr.alpha = 0.7f
                        }
                        val globalTextColor = dataColor?.globalTextColor
                        helper.setTextColor(R.id.tv_body_trajectory_cards, if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) Color.WHITE else Color.parseColor(globalTextColor))
                    }
                }
            }
            3 -> {
                // Workout card: item.data is a SportBean or null. The trajectory view is hidden
                // and the icon shown first, so a recycled holder starts from the icon state before
                // the GPS check below chooses between them.
                val mItem = item?.data as SportBean?
                val sportIcon=helper.getView<ImageView>(R.id.tv_sport_icon)
                val sportTrajectory = helper.getView<TrajectoryView>(R.id.tv_location_card)
                sportTrajectory?.visibility=View.GONE
                sportIcon?.visibility=View.VISIBLE
                LogConfig.infoLog("页卡界面 " + mItem)


                // Picked from CURR_UNIT, where 0 is metric and any other value imperial. It is
                // referenced only on the path for an empty card.
                val distanceUnit = if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
                    "/" + OSportApplication.getContext().resources.getString(R.string.kmdistanceunit)
                } else {
                    "/" + OSportApplication.getContext().resources.getString(R.string.imdistanceunit)
                }
                // Stays 0 for a sport model with no matching branch. That 0 is then passed as the
                // icon resource and as Glide's placeholder and error resource.
                var mResIcon = 0

                // Both paths run ColorData before applyRunningCardTheme, so the running card is
                // recolored with the palette for the current THEME preference.
                if (mItem != null) {
                    helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.distance, "0.00"))
                    helper.setText(R.id.tv_title_sport_time, PatternFormatter.format("HH:mm", mItem.date))
                    val typeTylt = helper.getView<ThemeTextView>(R.id.tv_title_type)
                    var xType=""
                    //皮肤
                    ColorData()
                    applyRunningCardTheme(helper)
                    val statusSportType = mItem.model
                    // Each known model sets an icon drawable and a localized name. Walk, run,
                    // indoor run, hiking and cross run keep the distance already printed. The
                    // other models, cycling included, overwrite the number with calories and the
                    // unit with the calories unit. calories is read with !!, so a null value there
                    // throws NullPointerException.
                    when (statusSportType) {
                        SportType.WALK -> {//步行
                            mResIcon = R.drawable.sport_history_walking_big
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_walk).toString()
                        }
                        SportType.RUN -> {//跑步
                            mResIcon = R.drawable.sport_history_running_big
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_run).toString()
                        }
                        SportType.RUN_INDOOR -> {//室内跑
                            mResIcon = R.drawable.sport_history_run_indoor_big
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_runindoor).toString()
                        }
                        SportType.HIKING -> {//徒步
                            mResIcon = R.drawable.sport_history_hiking_big
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_hiking).toString()
                        }
                        SportType.CROSS_RUN -> {//越野跑
                            mResIcon = R.drawable.sport_history_running_big
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_cross_run).toString()
                        }
                        SportType.CYCLING -> {//骑行
                            val size = GpsBean().query { equalTo("gpsIndex", mItem.id) }
                            size.isEmpty()
                            mResIcon = R.drawable.sport_history_cycling_big
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_cycing).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.SWIM -> {//游泳
                            mResIcon = R.drawable.sport_history_swimming_big
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_swim).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.BADMINTON -> {//羽毛球
                            mResIcon = R.drawable.sport_history_badminton
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_badminton).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.BASEBALL -> {//棒球
                            mResIcon = R.drawable.sport_history_baseball
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_baseball).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.BASKETBALL -> {//篮球
                            mResIcon = R.drawable.sport_history_basketball
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_basketball).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.FOOTBALL -> {//足球
                            mResIcon = R.drawable.sport_history_football
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_football).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.SKIPPING -> {//跳绳
                            mResIcon = R.drawable.sport_history_skipping
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_skipping).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.TABLE_TENNIS -> {//乒乓球
                            mResIcon = R.drawable.sport_history_tabletennis
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_tabletennis).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.VOLLEYBALL -> {//排球
                            mResIcon = R.drawable.sport_history_volleyball
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_volleyball).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.YOGA -> {//瑜伽
                            mResIcon = R.drawable.sport_history_yoga
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_yoga).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.TENNIS -> {//网球
                            mResIcon = R.drawable.sport_history_tennis
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_tennis).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.GYM -> {//健身房
                            mResIcon = R.drawable.sport_history_gym
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_gym).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.SPINNING -> {//动感单车
                            mResIcon = R.drawable.sport_history_spinning
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_spinning).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.PILATES -> {//普拉提
                            mResIcon = R.drawable.sport_history_pilates
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_pilates).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.AEROBIC_EXERCISES -> {//健美操
                            mResIcon = R.drawable.sport_history_aerobic_exercises
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_aerobic_exercises).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.BOXING -> {//拳击
                            mResIcon = R.drawable.sport_history_boxing
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_boxing).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.SKATING -> {//滑冰
                            mResIcon = R.drawable.sport_history_skating
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_skating).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        SportType.CRICKET -> {//板球
                            mResIcon = R.drawable.sport_history_cricket
                            xType= OSportApplication.getContext().resources.getString(R.string.sport_type_cricket).toString()
                            helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber(mItem.calories!!, "0.00"))
                            helper.setText(R.id.tv_sport_distance_unit, "" + OSportApplication.getContext().resources.getString(R.string.caloriesunit))
                        }
                        else -> {
                            LogConfig.errorLog("未知运动  " + mItem.model)
                            mResIcon = 0
                        }
                    }
                    sportIcon.setImageResource(mResIcon)
                    typeTylt.text=xType
                    // colorType, turned into a String, is the key into both the abstract image map
                    // and osdMap.
                    val colorType=ColorUtils.getSportType(mItem.model) //运动 枚举
                    // Realm query for GPS rows whose gpsIndex equals this workout's id. No rows
                    // leads to the icon path; any rows lead to the trajectory path.
                    val size = GpsBean().query { equalTo("gpsIndex", mItem.id) } //轨迹
                    if (size.isEmpty()){
                        sportTrajectory?.visibility=View.GONE
                        sportIcon.visibility=View.VISIBLE
                        // With no GPS rows, the icon is loaded through Glide from the abstract
                        // image link for this sport type, with the resource icon as placeholder
                        // and on error. When pushImageData is null, only the resource icon set
                        // above remains. A missing key gives a null link, which Glide treats as a
                        // failed load.
                        val mAbstractImages = SportResourceCache.pushImageData
                        if (mAbstractImages!=null) {
                            val link = mAbstractImages.abstractImages[colorType.toString()]
                            Glide.with(OSportApplication.getContext())
                                .load(link)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(mResIcon)
                                .error(mResIcon)
                                .into(sportIcon)
                        }
                    }else{
                        sportTrajectory?.visibility=View.VISIBLE
                        sportIcon.visibility=View.GONE
                        // Each GPS row becomes a LatLng in query order. lat and lon are read with
                        // !!, so a row missing either one throws NullPointerException while
                        // binding.
                        val list = java.util.ArrayList<LatLng>()
                        size.forEach {
                            list.add(LatLng(it.lat!!, it.lon!!))
                        }
                        sportTrajectory?.setLocationList(list)
                    }

                    // When osdMap exists and has an entry for this sport type, that entry becomes
                    // the card title in place of the resource name chosen above.
                    val integers = SportResourceCache.osdMap as HashMap<String, String>?
                    if (integers != null && integers.containsKey(colorType.toString())) {
                        LogConfig.infoLog("运动类型名：" + integers.get(colorType.toString()))
                        typeTylt.text=integers[colorType.toString()]
                    } else {
                        typeTylt.text=xType
                    }
                }else{
                    //皮肤
                    ColorData()
                    applyRunningCardTheme(helper)
                    // With no workout, the card shows dashes, the distance unit for CURR_UNIT, the
                    // generic sport drawable and the run label.
                    helper.setText(R.id.tv_sport_distance, "--.--")
                    helper.setText(R.id.tv_title_sport_time, "--.--")
                    helper.setText(R.id.tv_sport_distance_unit, distanceUnit)
                    helper.setImageResource(R.id.tv_sport_icon, R.drawable.sport)
                    helper.setText(R.id.tv_title_type, OSportApplication.getContext().resources.getString(R.string.sport_type_run))
                }
            }
            // Sleep card: data is null or a HashMap in which totalSleep is the summary bean and
            // sleepList holds the individual records.
            2 -> {
                LogConfig.infoLog(" 初始化多布局  " + item?.data + " ")
                if (item?.data == null) {
                    helper.setText(R.id.tv_sleep_hour, "00")
                    helper.setText(R.id.tv_sleep_min, "00")
                    helper.setText(R.id.tv_last_sleep_time, "00:00")
                } else {
                    val anys = item.data as HashMap<String, Any>
                    LogConfig.infoLog("anys $anys")
                    val bean = anys["totalSleep"] as SleepBean
                    val list = anys["sleepList"] as List<SleepBean>
                    // Total sleep is deep plus light, split into hours and minutes by integer
                    // division and zero-padded by %02d. Example: 450 gives hour 07 and minute 30.
                    val dur = bean.deep + bean.light
                    helper.setText(R.id.tv_sleep_hour, String.format("%02d", dur / 60))
                    helper.setText(R.id.tv_sleep_min, String.format("%02d", dur % 60))
                    if (list.isNotEmpty()) {
                        // The last sleep time is the HH:mm of the final entry in sleepList,
                        // whatever order that list arrives in.
                        helper.setText(R.id.tv_last_sleep_time, DateUtils.format("HH:mm", list.last().date))
                    } else {
                        helper.setText(R.id.tv_last_sleep_time, "00:00")
                    }
                }
                if (dataColor?.globalTextColor!=null) {
                    if (isThemeOpen||isDark) {
                        val viewr = helper.getView<LinearLayout>(R.id.ll_sleep)
                        viewr.setBackgroundColor(ColorUtils.parseColor(dataColor?.homeCellBackColor))
                        if (dataColor?.themeName == "black"){
                            viewr.alpha = 0.7f
                        }
                        helper.setTextColor(R.id.tv_sleeps, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_sleep_hour, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_sleep_min, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_h, ColorUtils.parseColor(dataColor?.grayTextColor))
                        helper.setTextColor(R.id.tv_min, ColorUtils.parseColor(dataColor?.grayTextColor))
                        helper.setTextColor(R.id.tv_last_sleep_time, ColorUtils.parseColor(dataColor?.grayTextColor))
                    }
                }
            }
            // Blood oxygen card: list[0] must be a BOBean. A non-empty list needs at least three
            // entries, because the second and third are cast, so a shorter one throws
            // IndexOutOfBoundsException. bloodOxygen is printed and sets the bar directly: 97 puts
            // the bar at 97.
            9 -> {
                item?.apply {
                    val list = data as List<Any>
                    if (list.isNotEmpty()) {
                        val bean = list[0] as BOBean
                        // the second and third entries are only type-checked
                        list[1] as Int
                        list[2] as Int
                        helper.setText(R.id.tv_bo_line, bean.bloodOxygen.toString())
                        helper.setText(R.id.tv_last_bo_time, DateUtils.formatTime(bean.date))
                        val view = helper.getView<LevelProgressBar>(R.id.lpb_bo)
                        view.setCurrX(bean.bloodOxygen)
                    } else {
                        helper.setText(R.id.tv_bo_line, "0.00")
                        helper.setText(R.id.tv_last_bo_time, "00:00")
                    }
                }
                if (dataColor?.globalTextColor!=null) {
                    if (isThemeOpen||isDark) {
                        val viewr = helper.getView<LinearLayout>(R.id.ll_bo)
                        viewr.setBackgroundColor(ColorUtils.parseColor(dataColor?.homeCellBackColor))
                        if (dataColor?.themeName == "black"){
                            viewr.alpha = 0.7f
                        }
                        helper.setTextColor(R.id.tv_sp, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_bo_line, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_last_bo_time, ColorUtils.parseColor(dataColor?.grayTextColor))
                    }
                }
            }
            // The heart rate card shows heartrate and its time from list[0]. Unlike the other
            // gauge cards, it has no level bar.
            1 -> {
                item?.apply {
                    val list = data as List<Any>
                    if (list.isNotEmpty()) {
                        val bean = list[0] as HeartRateBean
                        helper.setText(R.id.tv_hr_line, bean.heartrate.toString())
                        LogConfig.infoLog("当前时间  $bean")
                        helper.setText(R.id.tv_last_hr_time, DateUtils.formatTime(bean.date))
                    } else {
                        helper.setText(R.id.tv_hr_line, "0")
                        helper.setText(R.id.tv_last_hr_time, "00:00")
                    }
                }
                if (dataColor?.globalTextColor!=null) {
                    if (isThemeOpen||isDark) {
                        val viewr = helper.getView<LinearLayout>(R.id.ll_heart_rate)
                        viewr.setBackgroundColor(ColorUtils.parseColor(dataColor?.homeCellBackColor))
                        if (dataColor?.themeName == "black"){
                            viewr.alpha = 0.7f
                        }
                        helper.setTextColor(R.id.tv_heart_rates, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_hr_line, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_last_hr_time, ColorUtils.parseColor(dataColor?.grayTextColor))
                        helper.setTextColor(R.id.tv_bpms, ColorUtils.parseColor(dataColor?.grayTextColor))
                    }
                }
            }
            // juli starts as the normal label, so an empty list also shows normal.
            5 -> {
                item?.apply {
                    val list = data as List<Any>
                    var juli = DisplayUtils.getString(R.string.temp_nomal)
                    if (list.isNotEmpty()) {
                        val bean = list[0] as TempBean
                        // the second and third entries are only type-checked
                        list[1] as Float
                        list[2] as Float
                        helper.setText(R.id.tv_temp_line, bean.temp.toString())
                        helper.setText(R.id.tv_temp_zone, DisplayUtils.getString(R.string.str_main_hr_zone_0))
                        helper.setText(R.id.tv_last_temp_time, DateUtils.formatTime(bean.date))
                        val view = helper.getView<LevelProgressBar>(R.id.lpb_temp)

                        LogConfig.infoLog("")
                        // Temperature is scaled so that 35 maps to 0 and 38 maps to 100: (temp -
                        // 35) / 3 * 100. Example: 36.5 gives 50, which is normal. Below 33 (under
                        // about 35.99) is low, 33 to under 66 is normal, and 66 or more (about
                        // 36.98 and up) is high. A reading under 35 gives a negative bar position.
                        val max = (bean.temp - 35) /3 * 100
                        view.setCurrX(max.toInt()) //最高
                        if (max < 33) {
                            juli=DisplayUtils.getString(R.string.temp_low)
                        } else if (max >= 33 && max < 66) {
                            juli=DisplayUtils.getString(R.string.temp_nomal)
                        } else if (max >= 66) {
                            juli=DisplayUtils.getString(R.string.temp_height)
                        }
                        helper.setText(R.id.tv_temp_zone, juli)
                    } else {
                        helper.setText(R.id.tv_temp_line, "0.00")
                        helper.setText(R.id.tv_temp_zone, juli)
                        helper.setText(R.id.tv_last_temp_time, "00:00")
                    }

                }
                if (dataColor?.globalTextColor!=null) {
                    if (isThemeOpen||isDark) {
                        val viewr = helper.getView<LinearLayout>(R.id.ll_body_temps)
                        viewr.setBackgroundColor(ColorUtils.parseColor(dataColor?.homeCellBackColor))
                        if (dataColor?.themeName == "black"){
                            viewr.alpha = 0.7f
                        }
                        helper.setTextColor(R.id.tv_body_temps, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_last_temp_time, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_temp_line, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.str_temp, ColorUtils.parseColor(dataColor?.grayTextColor))
                    }
                }
            }
            // Blood pressure card: prints sbp/dbp from list[0] and passes dbp first, then sbp, to
            // setCurrXBP. An empty list resets only the time text.
            8 -> {
                item?.apply {
                    val list = data as List<Any>
                    if (list.isNotEmpty()) {
                        val bean = list[0] as BPBean
                        val bp_unit= OSportApplication.getContext().resources.getString(R.string.unit_bp)
                        helper.setText(R.id.tv_unit_bp_card2, bean.sbp.toString() + "/" + bean.dbp)
                        helper.setText(R.id.tv_last_bp_time, DateUtils.formatTime(bean.date))
                        val view = helper.getView<LevelProgressBar>(R.id.lpb_bp)
                        view.setCurrXBP(bean.dbp, bean.sbp)
                    } else {
                        helper.setText(R.id.tv_last_bp_time, "00:00")
                    }
                }
                if (dataColor?.globalTextColor!=null) {
                    if (isThemeOpen||isDark) {
                        val viewr = helper.getView<LinearLayout>(R.id.ll_blood_pressures)
                        viewr.setBackgroundColor(ColorUtils.parseColor(dataColor?.homeCellBackColor))
                        if (dataColor?.themeName == "black"){
                            viewr.alpha = 0.7f
                        }
                        helper.setTextColor(R.id.tv_bp_card, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_unit_bp_card2, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_unit_bp_card, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_last_bp_time, ColorUtils.parseColor(dataColor?.grayTextColor))
                    }
                }
            }
            11 -> {}
            // Step, calorie and distance types share the step layout and this body. A null
            // StepBean leaves the values unset, but the card is still recolored.
            0, 6, 7 -> {
                val mItem = item?.data as StepBean?
                mItem?.apply {
                    LogConfig.infoLog("步数  $mItem")
                    val step = mItem.step
                    // The step goal is read from UserDataManager at every bind, so a changed goal
                    // appears on the next rebind.
                    val maxStep = UserDataManager.getInstance().getGoalInfo().stepGoal
                    val progressBar: ProgressBar = helper.getView(R.id.pb_step_line)
                    // Progress is steps divided by stepGoal as a float: 6500 of 10000 gives 0.65.
                    // Because this is float division, a goal of 0 yields Infinity or NaN rather
                    // than an exception.
                    progressBar.setPercent(step.toFloat() / maxStep)
                    helper.setText(R.id.tv_step_line, step.toString())
                    val unitArray = arrayOf(DisplayUtils.getString(R.string.kmdistanceunit), DisplayUtils.getString(R.string.imdistanceunit))
                    var distance: Float = mItem.distance.toFloat()//公里
                    // When CURR_UNIT is 1, the stored distance is multiplied by 0.6213712, so 5.0
                    // becomes 3.11. Any other value leaves it unchanged.
                    if (SpUtils.getInt("CURR_UNIT", 0) == 1) {
                        distance *= 0.6213712f //单位应用了
                    }
                    // The unit label is indexed by CURR_UNIT, so only 0 and 1 are valid. Any other
                    // stored value throws ArrayIndexOutOfBoundsException.
                    val unit = unitArray[SpUtils.getInt("CURR_UNIT", 0)]
                    helper.setText(R.id.tv_distance_card, distance.setFormat("0.00").toString() + " " + unit)
                    helper.setText(R.id.tv_kcal_card, mItem.calorie.setFormat("0.0").toString() + DisplayUtils.getString(R.string.caloriesunit))
                }
                //皮肤
                ColorData()
                // ColorData has just run, after the values were set, so the step card is recolored
                // with the palette for the current THEME preference.
                if (dataColor?.globalTextColor!=null) {
                    if (isThemeOpen||isDark) {
                        val viewr = helper.getView<LinearLayout>(R.id.ll_steps)
                        viewr.setBackgroundColor(ColorUtils.parseColor(dataColor?.homeCellBackColor))
                        if (dataColor?.themeName == "black"){
                            viewr.alpha = 0.7f
                        }
                        helper.setTextColor(R.id.tv_step_line, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_title_activity, ColorUtils.parseColor(dataColor?.globalTextColor))
                        helper.setTextColor(R.id.tv_steps1, ColorUtils.parseColor(dataColor?.grayTextColor))
                        helper.setTextColor(R.id.tv_distance_card, ColorUtils.parseColor(dataColor?.grayTextColor))
                        helper.setTextColor(R.id.tv_kcal_card, ColorUtils.parseColor(dataColor?.grayTextColor))
                    }
                }
            }

            else -> {
            }
        }
    }
    /**
     * Recolors the running card's container and texts for both workout paths in convert. Like the
     * inline theme blocks, it does nothing unless dataColor has globalTextColor and the theme or
     * night flag is on. It reads dataColor as it stands, so callers run ColorData first.
     */
    fun applyRunningCardTheme(helper: BaseViewHolder) {
        if (dataColor?.globalTextColor!=null) {
            if (isThemeOpen||isDark) {
                val viewR= helper.getView<LinearLayout>(R.id.ll_running)
                viewR.setBackgroundColor(ColorUtils.parseColor(dataColor?.homeCellBackColor))
                if (dataColor?.themeName == "black"){
                    viewR.alpha = 0.7f
                }
                helper.setTextColor(R.id.tv_toady_sport_card_records, ColorUtils.parseColor(dataColor?.globalTextColor))
                helper.setTextColor(R.id.tv_title_sport_time, ColorUtils.parseColor(dataColor?.globalTextColor))
            	helper.setTextColor(R.id.tv_title_type, ColorUtils.parseColor(dataColor?.globalTextColor))
                helper.setTextColor(R.id.tv_sport_distance, ColorUtils.parseColor(dataColor?.globalTextColor))
                helper.setTextColor(R.id.tv_sport_distance_unit, ColorUtils.parseColor(dataColor?.globalTextColor?:null))
            }
        }
    }
}
