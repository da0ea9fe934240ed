package com.dradanor.orunningplus.function.details.pecificDetails.day

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Picks a date and a time. The "title" argument heads the dialog; OK hands the picked moment to
 * onClick both as a Date and as "yyyy-MM-dd HH:mm" text, cancel reports cancle.
 */
class DateTimeDialogFragment(private val type: Int, private val onClick: OnClick) : DialogFragment() {

    interface OnClick {
        fun cancle()
        fun sure(str: String?)
        fun sure(str: Date?)
    }

    private var pickerDate: Date = Date()

    fun setPickerDateTime(date: Date?) {
        pickerDate = date ?: Date()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val calendar = Calendar.getInstance().apply { time = pickerDate }
        val datePicker = DatePicker(context).apply {
            init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null)
        }
        val timePicker = TimePicker(context).apply {
            setIs24HourView(true)
            hour = calendar.get(Calendar.HOUR_OF_DAY)
            minute = calendar.get(Calendar.MINUTE)
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(datePicker)
            addView(timePicker)
        }
        return AlertDialog.Builder(context)
            .setTitle(arguments?.getString("title"))
            .setView(content)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val picked = Calendar.getInstance().apply {
                    set(datePicker.year, datePicker.month, datePicker.dayOfMonth, timePicker.hour, timePicker.minute, 0)
                    set(Calendar.MILLISECOND, 0)
                }.time
                onClick.sure(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(picked))
                onClick.sure(picked)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onClick.cancle() }
            .create()
    }
}
