/*
 * Runs a manual health-measurement screen whose reading type comes from the "ManualType" intent
 * extra, then applies the theme and sets up the binding's views for that type. initView reads the
 * type, registers this activity on EventBus and wires four ManualDetectionClickListener instances
 * that receive the activity itself. onEvent then receives MessageEvents on the main thread:
 * "update_*" messages push live values into view e and remember them in the last* fields. "end_*"
 * messages show a save dialog whose listener gets the final value inside a kotlin Ref holder. For
 * body composition the screen also shows gender, height, weight and BMI from the user config, and
 * re-reads height and weight on every onResume.
 */
package com.dradanor.orunningplus.function.veepooManualDetection

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManualDetectionBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.ecg.DialogDismissListener
import com.dradanor.orunningplus.manager.ChannelSyncManager
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.manager.WatchController
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SpUtils
import com.veepoo.protocol.model.datas.BodyComponent

import app.businesscard.DispatchRunnable
import app.dialog.BodyCompositionSaveListener
import app.dialog.ManualDetectionClickListener
import app.dialog.RatioInputListener
import app.dialog.SaveFifthValueListener
import app.dialog.SaveFirstValueListener
import app.dialog.SaveFourthValueListener
import app.dialog.SaveSecondValueListener
import app.dialog.SaveThirdValueListener

import bluetooth.event.MessageEvent

import org.greenrobot.eventbus.Subscribe

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.ThreadMode

import java.text.DecimalFormat

import res.StringRes

class ManualDetectionActivity : BaseActivity<ActivityManualDetectionBinding>() {

    companion object {
        /**
         * When the extra is missing the type stays 0, no branch of the type switch in initView
         * matches, and the views keep their layout defaults; only the click listeners are wired.
         */
        const val DEFAULT_TYPE = 0//手动测量类型       0=默认空，1=心率,3=体温,4=血氧5=血压7=压力10=血糖11=身体身体组成
    }

    /**
     * Written once in initView; later it decides whether heart-rate updates are accepted and
     * whether onResume refreshes the body-composition figures.
     */
    @JvmField
    var manualType: Int = 0

    /**
     * Remembers the last heart-rate value shown, so a repeated identical value does not redraw the
     * views; it goes back to 0 when the measurement ends, so the first value of the next run
     * always passes the check.
     */
    @JvmField
    var lastHeartRate = 0
    @JvmField
    var lastTemperature = 0f
    @JvmField
    var lastSpo2 = 0
    /**
     * Holds the latest positive blood-glucose value from the update events, read through
     * getLastBloodGlucose.
     */
    @JvmField
    var lastBloodGlucose = 0f
    @JvmField
    var lastStress = 0
    /**
     * Holds the latest positive body-composition value; the update handler sets it, and
     * getLastBodyComposition exposes it.
     */
    @JvmField
    var lastBodyComposition = 0f
    @JvmField
    var isDetecting = false

    // Getters for the Java dialog listeners that save a reading; the fields stay plain for the
    // click listener, which writes them.
    fun getLastSpo2(): Int = lastSpo2

    fun getLastStress(): Int = lastStress

    fun getLastBloodGlucose(): Float = lastBloodGlucose

    fun getLastBodyComposition(): Float = lastBodyComposition

    /**
     * Read once at construction; at the end of a heart-rate measurement it picks which device API
     * receives the stop call.
     */
    @JvmField
    val deviceType: String  = FitCloudHelper.currentDeviceType()
    /**
     * Weight and height units are read from preferences once, when the activity is constructed, so
     * onResume refreshes the numbers but keeps these units. Weight index 0 is kg, 1 is lb and 2 is
     * st, matching getWeightUnit; height index 0 is cm and 1 is feet and inches.
     */
    val weightUnit: Int = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)

    val heightUnit: Int = SpUtils.getInt("CURR_UNIT_HEIGHT", 0)
    override fun getLayoutId(): Int {
        return LayoutIds.activity_manual_detection
    }

    override fun initData() {

    }

    override fun initView() {
        // The extra must be set by the caller; the value decides every type-specific branch below
        // and the filtering in onEvent.
        manualType = intent.getIntExtra("ManualType", DEFAULT_TYPE)
        // Registration happens before any measurement can be started from this screen, so no early
        // event is missed; onDestroy undoes it.
        registerEventBus(this)
        //主题颜色变换
        if (themeColor != null && themeColor?.globalTextColor != null) {
            val b = AppConfig.getInstance().isDarkStatusBar
            // The white theme together with a dark status bar leaves the navigation bar views h
            // and i at their layout colors.
            if (themeColor?.themeName == "white"&&b) {
            } else {
                // An empty color string falls back to white; any other string goes to
                // Color.parseColor, which throws IllegalArgumentException for a string it cannot
                // parse.
                mBind.h.setBackgroundColor(
                    when (themeColor?.navBackColor) {
                        "" -> {
                            ContextCompat.getColor(this, R.color.white)
                        }
                        else -> Color.parseColor(themeColor?.navBackColor)
                    }
                )
                mBind.i.setTextColor(
                    when (themeColor?.navTextColor) {
                        "" -> {
                            ContextCompat.getColor(this, R.color.white)
                        }
                        else -> Color.parseColor(themeColor?.navTextColor)
                    }
                )
            }
            mBind.l.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind.k.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind.j.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind.m.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind.n.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind.o.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind.p.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            // 背景渐变处理
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val startColor = ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0))
                val endColor = ColorUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                val colors = intArrayOf(startColor, endColor)
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.f.background = gradientDrawable
            } else {
                mBind.f.setBackgroundColor(ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }

        // Nav icon tinting is checked separately from the block above, so it still runs when
        // globalTextColor is null, provided navImageColor is set and the theme is not "white".
        if (themeColor?.navImageColor != null && themeColor?.themeName != "white") {
            mBind.a.setColorFilter(
                when (themeColor?.navImageColor) {
                    "" -> {
                        ContextCompat.getColor(this, R.color.white)
                    }
                    else -> Color.parseColor(themeColor?.navImageColor)
                }
            )
            mBind.c?.setColorFilter(
                when (themeColor?.navImageColor) {
                    "" -> {
                        ContextCompat.getColor(this, R.color.white)
                    }
                    else -> Color.parseColor(themeColor?.navImageColor)
                }
            )
        }

        LogConfig.logDebug("输出manualType==$manualType")

        // Body-composition mode is switched on for view e before the type-specific colors and
        // texts are set in the switch below.
        if (manualType == 11) {
            mBind.e.isBodyComposition = true
        }

        // Each branch sets view e's gradient and default colors, its icon, its unit text and the
        // titles in i and l; most branches also pass a model type to view d.
        when (manualType) {
            1 -> {
                mBind.e.startColor = DisplayUtils.getColor(ColorRes.pick_heart_color)
                mBind.e.endColor = DisplayUtils.getColor(ColorRes.pick_heart_color)
                mBind.e.defaultColor = DisplayUtils.getColor(ColorRes.calories_light_red)
                mBind.e.setIconAndColor(
                    DrawableIds2.level_manual_heartrate_big,
                    DisplayUtils.getColor(ColorRes.calories_light_red)
                )
                mBind.e.setCenterAndBottom(DisplayUtils.getString2(StringRes.today_bpm_oneup))
                mBind.i.text = DisplayUtils.getString2(StringRes.manage_hr)
                mBind.l.text = DisplayUtils.getString2(StringRes.heartrate_manual_title)

            }

            3 -> {
                mBind.e.startColor = DisplayUtils.getColor(ColorRes.yellow_heart_color)
                mBind.e.endColor = DisplayUtils.getColor(ColorRes.yellow_heart_color)
                mBind.e.defaultColor = DisplayUtils.getColor(ColorRes.yellow_progress_temp_color)
                mBind.e.setIconAndColor(
                    DrawableIds2.level_manual_bodytemp_big,
                    DisplayUtils.getColor(ColorRes.yellow_progress_temp_color)
                )
                // Temperature unit preference 1 selects the Fahrenheit unit string; any other
                // value, including the default 0, selects the Celsius one.
                var unitTemp = SpUtils.getInt("CURR_UNIT_TEMP", 0)
                if (unitTemp == 1) {
                    mBind.e.setCenterAndBottom(DisplayUtils.getString2(StringRes.temp_fahrenheit_unit))
                } else {
                    mBind.e.setCenterAndBottom(DisplayUtils.getString2(StringRes.temp_unit))
                }
                mBind.i.text = DisplayUtils.getString2(StringRes.str_main_temp)
                mBind.l.text = DisplayUtils.getString2(StringRes.body_temperature_manual_title)
                mBind.b.setImageResource(DrawableIds2.level_bodytemp_plays)
                mBind.d.setModelType(8)

            }
            4 -> {
                mBind.e.startColor = DisplayUtils.getColor(ColorRes.red_heart_color)
                mBind.e.endColor = DisplayUtils.getColor(ColorRes.red_heart_color)
                mBind.e.defaultColor = DisplayUtils.getColor(ColorRes.calories_light_red)
                mBind.e.setIconAndColor(
                    DrawableIds2.level_manual_spo2_bigs,
                    DisplayUtils.getColor(ColorRes.calories_light_red)
                )
                mBind.e.setCenterAndBottom("%")
                mBind.i.text = DisplayUtils.getString2(StringRes.str_main_sp02)
                mBind.l.text = DisplayUtils.getString2(StringRes.blood_oxygen_manual_title)
                mBind.d.setModelType(9)

            }
            5 -> {
                mBind.e.startColor = DisplayUtils.getColor(ColorRes.red_heart_color)
                mBind.e.endColor = DisplayUtils.getColor(ColorRes.red_heart_color)
                mBind.e.defaultColor = DisplayUtils.getColor(ColorRes.calories_light_red)
                mBind.e.setIconAndColor(
                    DrawableIds2.level_manual_bloodpressure_big,
                    DisplayUtils.getColor(ColorRes.calories_light_red)
                )
                mBind.e.setCenterAndBottom(DisplayUtils.getString2(StringRes.unit_bp))
                mBind.i.text = DisplayUtils.getString2(StringRes.str_main_bp)
                mBind.l.text = DisplayUtils.getString2(StringRes.blood_pressure_manual_title)
                mBind.d.setModelType(4)

            }
            7 -> {
                mBind.e.startColor = DisplayUtils.getColor(ColorRes.blue_heart_color)
                mBind.e.endColor = DisplayUtils.getColor(ColorRes.blue_heart_color)
                mBind.e.defaultColor = DisplayUtils.getColor(ColorRes.calories_light_red)
                mBind.e.setIconAndColor(
                    DrawableIds2.stress,
                    DisplayUtils.getColor(ColorRes.calories_light_red)
                )
                mBind.e.setCenterAndBottom("%")
                mBind.i.text = DisplayUtils.getString2(StringRes.home_stress)
                mBind.l.text = DisplayUtils.getString2(StringRes.stress_manual_title)
                mBind.d.setModelType(8)
            }
            10 -> {
                mBind.e.startColor = DisplayUtils.getColor(ColorRes.red_heart_color)
                mBind.e.endColor = DisplayUtils.getColor(ColorRes.red_heart_color)
                mBind.e.defaultColor = DisplayUtils.getColor(ColorRes.calories_light_red)
                mBind.e.setIconAndColor(
                    DrawableIds2.bloodglucose_circle,
                    DisplayUtils.getColor(ColorRes.calories_light_red)
                )
                mBind.e.setCenterAndBottom(DisplayUtils.getString2(StringRes.blood_glucose_unit))
                mBind.i.text = DisplayUtils.getString2(StringRes.blood_glucose)
                mBind.l.text = DisplayUtils.getString2(StringRes.blood_glucose_manual_title)
                mBind.d.setModelType(8)
            }
            //vee poo
            11 -> {

                // The introduction dialog appears only the first time; the flag is stored right
                // after show(), so it is not shown again even if the user closes it at once.
                if (!SpUtils.getBoolean("is_body_composition_teaching_veepoo", false)) {

                    val dlg = AlertDialog.Builder(this).create()
                    val contentView = LayoutInflater.from(this).inflate(LayoutIds.dialog_body_composition, null);
                    contentView.findViewById<View>(ViewIds.btn_dialog_cancel).setOnClickListener(
                        DialogDismissListener(
                            dlg,
                            4
                        )
                    );
                    contentView.findViewById<View>(ViewIds.btn_dialog_ok).setOnClickListener(
                        DialogDismissListener(
                            dlg,
                            5
                        )
                    );
                    dlg.show();
                    // Clearing both flags lets the dialog window take input focus and work with
                    // the soft keyboard, which AlertDialog otherwise blocks when its content is
                    // replaced with a custom view.
                    dlg.window?.let { window ->
                        window.clearFlags(
                            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        )
                    }
                    dlg.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    // The custom layout replaces the window content after show(), because the
                    // dialog's window content is set up when it is first shown.
                    dlg.window?.setContentView(contentView);
                    dlg.window?.setGravity(Gravity.CENTER);
                    SpUtils.put(true, "is_body_composition_teaching_veepoo")
                }

                // The BMI suffix follows the weight-unit preference: 1 gives "lbs/㎡", 2 gives
                // "st/㎡", and anything else gives "kg/㎡".
                val unit = when (SpUtils.getInt("CURR_UNIT_WEIGHT", 0)) {
                    1 -> {
                        "lbs/㎡"
                    }
                    2 -> {
                        "st/㎡"
                    }
                    else-> "kg/㎡"
                }


                // View g is made visible only for body composition, although it gets a click
                // listener for every type below.
                mBind.g.visibility = View.VISIBLE
                // Both calls run here and again in onResume, so on first start the height and
                // weight texts are written twice.
                showHeight()
                //体重
                showWeight()
                // The gender value is used as an index: 0 picks the female string and 1 the male
                // string. A null value leaves m unchanged, and any other number throws
                // ArrayIndexOutOfBoundsException.
                val gender = UserDataManager.getInstance().getUserConfig().gender
                if (gender != null) {
                    mBind.m.text = arrayOf(
                        OSportApplication.getContext().resources.getString(StringRes.profile_female),
                        OSportApplication.getContext().resources.getString(StringRes.profile_male)
                    )[gender]
                }
                val height = UserDataManager.getInstance().getUserConfig().height
                val weight = UserDataManager.getInstance().getUserConfig().weight
                val heightMeters = height / 100
                var  bmi = DisplayUtils.roundFloat(
                    weight / (heightMeters * heightMeters),
                    "0.0"
                )
                mBind.p.text = "${DisplayUtils.formatWeight(bmi)}$unit"

                mBind.e.startColor = DisplayUtils.getColor(ColorRes.distance_deep_green)
                mBind.e.endColor = DisplayUtils.getColor(ColorRes.distance_deep_green)
                mBind.e.defaultColor = DisplayUtils.getColor(ColorRes.distance_light_green)
                mBind.e.setIconAndColor(
                    DrawableIds2.level_body_composition_img,
                    DisplayUtils.getColor(ColorRes.calories_light_red)
                )
                mBind.e.setCenterAndBottom(DisplayUtils.getString2(StringRes.blood_glucose_unit))
                mBind.i.text = DisplayUtils.getString2(StringRes.home_body_composition)
                mBind.l.text = "BMI"
            }
        }
        // The integer passed to each listener identifies which view was tapped;
        // ManualDetectionClickListener decides what each index does.
        mBind.g.setOnClickListener(ManualDetectionClickListener(this, 0))
        mBind.c.setOnClickListener(ManualDetectionClickListener(this, 1))
        mBind.a.setOnClickListener(ManualDetectionClickListener(this,  2))
        mBind.b.setOnClickListener(ManualDetectionClickListener(this, 3))
    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with the registration in initView, so a destroyed activity no longer
        // receives events and touches its views.
        unregisterEventBus(this)
    }

    //eventbus通知按钮状态改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Handlers run on the main thread (ThreadMode.MAIN), so they update views directly. Each
        // branch casts event.message to the type that message carries, and a mismatched payload
        // throws ClassCastException.
        when (event.messageType) {
            "update_type_hr_detect" -> {
                var value = event.message as Int
                LogConfig.logDebug("UPDATE_TYPE_HR_DETECT=$value")
                // Only heart-rate updates are filtered by the current screen type; the other
                // update branches apply whatever screen is open.
                if (manualType != 1) return
                if (value > 0 && (lastHeartRate != value)) {
                    mBind.e.centerStr = value.toString()
                    // Worked example: 120 bpm gives percent 120 / 200 = 0.6 and currX (120 / 191)
                    // * 100 = 62.8, truncated to 62.
                    mBind.e.percent = value.toFloat() / 200.0f
                    mBind.d.currX = ((value.toFloat() / 191) * 100).toInt()
                    lastHeartRate = value
                }
            }
            "update_type_temp_detect" -> {
                val value = event.message as Float
                LogConfig.logDebug("UPDATE_TYPE_TEMP_DETECT=$value")
                if (value > 0) {
                    mBind.e.centerStr = value.toString()
                    mBind.e.percent = value / 42.0f
                    // Worked example: 36.5 gives percent 36.5 / 42 ≈ 0.869 and currX ((36.5 − 35)
                    // / 3) * 100 = 50; readings under 35 give a negative currX.
                    mBind.d.currX = (((value - 35) / 3) * 100).toInt()
                    lastTemperature = value
                }
            }
            "update_type_blood_glucose_detect" -> {
                val value = event.message as Float
                LogConfig.logDebug("UPDATE_TYPE_BLOOD_GLUCOSE_DETECT=$value")
                if (value > 0) {
                    mBind.e.centerStr = value.toString()
                    // Worked example: 6.0 gives percent 6.0 / 8 = 0.75; non-positive values are
                    // ignored.
                    mBind.e.percent = value / 8.0f
                    lastBloodGlucose = value
                }
            }
            "update_type_bp_detect" -> {
                val value = event.message as String
                LogConfig.logDebug("UPDATE_TYPE_BP_DETECT=$value")
                // The blood-pressure text is shown as received, and view e's percent is left
                // unchanged.
                mBind.e.centerStr = value

            }
            "update_type_spo2_detect" -> {
                var value = event.message as Int
                LogConfig.logDebug("UPDATE_TYPE_SPO2_DETECT=$value")
                // The field is updated before the views; e.g. 98 shows "98" with percent 0.98, and
                // a repeat of 98 is skipped.
                if (value > 0 && (lastSpo2 != value)) {
                    lastSpo2 = value
                    mBind.e.centerStr = value.toString()
                    mBind.e.percent = value / 100.0f
                }
            }
            "update_type_stress_stop_detect" -> {
                var value = event.message as Int
                LogConfig.logDebug("UPDATE_TYPE_SPO2_DETECT=$value")
                if (value > 0 && (lastStress != value)) {
                    lastStress = value
                    mBind.e.centerStr = value.toString()
                    mBind.e.percent = value / 100.0f
                }
            }
            "end_type_temp_detect" -> {
                mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.manual_complete)
                LogConfig.logDebug("END_TYPE_TEMP_DETECT=")
                // The final reading is wrapped in a Ref holder, so the Java save listener receives
                // an object and reads the value from its element field.
                val temp = Ref.FloatRef()
                temp.element = event.message as Float
                // The same reminder and save prompt serves every end event; only the listener
                // class attached to it changes with the measurement type.
                val dialog = getDialog(this, getString(StringRes.reminder), getString(StringRes.save_manual_measure_value_tip))
                setDiologColor(dialog)
                dialog.setOnClickBottomListener(SaveFirstValueListener(temp, dialog)).show()
                mBind.b?.setImageResource(DrawableIds2.level_bodytemp_plays)
            }
            "end_type_blood_glucose_detect" -> {
                mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.manual_complete)
                LogConfig.logDebug("END_TYPE_BLOOD_GLUCOSE_DETECT=")
                val temp = Ref.FloatRef()
                temp.element = event.message as Float
                val dialog = getDialog(this, getString(StringRes.reminder), getString(StringRes.save_manual_measure_value_tip))
                setDiologColor(dialog)
                dialog.setOnClickBottomListener(SaveSecondValueListener(temp, dialog)).show()
                mBind.b?.setImageResource(DrawableIds2.level_bloodglucose_play)
            }
            "end_type_hr_detect" -> {
                LogConfig.logDebug("END_TYPE_HR_DETECT=")
                val value = Ref.IntRef()
                value.element = event.message  as Int
                // Stops heart-rate measurement on the watch before asking about saving; a device
                // type other than the three listed skips the stop call.
                when (deviceType) {
                    "DEVICE_VEEPOO" -> {
                        VeepooManager.getInstance().sendDetectHeart(false)
                    }
                    "DEVICE_YC" -> {
                        WatchController
                            .sendRealTimeMeasure(0, false)
                    }
                    "DEVICE_MRD" -> {
                        ChannelSyncManager.heartRateLazy.value
                            .setHeartRateTest(false)
                    }
                }

               // A final value of 0 or less means no usable reading, so no save dialog appears,
               // but the state reset and the completion text below still run.
               if (value.element > 0) {
                   val dialog = getDialog(this, getString(StringRes.reminder), getString(StringRes.save_manual_measure_value_tip))
                   setDiologColor(dialog)
                   dialog.setOnClickBottomListener(SaveThirdValueListener(value, dialog)).show()
               }
                // Resetting to 0 lets the first update of the next measurement pass the duplicate
                // check.
                lastHeartRate = 0
                mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.manual_complete)
                mBind.b.setImageResource(DrawableIds2.level_heartrate_play)
            }
            "end_type_bp_detect" -> {
                mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.manual_complete)
                LogConfig.logDebug("END_TYPE_BP_DETECT=")
                val value = Ref.ObjectRef<String>()
                value.element = event.message as String
                var dialog = getDialog(this, getString(StringRes.reminder), getString(StringRes.save_manual_measure_value_tip))
                setDiologColor(dialog)
                dialog.setOnClickBottomListener(RatioInputListener(value, dialog)).show()

                mBind.b?.setImageResource(DrawableIds2.level_bloodglucose_play)
            }
            "end_type_spo2_detect" -> {
                mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.manual_complete)
                LogConfig.logDebug("END_TYPE_SPO2_DETECT=")
                val value = Ref.IntRef()
                value.element = event.message as Int
                var dialog = getDialog(this, getString(StringRes.reminder), getString(StringRes.save_manual_measure_value_tip))
                setDiologColor(dialog)
                dialog.setOnClickBottomListener(SaveFourthValueListener(value, dialog)).show()
                lastSpo2 = 0
                mBind.b?.setImageResource(DrawableIds2.level_bloodglucose_play)
            }

            "end_type_blood_glucose_wearing_error" -> {
                showToast(OSportApplication.getContext().resources.getString(StringRes.measurement_error2))
                mBind.b?.setImageResource(DrawableIds2.level_bloodglucose_play)
            }
            "end_type_hr_wearing_error" -> {
                showToast(OSportApplication.getContext().resources.getString(StringRes.measurement_error2))
                mBind.b?.setImageResource(DrawableIds2.level_heartrate_play)

            }
            "END_TYPE_SETUP_FAILURE" -> {
                // The subscriber already runs on the main thread, so runOnUiThread executes the
                // DispatchRunnable immediately instead of posting it.
                runOnUiThread(DispatchRunnable(this, 11))
            }
            "end_type_stress_stop_detect" -> {
                mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.manual_complete)
                LogConfig.logDebug("END_TYPE_SPO2_DETECT=")
                val value = Ref.IntRef()
                value.element = event.message as Int
                var dialog = getDialog(this, getString(StringRes.reminder), getString(StringRes.save_manual_measure_value_tip))
                setDiologColor(dialog)
                dialog.setOnClickBottomListener(SaveFifthValueListener(value, dialog)).show()
                // Resetting to 0 lets the next stress measurement's first update pass the
                // duplicate check in its update branch.
                lastStress = 0
                mBind.b?.setImageResource(DrawableIds2.level_bloodglucose_play)
            }

            "update_type_body_composition" -> {
                val value = event.message as Float

                LogConfig.logDebug("UPDATE_TYPE_SPO2_DETECT=${lastBodyComposition}")
                // A positive value is stored for later saving, and view e is filled to 100%; the
                // number itself is not written into the view.
                if (value > 0) {
                    lastBodyComposition = value
                    mBind.e.percent = 1f
                }
            }

            "update_type_body__composition_pressure" -> {
                val value = event.message as Int

                // Progress is given as a whole-number percentage, e.g. 45 becomes 0.45.
                mBind.e.percent = value / 100.0f
            }

            "end_type_body_composition" -> {

                mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.manual_complete)
                LogConfig.logDebug("END_TYPE_BODY_COMPOSITION=")
                val value = Ref.ObjectRef<BodyComponent>()
                value.element = event.message as BodyComponent
                var dialog = getDialog(this, getString(StringRes.reminder), getString(StringRes.save_manual_measure_value_tip))
                setDiologColor(dialog)
                // Unlike the other save listeners, this one also receives the activity, which
                // gives it the getters above.
                dialog.setOnClickBottomListener(BodyCompositionSaveListener(value, this@ManualDetectionActivity, dialog)).show()

                mBind.b?.setImageResource(DrawableIds2.level_body_composition_play)
            }

            "end_type_body_composition_error" -> {
                showToast(OSportApplication.getContext().resources.getString(StringRes.measurement_error2))
                mBind.b?.setImageResource(DrawableIds2.level_body_composition_play)
            }
        }
    }

    /**
     * Unit 0 shows the stored height unchanged with the cm label. Unit 1 converts centimetres to
     * feet and inches, e.g. 175 cm: feet = 175 / 30.48 = 5.74, so 5; inch = (175 % 30.48) / 2.54 =
     * 22.6 / 2.54 = 8.90, which "#0" rounds to "9", giving 5'9".
     */
    fun showHeight() {
        val height = UserDataManager.getInstance().getUserConfig().height
        var heightValue = "$height"
        when (heightUnit) {
            0 -> heightValue = "$height"
            1 -> {
                //英寸
                val cm = 2.54f //一英寸=2.54厘米
                val feet = height / 30.48f
                val inch = (height % 30.48f) / cm

                val decimalDigits = "${feet.toInt()}'"
                val df = DecimalFormat("#0")
                val inchStr: String = df.format(inch)
                when {
                    inch.toDouble() > 9.9 && inch < 10f -> {
                        heightValue = "${feet.toInt()}'10"
                    }

                    inch.toDouble() > 11.5 -> {
                        heightValue = "${feet.toInt()}'0"
                    }

                    else -> heightValue = "${decimalDigits}${inchStr.toInt()}\""
                }
            }
        }
        // The unit label is chosen by heightUnit as an index: 0 gives cm and 1 gives ft-in; any
        // other stored value throws ArrayIndexOutOfBoundsException.
        mBind.n.text =
            "$heightValue ${
                arrayOf(
                    OSportApplication.getContext().resources.getString(StringRes.sport_unit_cm),
                    OSportApplication.getContext().resources.getString(StringRes.ftin)
                ).toList()[heightUnit]
            }"
    }

    /**
     * Converts the stored weight with 2.2045856 lb per kg, e.g. 70 kg is 154.32 lb, shown as
     * "154.3". Unit 0 and any value other than 1 or 2 show kilograms rounded to one decimal.
     */
    fun showWeight() {
        val weight = UserDataManager.getInstance().getUserConfig().weight
        when (weightUnit) {
            1 -> {
                //磅
                val pounds = weight * 2.2045856f
                mBind.o.text =
                    "${DisplayUtils.roundFloat(pounds.times(1), "0.0")} ${getWeightUnit()}"
            }

            2 -> {
                //英石
                val poundsTotal = weight * 2.2045856f //磅
                // Stone mode packs stones and remaining pounds into one number: 80 kg is 176.37
                // lb, 176.37 % 14 = 8.37, so 168 / 14 + 8.37 / 10 = 12.84 and the text shows
                // "12.8". A remainder above 9 divides by 100 and keeps two decimals.
                val modl = poundsTotal % 14f
                val pounds = if (modl.toString().toFloat() > 9 || modl.toString().toFloat() < -9) {
                    DisplayUtils.roundFloat((poundsTotal - modl) / 14 + modl / 100, "0.00")
                } else {
                    DisplayUtils.roundFloat((poundsTotal - modl) / 14 + modl / 10, "0.0")
                }

                val poundsTotal1 = UserDataManager.getInstance().getUserConfig().weight.times(2.2045856f) //磅
                val stone = ((poundsTotal1 - poundsTotal1 % 14f) / 14f).toInt()
                if (modl.toString().toFloat() > 9 || modl.toString().toFloat() < -9) {
                    if (modl < 11) {
                        mBind.o.text = "${stone}.10${getWeightUnit()}"
                    }
                    if (modl > 13) {
                        FitCloudHelper.setNumberText((stone + 1), ".0", mBind.o)

                    }
                }

                mBind.o.setText("$pounds ${getWeightUnit()}")
                LogConfig.logDebug("assignmentWeight  $modl $poundsTotal1 ${getWeightUnit()}")

            }

            else -> {
                //kg

                mBind.o.text =
                    "${DisplayUtils.roundFloat(weight, "0.0")} ${getWeightUnit()}"
            }
        }
    }

    /**
     * The unit label is chosen by weightUnit as an index: 0 gives the kg string, 1 the lb string,
     * and 2 the literal "st"; any other value throws ArrayIndexOutOfBoundsException.
     */
    fun getWeightUnit(): String {
        return arrayOf(
            OSportApplication.getContext().resources.getString(StringRes.kg),
            OSportApplication.getContext().resources.getString(StringRes.lb),
            "st"
        ).toList()[weightUnit]
    }

    override fun onResume() {
        super.onResume()
        // Height and weight are re-read from the user config every time the screen resumes, but
        // only for body composition; the unit fields are not re-read.
        if (manualType == 11) {
            showHeight()
            //体重
            showWeight()

        }
    }
}
