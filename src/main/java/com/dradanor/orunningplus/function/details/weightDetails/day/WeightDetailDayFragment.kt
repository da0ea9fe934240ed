/*
 * Shows one day's weight reading, its change against an earlier record and the weight goal,
 * converting each figure to the unit chosen by unitType (0 kg, 2 stones, any other value pounds,
 * as refreshUnitLabels labels them). initView applies theme colours, fills in the goal, wires four
 * controls to WeightDayClickListener by index and then calls loadWeightRecords. loadWeightRecords
 * queries Realm and writes the current weight, progress bar and change text. Sticky EventBus
 * messages arrive once the fragment registers in onStart; unit or date changes re-run the load.
 * selectedDate, unitType and currentWeight are the state each load reads.
 */
package com.dradanor.orunningplus.function.details.weightDetails.day

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailDayBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.querySorted
import org.greenrobot.eventbus.Subscribe
import ui.IBaseView
import bluetooth.event.MessageEvent
import resources.StringRes
import io.realm.Sort
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.ThreadMode

class WeightDetailDayFragment : BaseFragment<FragmentWeightDeatailDayBinding>(), IBaseView, SeekBar.OnSeekBarChangeListener {

    /**
     * Day whose records are loaded; it starts as the current moment and is replaced by TodayDate
     * events.
     */
    @JvmField var selectedDate = Date()
    /**
     * Receiver for the querySorted calls in loadWeightRecords, which pick the WeightBean table
     * from it.
     */
    @JvmField val weightRecord = WeightBean()
    /**
     * Unit code, read at construction and again on event_change_unit: 0 is kg, 2 is stones, any
     * other value is pounds.
     */
    @JvmField var unitType = SpUtils.c("CURR_UNIT_WEIGHT", 0)

    var yesterdayWeightRecords = ArrayList<WeightBean>()
    var weightRecordList = ArrayList<WeightBean>()
    /**
     * Weight of the loaded day's chosen record; it keeps its previous value when the loaded day
     * has no records.
     */
    var currentWeight = 0f
    val userInfo = v0_2.p().b()
    @JvmField var selectedIndex = 0
    @JvmField val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    /**
     * Weight of the comparison record found by the second query in loadWeightRecords.
     */
    var prviousWeight = 0f

    override fun getLayoutId(): Int = LayoutIds.fragment_weight_deatail_day

    override fun lazyLoadData() {

    }

    override fun initInjector() {
        // Date changes from the title bar go to WeightDayDateChangeListener, which is given this
        // fragment.
        mBind.titleLayout.setListener(WeightDayDateChangeListener(this))
    }

    override fun initView() {
        // Theme colours are applied only when a global text colour is set; otherwise the layout's
        // own colours stay.
        if (getglobalTextColor1() != "") {
            mBind.localTime.setBackgroundColor(ColorUtils.d(getHomeCellBackColor1()))
            mBind.donationConstraintLayout.setBackgroundColor(ColorUtils.d(getHomeCellBackColor1()))
            mBind.todayTv.setTextColor(ColorUtils.d(getglobalTextColor1()))

            mBind.tvTargetWeight.setTextColor(ColorUtils.d(getglobalTextColor1()))

            mBind.tvUnitTargetKg.setTextColor(ColorUtils.d(getglobalTextColor1()))
            mBind.tvLableTargetWeight.setTextColor(ColorUtils.d(getglobalTextColor1()))
            mBind.changeTv.setTextColor(ColorUtils.d(getglobalTextColor1()))
            mBind.tvChangeKg.setTextColor(ColorUtils.d(getglobalTextColor1()))

            mBind.tvUsedSportTimeText.setTextColor(ColorUtils.d(getglobalTextColor1()))
            // Under the babyblue theme these labels keep their layout colours instead of the nav
            // text colour.
            if (getThemeColor()?.themeName != "babyblue") {
                mBind.todayTv1.setTextColor(ColorUtils.d(getnavTextColor1()))
                mBind.use.setTextColor(ColorUtils.d(getnavTextColor1()))
                mBind.tvUnitKg.setTextColor(ColorUtils.d(getnavTextColor1()))
                mBind.titleLayout.mBind.tvMapTitle.setTextColor(ColorUtils.d(getnavTextColor1()))
                mBind.titleLayout.mBind.tvLableTime.setTextColor(ColorUtils.d(getnavTextColor1()))
            }
            mBind.tvCurrentWeight.setTextColor(ColorUtils.d(getglobalTextColor1()))
            mBind.textKg.setTextColor(ColorUtils.d(getglobalTextColor1()))

            // Exactly two background colours give a left-to-right gradient; any other count uses
            // the first colour alone.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.d(getBackGroundColorLists()?.get(0)),
                    ColorUtils.d(getBackGroundColorLists()?.get(1))
                )
                var gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.weightLineViewTop.background = gradientDrawable
            } else {
                mBind.weightLineViewTop.setBackgroundColor(ColorUtils.d(getBackGroundColorLists()?.get(0)))
            }
        }
        // Runs after the block above, so for the two title labels the nav image colour overrides
        // the nav text colour, except under the white and babyblue themes.
        if (getThemeColor()?.navImageColor != null  && getThemeColor()?.themeName != "white" && getThemeColor()?.themeName != "babyblue" ) {
            mBind.titleLayout.mBind.tvLableTime.setTextColor(ColorUtils.d(getnavImageColor1()))
            mBind.titleLayout.mBind.tvMapTitle.setTextColor(ColorUtils.d(getnavImageColor1()))
            mBind.titleLayout.mBind.nextTimeBtn.setColorFilter(ColorUtils.d(getnavImageColor1()))
            mBind.titleLayout.mBind.lastTimeBtn.setColorFilter(ColorUtils.d(getnavImageColor1()))
        }

        // The goal is converted by formatTargetWeight, which follows the current unitType.
        mBind.tvTargetWeight.setText(formatTargetWeight(SpUtils.c("weight_target", 0).toFloat()))
        // The integer distinguishes the four controls within one listener class.
        mBind.weightAdd.setOnClickListener(WeightDayClickListener(this, 0))
        mBind.donationConstraintLayout.setOnClickListener(WeightDayClickListener(this, 1))
        mBind.targetWeightAdd.setOnClickListener(WeightDayClickListener(this, 2))
        mBind.btnEditTarget.setOnClickListener(WeightDayClickListener(this, 3))
        // Labels are set before the load so that labels and values both follow the same unitType.
        refreshUnitLabels()
        loadWeightRecords()
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    override fun viewResume() {

    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }
    /**
     * Sticky delivery hands the latest posted event to the fragment as soon as it registers in
     * onStart; POSTING runs the handler on the poster's thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        val type = event.messageType
        if (type == "event_change_unit") {
            // The unit is re-read first because loadWeightRecords, refreshUnitLabels and
            // formatTargetWeight all branch on unitType.
            unitType = SpUtils.c("CURR_UNIT_WEIGHT", 0)
            loadWeightRecords()
            refreshUnitLabels()
            mBind.tvTargetWeight.setText(formatTargetWeight(SpUtils.c("weight_target", 0).toFloat()))
        } else if (type == "TodayDate") {
            // message must be a Date here; any other type throws ClassCastException.
            selectedDate = event.message as Date
            mBind.titleLayout.setDayTime(selectedDate)
            loadWeightRecords()
        }
    }

    /**
     * Treats the input as kilograms (the factors convert kg to lb). Stones are shown as whole
     * stones, with the remaining pounds after the point. For example, 80 kg is 176.37 lb, which is
     * 12 stones with num1 = 8.37 lb left over, so num4 = 12 + 8.37/10 = 12.837, formatted with
     * pattern 0.0.
     */
    private fun formatCurrentWeight(weight: Float): String {
        val hweight = userInfo.weight

        val formatWeightKg = if (unitType == 0) {
            v0_2.l(weight, "0.0").toString()
        } else {
            if (unitType == 2) {
                // stones: whole stones plus the remaining pounds as decimals
                val ist = 14
                val stwei = weight * 2.2046225f
                val num1 = stwei % ist
                val num2 = stwei - num1
                val num3 = num1 / 10
                var num4 = num2 / ist + num3

                v0_2.g("输出Float===${weight}++${stwei}++++${num1}+")
                var stWeight: String
                // A remainder above 9 lb needs two digits after the point. For example, 88 kg is
                // 194.01 lb, so num1 = 12.01 and num4 = 13 + 0.1201, formatted with 0.00 as 13
                // stone 12 lb. A remainder below 11 is written as ".10", and one above 13 rolls
                // over to the next whole stone.
                if ( num1.toString().toFloat() > 9 || num1.toString().toFloat() < -9) {
                    num4 = (num2 / ist + num1 / 100)
                    stWeight = if (num1 < 11) {
                        "${num4.toInt()}.10"
                    } else {
                        v0_2.l(num4, "0.00").toString()
                    }
                    if (num1 > 13) {
                        stWeight = "${num4.toInt() + 1}.0"
                    }
                } else {
                    stWeight = v0_2.l(num4, "0.0").toString()
                }
                v0_2.g("输出Float==${weight}++${num1}++++${stwei}+++${num1}")

                stWeight
            } else {
                //lb
                val lbWeight = weight / 0.45359236f
                v0_2.l(lbWeight, "0.0").toString()
            }
        }

        v0_2.g("输出Float=${weight}++${formatWeightKg}++${weight * 0.15747312f}")
        return formatWeightKg

    }


    /**
     * Unlike formatCurrentWeight, stones here are decimal: the weight is multiplied by 0.15747312
     * stones per kilogram, so 63.5 kg gives 9.9995 before formatting. For kg the Float is returned
     * unchanged, so 60 shows as 60.0.
     */
    private fun formatTargetWeight(weight: Float): String {
        val hweight = userInfo.weight
        val weightUnit = if (unitType == 0) {
            weight
        } else if (unitType == 2) {
            val formatWeightKg = weight * 0.15747312f
            v0_2.l(formatWeightKg, "0.00")
        } else {

            //lb
            val lbWeight = weight / 0.45359236f
            v0_2.l(lbWeight, "0.0")
        }
        return weightUnit.toString()
    }

    /**
     * This mapping fixes what the unit codes mean for the rest of the fragment; stones use the
     * literal "st".
     */
    private fun refreshUnitLabels() {
        if (unitType == 0) {
            mBind.tvUnitKg.setText(DisplayUtils.getString2(StringRes.kg))
            mBind.textKg.setText(DisplayUtils.getString2(StringRes.kg))
            mBind.tvUnitTargetKg.setText(DisplayUtils.getString2(StringRes.kg))
            mBind.tvChangeKg.setText(DisplayUtils.getString2(StringRes.kg))
        } else if (unitType == 2) {
            mBind.tvUnitKg.setText("st")
            mBind.textKg.setText("st")
            mBind.tvUnitTargetKg.setText("st")
            mBind.tvChangeKg.setText("st")
        } else {
            mBind.tvUnitKg.setText(DisplayUtils.getString2(StringRes.lb))
            mBind.textKg.setText(DisplayUtils.getString2(StringRes.lb))
            mBind.tvUnitTargetKg.setText(DisplayUtils.getString2(StringRes.lb))
            mBind.tvChangeKg.setText(DisplayUtils.getString2(StringRes.lb))
        }
    }

    fun loadWeightRecords() {

        // Picks records on selectedDate's year, month and day, newest date first, so last() below
        // is the earliest record of that day.
        val weightRecords = weightRecord.querySorted("date", Sort.DESCENDING) {
            FitCloudHelper.whereYear(selectedDate, this, "year")
            FitCloudHelper.whereMonth(selectedDate, this, "month")
            FitCloudHelper.whereDay(selectedDate, this, "day")
        }
        val instance = Calendar.getInstance()
        instance.setTime(selectedDate)
        instance[Calendar.DAY_OF_MONTH] = -1
        val yesterday = instance.getTime()
        // Runs only when the day has records, because its condition uses the date of that day's
        // last record. It keeps selectedDate's year and month, and its last element becomes the
        // previous weight.
        val yesterdayWeightRecords = if (weightRecords.isNotEmpty()) {
            weightRecord.querySorted("date", Sort.DESCENDING) {
                FitCloudHelper.whereYear(selectedDate, this, "year")
                FitCloudHelper.whereMonth(selectedDate, this, "month")
                l(weightRecords.last().date)
            }
        } else {
            null
        }

        if (weightRecords.isNotEmpty()) {
            currentWeight = weightRecords.last().weightValue
            // The maximum depends on the unit (250 kg, 40 st, 551 lb), while progress is always
            // currentWeight truncated, so 72.6 gives 72.
            if (unitType == 0) {
                mBind.progressBar.setMax(250)
                mBind.progressBar.setProgress(currentWeight.toInt())
            } else if (unitType == 2) {
                mBind.progressBar.setMax(40)
                mBind.progressBar.setProgress(currentWeight.toInt())
            } else {
                mBind.progressBar.setMax(551)
                mBind.progressBar.setProgress(currentWeight.toInt())
            }
            v0_2.p().b().weight = currentWeight
            mBind.tvCurrentWeight.setText(formatCurrentWeight(currentWeight))
        } else {
            // With no record for the day, the display falls back to the weight on userInfo.
            mBind.tvCurrentWeight.setText(formatCurrentWeight(userInfo.weight.toFloat()))
        }

        if (yesterdayWeightRecords != null && yesterdayWeightRecords.isNotEmpty()) {
            val yesterdayWeight = yesterdayWeightRecords.last().weightValue

            prviousWeight = yesterdayWeight
            // The change is computed only when both weights are positive; a zero reading shows 0.
            if (yesterdayWeight > 0 && currentWeight > 0) {

                // This is negative when weight went down; for example, 70 - 73 gives -3.
                val weight = currentWeight - yesterdayWeight

                val weightAsString =
                    if (unitType == 0) {
                        v0_2.l(weight, "0.0").toString()
                    } else {
                        if (unitType == 2) {
                            val ist = 14
                            val stwei = weight * 2.2046225f
                            // Kotlin's % keeps the dividend's sign, so a loss stays negative. For
                            // example, -3 kg is -6.61 lb, giving num1 = -6.61, num2 = 0 and num4 =
                            // -0.661.
                            val num1 = stwei % ist
                            val num2 = stwei - num1
                            val num3 = num1 / 10
                            var num4 = num2 / ist + num3

                            // Uses the same stones-and-pounds encoding as formatCurrentWeight, but
                            // the case of 9 lb or less uses two decimals here, and the ".10" and
                            // next-stone cases exclude each other.
                            if ( num1.toString().toFloat() > 9 || num1.toString().toFloat() < -9) {
                                num4 = (num2 / ist + num1 / 100)
                                if (num1 < 11) {
                                    "${num4.toInt()}.10"
                                } else if (num1 > 13) {
                                    "${num4.toInt() + 1}.0"
                                } else {
                                    v0_2.l(num4, "0.00").toString()
                                }
                            } else {
                                v0_2.l(num4, "0.00").toString()
                            }
                        } else {
                            //lb
                            val lbWeight = weight / 0.45359236f
                            v0_2.l(lbWeight, "0.0").toString()
                        }
                    }

                mBind.changeTv.text = weightAsString
                v0_2.g("输出yesterDayWeight${yesterdayWeightRecords}+${yesterday}+${weightRecords}+${prviousWeight}+${currentWeight}")
            } else {
                mBind.changeTv.text = "0"
            }


        } else {
            // When there is no comparison record, the change shows 0.
            mBind.changeTv.text = "0"
        }


    }


    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
