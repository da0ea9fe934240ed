/*
 * Runs as a coroutine body. writeCsv builds and writes the whole file on Dispatchers.IO, and the
 * dialog and toast steps run after withContext returns to the caller's context. The file holds one
 * header and then one group per record type in a fixed order: steps, heart rate, blood oxygen,
 * blood pressure, temperature, weight. Each group is oldest first by date.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.bean.WeightBean
import com.google.firebase.sessions.settings.d
import com.vicpin.krealmextensions.querySorted
import io.realm.Sort
import java.io.File
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exports the stored health records (steps, heart rate, blood oxygen, blood pressure, temperature,
 * weight) as one CSV file in the app's external files folder, then closes the loading dialog and
 * tells the user where the file is.
 */
class ExportHealthDataTask(
    private val activity: UserInfoActivity,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            val file = withContext(Dispatchers.IO) { writeCsv() }
            if (activity.loadingDialog.isShowing) {
                activity.loadingDialog.dismiss()
            }
            activity.showToast(file.absolutePath)
        }
        // Runs the block until withContext suspends it, then returns COROUTINE_SUSPENDED;
        // continuation resumes after the toast.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun writeCsv(): File {
        // getExternalFilesDir returns null when shared storage is unavailable; the app's internal
        // files folder is used then.
        val folder = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "export")
        folder.mkdirs()
        val file = File(folder, "health_data_" + d.f("yyyyMMdd_HHmmss", Date()) + ".csv")
        val text = StringBuilder("type,time,value\n")
        // A null date leaves the time field empty, as in heart_rate,,72. Values are appended as
        // they are, without quoting.
        fun row(type: String, date: Date?, value: String) {
            text.append(type).append(',').append(if (date == null) "" else d.f("yyyy-MM-dd HH:mm:ss", date))
                .append(',').append(value).append('\n')
        }
        // Every stored record is read, not just one day's.
        StepBean().querySorted("date", Sort.ASCENDING).forEach { row("steps", it.date, it.step.toString()) }
        HeartRateBean().querySorted("date", Sort.ASCENDING).forEach { row("heart_rate", it.date, it.heartrate.toString()) }
        BOBean().querySorted("date", Sort.ASCENDING).forEach { row("blood_oxygen", it.date, it.bloodOxygen.toString()) }
        // Systolic and diastolic are joined with a slash so they stay in one field, for example
        // 120/80.
        BPBean().querySorted("date", Sort.ASCENDING).forEach { row("blood_pressure", it.date, "${it.sbp}/${it.dbp}") }
        TempBean().querySorted("date", Sort.ASCENDING).forEach { row("temperature", it.date, it.temp.toString()) }
        WeightBean().querySorted("date", Sort.ASCENDING).forEach { row("weight", it.date, it.weightValue.toString()) }
        // The whole text is built in memory and written in one call as UTF-8, replacing any file
        // of that name.
        file.writeText(text.toString())
        return file
    }
}
