/*
 * Turns a confirmed wheel-picker selection on the user-profile screen into a profile change,
 * choosing the branch from the optionType string given at construction. For gender, weight, height
 * and stride it reads the chosen entries from the supplied lists, converts imperial weight and
 * height values to metric, records a LogBean with old and new text, writes the new value into
 * activity.userInfo and asks the activity to redraw the matching rows. The chosen weight or height
 * unit is also written through SpUtils. Blood pressure is instead handed to the Veepoo manager's
 * detection setting. A weight change also creates a WeightBean and posts update messages on
 * EventBus.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.view.View
import com.goodix.ble.libble.v2.impl.procedure.b
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.LogBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.manager.VeepooManagerCompanion
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import com.vicpin.krealmextensions.q
import bluetooth.event.MessageEvent
import poster.EventPoster
import org.greenrobot.eventbus.EventBus
import logging.ErrorLogger

import java.util.ArrayList
import java.util.Date

/**
 * options1 and options2 supply the metric wheel entries and units1 and units2 the imperial ones.
 * optionType selects which profile field a selection changes. All lists are nullable, so a lookup
 * on a null list gives null rather than an entry.
 */
class UserInfoPickerListener(
    private val optionType: String,
    private val title: String,
    private val options1: List<Any>?,
    private val activity: UserInfoActivity,
    private val options2: ArrayList<Any>?,
    private val units1: ArrayList<Any>?,
    private val units2: ArrayList<Any>?
) :
    OnOptionsSelectListener {
    /**
     * option1 and option2 are wheel positions and option3 is the unit wheel (0 kg or metric, 1 lb
     * or imperial, 2 st, per the in-code comments). When the language region is iw_IL, the first
     * two positions swap roles throughout, so option2 indexes the first list and option1 the
     * second.
     */
    override fun onOptionsSelect(option1: Int, option2: Int, option3: Int, v: View?) {
        v0_2.g("OnOptionsSelectListener  optionType  $optionType  title  $title  optionType  $optionType   options1 $option1   options2 $option2   options3 $option3 ")
        when (optionType) {
            "SELECT_OPTION_GENDER" -> {

                // The entry at the chosen position is read before userInfo.gender is overwritten
                // with the raw position, and both log strings are derived from that entry.
                val oldGender = options1?.get(option1)
                val userInfo = activity.userInfo
                val tmpGender = option1
                userInfo.gender = tmpGender
                v0_2.p().updateUserInfo(userInfo)
                v0_2.p().saveUserInfo(userInfo)
                activity.refreshGender()

                //创建数据
                val logBean = LogBean()
                val username = (b.g() as UserInfo?)?.name
                logBean.date = b.e(logBean, username) / 1000
                logBean.eventType = "gender"
                // Example: an entry equal to 0 logs new value Male and old value Female; any other
                // entry, including null, logs Female and Male.
                val newGender =if ( oldGender==0) "Male" else  "Female"
                logBean.newValue=newGender

                val oldGender2 =if ( oldGender==0) "Female" else  "Male"
                logBean.oldValue= oldGender2
                //入库
                logBean.q()
            }
            "SELECT_OPTION_WEIGHT" -> {
                //获取单位和数据
                val weightList = java.util.ArrayList<Any>()
                options1?.get(0)
                var weightString: Any? = if (SportUtils.getLanguageRegion() == "iw_IL") {
                    options1?.get(option2)
                } else {
                    options1?.get(option1)
                }
                b.q("输出weightInt==", weightString)
                // weightList holds the integers 0 to 13, so each entry equals its index.
                for (i in 0..13) {
                    weightList.add(i)
                }
                options2?.get(0)

                // Second wheel positions above 9 take the weightList integer directly, e.g.
                // position 12 gives 12, while positions 0 to 9 read options2.
                var weightString2: Any? = if (SportUtils.getLanguageRegion() == "iw_IL") {
                    if (option1 > 9) {
                        weightList[option1]
                    } else {
                        options2?.get(option1)
                    }
                } else {
                    if (option2 > 9) {
                        weightList[option2]
                    } else {
                        options2?.get(option2)
                    }
                }
                // The two parts are joined as text with no separator, so a fractional kg value
                // depends on the second list's entries carrying their own decimal point.
                var weightStringTotal = weightString.toString() + weightString2.toString()

                //设置不同的存储单位 0 kg  1 lb  2 st
                activity.weightUnit = option3
                // For lb only the whole part changes source, coming from units1; the second part
                // stays as chosen above.
                if (option3 == 1) {
                    val weightLb = if (SportUtils.getLanguageRegion() == "iw_IL") {
                        units1?.get(option2)
                    } else {
                        units1?.get(option1)
                    }
                    weightStringTotal = weightLb.toString() + weightString2.toString()
                } else if (option3 == 2) {
                    //st
                    weightString = if (SportUtils.getLanguageRegion() == "iw_IL") {
                        units1?.get(option2)
                    } else {
                        units1?.get(option1)
                    }
                    // For stone the pound part is always the weightList integer, i.e. the wheel
                    // position, and the text becomes whole + "." + pounds, e.g. 10 st 5 lb gives
                    // "10.5".
                    weightString2 =
                        if (SportUtils.getLanguageRegion() == "iw_IL") weightList[option1] else weightList[option2]
                    if (weightString2 == 10) {
                        weightStringTotal = weightString.toString() + "." + 10
                    } else {
                        weightStringTotal = weightString.toString() + "." + weightString2
                    }


                }
                val weightId = activity.weightUnit
                // The unit is written before any parsing, so it is stored even when the conversion
                // below fails.
                SpUtils.putInt(weightId, "CURR_UNIT_WEIGHT")


                v0_2.g("输出op2￥" + weightStringTotal + "++" + weightString2)
                //lb 转换成kg
                var weightFloat = 70F
                try {
                    weightFloat = weightStringTotal.toFloat()
                    // Pounds become kilograms by dividing by 2.2045856, e.g. 154 lb gives about
                    // 69.86 kg.
                    if (activity.weightUnit == 1) {
                        //lb
                        weightFloat = weightStringTotal.toFloat() / 2.2045856F
                    } else if (activity.weightUnit == 2) {
                        //st


                        val sttoLb = weightString.toString()
                            .toFloat() * 14 + weightString2.toString()
                            .toFloat()

                        // Stone converts through pounds: 10 st 5 lb is 10 * 14 + 5 = 145 lb, times
                        // 0.45359236 gives about 65.77 kg.
                        weightFloat = sttoLb * 0.45359236f
                    }

                } catch (e: Exception) {
                    ErrorLogger.logError("体重转换异常  ", e)
                }

                //创建数据
                val logBean = LogBean()
                // The earlier profile is read before userInfo.weight is replaced, so the log's old
                // value keeps the previous weight; both values get the activity's current weight
                // unit text appended.
                val savedInfo = b.g() as UserInfo?
                val username = savedInfo?.name
                logBean.date = b.e(logBean, username) / 1000
                logBean.eventType = "weight"
                val newGender =weightFloat.toString() +activity.getWeightUnitText()
                logBean.newValue=newGender

                val oldGender2 =savedInfo?.weight.toString() +activity.getWeightUnitText()
                logBean.oldValue= oldGender2
                //入库
                logBean.q()


                val userInfo = activity.userInfo
                userInfo.weight = weightFloat
                // The converted kilogram value is passed to both updateUserInfo and saveUserInfo
                // before the weight row is redrawn.
                v0_2.p().updateUserInfo(userInfo)
                v0_2.p().saveUserInfo(userInfo)
                activity.refreshWeight()


                // Each weight change also builds a WeightBean carrying the kilogram value, the
                // current device's bleAddress and the time of the change.
                val bean = WeightBean()
                bean.id = bean.IncrementaID()
                bean.macAddress = v0_2.p().getCurrentDevice().bleAddress
                bean.date = Date()
                val week = d.f0(Date())
                bean.weightValue = weightFloat
                bean.year = d.e0(Date())
                bean.month = d.G(Date())
                bean.day = d.v(Date())
                bean.hour = d.z(Date())
                bean.minute = d.E(Date())
                bean.week = week

                bean.q()
                // Listeners are notified only after the profile and the WeightBean have been
                // written.
                EventBus.getDefault().post(MessageEvent("update_type_weight"))
                EventBus.getDefault().post(MessageEvent("event_change_unit"))
                EventPoster.postMessage("update_type_body_composition", EventBus.getDefault())



            }
            "SELECT_OPTION_HEIGHT" -> {
                // Imperial heights (feet and inches) are converted to centimetres
                activity.heightUnit = option3
                // With unit 1 the feet and inches come from units1 and units2; otherwise both
                // parts come from options1 and options2, with the same iw_IL swap.
                val feet = if (activity.heightUnit == 1) {
                    if (SportUtils.getLanguageRegion() == "iw_IL") {
                        units1?.get(option2)
                    } else {
                        units1?.get(option1)
                    }
                } else {
                    if (SportUtils.getLanguageRegion() == "iw_IL") {
                        options1?.get(option2)
                    } else {
                        options1?.get(option1)
                    }
                }

                val height = if (activity.heightUnit == 1) {
                    if (SportUtils.getLanguageRegion() == "iw_IL") {
                        units2?.get(option1)
                    } else {
                        units2?.get(option2)
                    }
                } else {
                    if (SportUtils.getLanguageRegion() == "iw_IL") {
                        options2?.get(option1)
                    } else {
                        options2?.get(option2)
                    }
                }

                val heightId = activity.heightUnit
                // The stride pickers write to this same key, so a unit chosen in either is stored
                // as the height unit for both.
                SpUtils.putInt(heightId, "CURR_UNIT_HEIGHT")
                var heightFloat = 0F
                try {
                    // Metric joins the two entries and parses them. Imperial strips the ' from
                    // feet and the " and any dot from inches, then feet * 30.48 + inches * 2.54
                    // gives centimetres, e.g. 5' 11" gives 152.4 + 27.94 = 180.34.
                    heightFloat = if (activity.heightUnit == 0) {
                        ("$feet$height").toFloat()
                    } else {
                        val totalInches =
                            feet.toString().replace("'", "").toInt() * 30.48f + height.toString()
                                .replace("\"", "").replace(".", "").toInt() * 2.54f
                        totalInches
                    }


                } catch (e: Exception) {
                    ErrorLogger.logError("身高转换异常  ", e)
                    // Any failure, including a null entry turned into the text null, falls back to
                    // 175.
                    heightFloat = 175F
                }


                //创建数据
                val logBean = LogBean()
                // As with weight, the saved height is read before it is overwritten, so the log
                // keeps both values.
                val savedInfo = b.g() as UserInfo?
                val username = savedInfo?.name
                logBean.date = b.e(logBean, username) / 1000
                logBean.eventType = "height"
                val newGender =heightFloat.toString() +activity.getHeightUnitText()
                logBean.newValue=newGender

                val oldGender2 =savedInfo?.height.toString() +activity.getHeightUnitText()
                logBean.oldValue= oldGender2
                //入库
                logBean.q()

                val userInfo = activity.userInfo
                userInfo.height = heightFloat
                v0_2.p().updateUserInfo(userInfo)
                v0_2.p().saveUserInfo(userInfo)
                // After the save, both the height and the stride rows are redrawn.
                activity.refreshHeight()
                activity.refreshStride()
            }
            "SELECT_OPTION_BP" -> {
                val high = options1?.get(option1)
                val low = options2?.get(option2)
                v0_2.g("当前血压为   高压 $high  低压 $low")
                val userInfo = activity.userInfo
                userInfo.bloodPressure = "$high/$low"
                // The casts require Int entries; a null or non-Int entry throws here, after
                // bloodPressure has already been set on userInfo.
                VeepooManagerCompanion.getVeepooManager().setBpDetectmodelSetting(high as Int, low as Int)
                activity.refreshBloodPressure()
            }
            "select_option_walk_stride", "select_option_run_stride" -> {
                //0  m   1 inch
                activity.heightUnit = option3
                // Stride uses the height parsing rules and unit wheel, with the same list sources
                // and iw_IL swap.
                val outputDistanceInch = if (activity.heightUnit == 1) {
                    if (SportUtils.getLanguageRegion() == "iw_IL") {
                        units1?.get(option2)
                    } else {
                        units1?.get(option1)

                    }
                } else {
                    if (SportUtils.getLanguageRegion() == "iw_IL") {
                        options1?.get(option2)
                    } else {
                        options1?.get(option1)
                    }
                }
                val outputDistanceFeet = if (activity.heightUnit == 1) {
                    if (SportUtils.getLanguageRegion() == "iw_IL") {
                        units2?.get(option1)
                    } else {
                        units2?.get(option2)

                    }
                } else {
                    if (SportUtils.getLanguageRegion() == "iw_IL") {
                        options2?.get(option1)
                    } else {
                        options2?.get(option2)
                    }
                }

                val outputDistanceId = activity.heightUnit
                SpUtils.putInt(outputDistanceId, "CURR_UNIT_HEIGHT")
                var outputDistanceFloat = 0F
                try {
                    outputDistanceFloat =
                        if (activity.heightUnit == 0) {
                            ("$outputDistanceInch$outputDistanceFeet").toFloat()
                        } else {
                            val totalInches =
                                outputDistanceInch.toString().replace("'", "").toInt() * 30.48f + outputDistanceFeet.toString()
                                    .replace("\"", "").replace(".", "").toInt() * 2.54f
                            totalInches
                        }

                } catch (e: Exception) {
                    ErrorLogger.logError("buju 转换异常  ", e)
                    // A failed parse gives a stride of 70.
                    outputDistanceFloat = 70F
                }
                val userInfo = activity.userInfo

                // optionType picks which stride field is logged and replaced; the old log value
                // comes from that same field of the earlier profile.
                if (optionType == "select_option_walk_stride") {

                    //创建数据
                    val logBean = LogBean()
                    val savedInfo = b.g() as UserInfo?
                    val usernaem = savedInfo?.name
                    logBean.date = b.e(logBean, usernaem) / 1000
                    logBean.eventType = "walkStride"
                    val newGender =outputDistanceFloat.toString() +activity.getHeightUnitText()
                    logBean.newValue=newGender

                    val oldGender2 =savedInfo?.walkingStride.toString() +activity.getHeightUnitText()
                    logBean.oldValue= oldGender2
                    //入库
                    logBean.q()
                    userInfo.walkingStride = outputDistanceFloat

                } else if (optionType == "select_option_run_stride") {

                    //创建数据
                    val logBean = LogBean()
                    val savedInfo = b.g() as UserInfo?
                    val username = savedInfo?.name
                    logBean.date = b.e(logBean, username) / 1000
                    logBean.eventType = "runStride"
                    val newGender =outputDistanceFloat.toString() +activity.getHeightUnitText()
                    logBean.newValue=newGender

                    val oldGender2 =savedInfo?.runningStride.toString() +activity.getHeightUnitText()
                    logBean.oldValue= oldGender2
                    //入库
                    logBean.q()

                    userInfo.runningStride = outputDistanceFloat
                }


                // This branch calls only saveUserInfo, then redraws both rows.
                v0_2.p().saveUserInfo(userInfo)
                activity.refreshHeight()
                activity.refreshStride()
            }

            else -> {
            }
        }
        // Runs after every branch, including option types that match no case and change nothing.
        val mTheme = activity.themeColor
        if (mTheme != null) {
            mTheme.getNavImageColor()
        }
    }
}
