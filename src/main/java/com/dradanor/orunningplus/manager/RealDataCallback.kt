/*
 * Turns real-time readings and end-of-measurement messages from a device callback into EventBus
 * MessageEvents, and keeps the latest heart rate, blood pressure and blood oxygen in three Ref
 * holders passed in by the creator. onRealData fills those holders as readings arrive, and
 * onRealDataEnd later reads them, so the end events repeat whatever value each holder last
 * received. Step readings are not posted as events; they are saved through HealthDataStore
 * instead.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import device.DataCallback
import device.DataEndCallback
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import java.util.Date
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * The creator owns the three holders and this class changes them in place, so the creator sees
 * every update; nothing in this class ever clears them.
 */
class RealDataCallback(private val detectHRField: Ref.IntRef,
                       private val detectBPField: Ref.ObjectRef<String?>,
                       private val detectBOField: Ref.IntRef
) : DataCallback, DataEndCallback {

    /**
     * A null map is ignored. Each field is read with a plain cast to Int, so a missing key or a
     * value of another type throws instead of being skipped.
     */
    override fun onRealData(realMessage: HashMap<String, Any?>?, dataType: Int) {
        realMessage?.let {

            val content = it.get("datas")
            v0_2.g("输出appRegisterRealDataCallBack$dataType ${it} ￥$content")

            when (dataType) {
                1536 -> {
                    val step = it["sportStep"] as Int
                    val distance = it["sportDistance"] as Int
                    val calorie = it["sportCalorie"] as Int
                    v0_2.g("输出实时步数￥$step 距离$distance 卡路里$calorie")
                    // A zero step count is not saved. Distance is divided by 1000 as a float
                    // before saving, so 2500 becomes 2.5, and calories pass through unchanged as a
                    // float.
                    if (step > 0) {
                        HealthDataStore.saveDailyStepTotal(
                            Date(), step,
                            distance.toFloat() / 1000,
                            calorie.toFloat()
                        )
                    }
                }
                1537 -> {
                    val hrValue = it["heartValue"] as Int
                    EventBus.getDefault().post(
                        MessageEvent(
                            "update_type_hr_detect",
                            hrValue
                        )
                    )
                    // Kept so that onRealDataEnd can post this reading again as the final heart
                    // rate.
                    detectHRField.element = hrValue
                    v0_2.g("输出实时心率￥$hrValue")
                }
                1538 -> {
                    val bo = it["bloodOxygenValue"] as Int
                    v0_2.g("输出实时血氧￥$it")
                    EventBus.getDefault().post(
                        MessageEvent(
                            "update_type_spo2_detect",
                            bo
                        )
                    )
                    detectBOField.element = bo
                }
                1539 -> {
                    val lo =  it["bloodDBP"] as Int
                    val hi = it["bloodSBP"] as Int
                    val bpValue = it["tempInteger"] as Int
                    v0_2.g("输出实时血压￥$it")
                    // The bloodDBP value comes first in the string, so 80 and 120 give "80/120";
                    // the same text is posted and kept for the end event.
                    val bp = "$lo/$hi"
                    EventBus.getDefault().post(
                        MessageEvent(
                            "update_type_bp_detect",
                            "$lo/$hi"
                        )
                    )
                    detectBPField.element = bp
                }

            }
        }
    }

    /**
     * A null map, a missing dataType or datas entry, or a datas array of one byte or less ends the
     * call without posting anything.
     */
    override fun onRealDataEnd(endMessage: HashMap<String, Any>?, errorCode: Int) {
        endMessage?.let {

            val dataType = it["dataType"]
            val datas = it["datas"] as ByteArray?
            if (dataType == null || datas == null) return@let
            if (datas.size > 1){
                v0_2.g("输出appRegisterRealDataCallBack==$dataType ${endMessage} ${datas[0]}￥${datas[1]}")
                // Only dataType 1038 leads to an end event, and its first byte picks the
                // measurement: 0 for heart rate, 1 for blood pressure, 2 for blood oxygen.
                // "0".toByte() parses the text into the number 0, not into a character code.
                if (dataType == 1038) {
                    if (datas[0].compareTo("0".toByte()) == 0) {
                        // The end event is posted only if a positive heart rate was stored; a
                        // value left over from an earlier measurement also passes this check.
                        if (detectHRField.element > 0) {
                            EventBus.getDefault().post(
                                MessageEvent(
                                    "end_type_hr_detect",
                                    detectHRField.element
                                )
                            )
                        }
                        v0_2.g("输出实时心率结束￥$")
                    } else if (datas[0].compareTo("1".toByte()) == 0) {
                        v0_2.g("输出实时血压结束￥$it")
                        // Blood pressure is posted whenever a string was stored, with no check on
                        // the numbers inside it.
                        detectBPField.element?.let { bpValue ->
                            EventBus.getDefault().post(
                                MessageEvent(
                                    "end_type_bp_detect",
                                    bpValue
                                )
                            )
                        }
                    } else if (datas[0].compareTo("2".toByte()) == 0) {
                        v0_2.g("输出实时血氧结束￥$it")
                        // As with heart rate, a zero or negative stored value posts nothing.
                        if (detectBOField.element > 0) {
                            EventBus.getDefault().post(
                                MessageEvent(
                                    "end_type_spo2_detect",
                                    detectBOField.element
                                )
                            )
                        }
                    }

                    when (dataType) {
                        1537 -> {
                            // nothing to report for heart rate here
                        }
                        1539 -> {
                            val lo =  it["bloodDBP"] as Int
                            val hi = it["bloodSBP"] as Int
                            val bpValue = it["tempInteger"] as Int
                            v0_2.g("输出实时血压￥$it")
                            if (bpValue != 0) {
                                val bp = "$lo/$hi"
                                EventBus.getDefault().post(
                                    MessageEvent(
                                        "update_type_bp_detect",
                                        bp
                                    )
                                )
                            }
                        }
                        1538 -> {
                            val bo = it["bloodOxygenValue"] as Int
                            v0_2.g("输出实时血氧￥$it")
                            EventBus.getDefault().post(
                                MessageEvent(
                                    "UPDATE_TYPE_BO",
                                    bo
                                )
                            )
                        }
                    }
                }

            }

        }

    }
}
