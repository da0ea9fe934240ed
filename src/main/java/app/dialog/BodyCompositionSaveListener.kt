/*
 * Handles the two buttons of the dialog that confirms a body composition reading. Cancel only
 * dismisses it. OK computes a BMI from the height and weight read through v0_2.p().b(). If the BMI
 * is positive and the query made with p and MacNonHistoryQuery returns no records, OK builds a
 * BodyCompositionBean, passes it to q and posts UPDATE_TYPE_BO. On every OK, it then posts a
 * second bean, built from the same reading and date, as a sticky MessageEvent, opens
 * BodyCompositionHistoryReportActivity and dismisses the dialog.
 */
package app.dialog

import bluetooth.event.MessageEvent
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BodyCompositionBean
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryReportActivity
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.manager.MacNonHistoryQuery
import com.dradanor.orunningplus.view.CommonDialog
import com.veepoo.protocol.model.datas.BodyComponent
import com.vicpin.krealmextensions.p
import com.vicpin.krealmextensions.q
import datetime.DateUtils
import events.EventPoster
import java.util.Date
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * valueRef is a shared Ref box, so onOkClick sees whatever BodyComponent it holds when the button
 * is tapped, not what it held at construction.
 */
class BodyCompositionSaveListener(
    val valueRef: Ref.ObjectRef<BodyComponent>,
    val activity: ManualDetectionActivity,
    val dialog: CommonDialog
) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        // This id keys both the record query and every bean built below.
        val userId: String = androidx.recyclerview.widget.a_2.f()

        val height = v0_2.p().b().height
        val weight = v0_2.p().b().weight

        // BMI is weight divided by the square of height / 100. If height / 100 gives 1.7 and
        // weight is 65, the divisor is 2.89 and the quotient is about 22.49. That quotient goes to
        // v0_2.l with the pattern 0.0, and the result is converted to Float.
        val bmi = v0_2.l(weight / (((height / 100).toFloat()) * (height / 100).toFloat()), "0.0").toFloat()
        // The Date is read once, so every date field in both beans describes the same instant.
        val currentDate = Date()

        // Date components
        val day = d.f0(currentDate)
        val year = DateUtils.y(currentDate)
        val month = DateUtils.s(currentDate)
        val week = DateUtils.n(currentDate)
        val hour = d.z(currentDate)
        val minute = d.E(currentDate)
        val second = d.N(currentDate)

        // Extracting body composition details
        val bodyFatRate = (valueRef.element as BodyComponent).bodyFatRate
        // These casts, like the one just above, throw if valueRef.element is null, so OK requires
        // a reading to be present.
        val fatRate = (valueRef.element as BodyComponent).fatRate
        val ffm = (valueRef.element as BodyComponent).ffm
        val muscleRate = (valueRef.element as BodyComponent).muscleRate
        val subcutaneousFat = (valueRef.element as BodyComponent).subcutaneousFat
        val bodyWater = (valueRef.element as BodyComponent).bodyWater
        val waterContent = (valueRef.element as BodyComponent).waterContent
        val skeletalMuscleRate = (valueRef.element as BodyComponent).skeletalMuscleRate
        val boneMass = (valueRef.element as BodyComponent).boneMass
        val proteinProportion = (valueRef.element as BodyComponent).proteinProportion
        val proteinMass = (valueRef.element as BodyComponent).proteinMass
        val basalMetabolicRate = (valueRef.element as BodyComponent).basalMetabolicRate

        // Querying stored BOBean records for this device, sorted by date
        val boBeans: List<BOBean> = p(
            BOBean(), "date", 2, MacNonHistoryQuery(userId))

        // A BMI of zero, a negative value or NaN skips this block entirely. With a positive BMI,
        // any record returned by the query blocks the save, and only a message goes to v0_2.g.
        if (0.0f < bmi) {
            if (boBeans.isNotEmpty()) {
                v0_2.g("當前身体成分無效數據")
            } else {
                val day = d.f0(currentDate)
                val year = DateUtils.y(currentDate)
                val month = DateUtils.s(currentDate)
                val week = DateUtils.n(currentDate)
                val hour = d.z(currentDate)
                val minute = d.E(currentDate)
                val second = d.N(currentDate)

                val currentBodyBean = BodyCompositionBean(
                    userId = userId,
                    isChecked = false,
                    date = currentDate,
                    year = year,
                    month = month,
                    day = day,
                    week = week,
                    hour = hour,
                    minute = minute,
                    sec = second,
                    bmi = bmi,
                    bodyFatRate = bodyFatRate,
                    fatRate = fatRate,
                    ffm = ffm,
                    muscleRate = muscleRate,
                    subcutaneousFat = subcutaneousFat,
                    bodyWater = bodyWater,
                    waterContent = waterContent,
                    skeletalMuscleRate = skeletalMuscleRate,
                    boneMass = boneMass,
                    proteinProportion = proteinProportion,
                    proteinMass = proteinMass,
                    basalMetabolicRate = basalMetabolicRate
                )

                q(currentBodyBean)

                v0_2.g("saveCurrBodyCompositionBean    $bmi")
                // UPDATE_TYPE_BO is posted only on this path, after q has returned for the new
                // bean.
                EventPoster.post("UPDATE_TYPE_BO", EventBus.getDefault())
            }
        }

        // Creating the new body composition bean
        val newBodyCompositionBean = BodyCompositionBean(
            userId = userId,
            isChecked = false,
            date = currentDate,
            year = year,
            month = month,
            day = day,
            week = week,
            hour = hour,
            minute = minute,
            sec = second,
            bmi = bmi,
            bodyFatRate = (valueRef.element as BodyComponent).bodyFatRate,
            fatRate = (valueRef.element as BodyComponent).fatRate,
            ffm = (valueRef.element as BodyComponent).ffm,
            muscleRate = (valueRef.element as BodyComponent).muscleRate,
            subcutaneousFat = (valueRef.element as BodyComponent).subcutaneousFat,
            bodyWater = (valueRef.element as BodyComponent).bodyWater,
            waterContent = (valueRef.element as BodyComponent).waterContent,
            skeletalMuscleRate = (valueRef.element as BodyComponent).skeletalMuscleRate,
            boneMass = (valueRef.element as BodyComponent).boneMass,
            proteinProportion = (valueRef.element as BodyComponent).proteinProportion,
            proteinMass = (valueRef.element as BodyComponent).proteinMass,
            basalMetabolicRate = (valueRef.element as BodyComponent).basalMetabolicRate
        )

        // Sending the event and navigating to the history page
        EventBus.getDefault().postSticky(MessageEvent("type_body_composition_date", newBodyCompositionBean))
        // startTo runs after postSticky. Because EventBus keeps the last sticky event of each
        // type, a subscriber that registers once the new screen starts still receives this bean.
        activity.startTo(BodyCompositionHistoryReportActivity::class.java)
        // This runs on every OK, whether or not the save block ran.
        dialog.dismiss()
    }
}
