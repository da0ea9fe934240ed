package com.dradanor.orunningplus.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dradanor.orunningplus.utils.SpUtils

/**
 * Lets the user pick the temperature unit: 0 Celsius, 1 Fahrenheit, starting from the stored
 * "CURR_UNIT_TEMP". The choice is handed to the listener, which stores it.
 */
class SegmentationDialogFragment(private val listener: OnTempUnitChangeListener) : DialogFragment() {

    interface OnTempUnitChangeListener {
        fun onConfirm(unit: Int, pos: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val units = arrayOf("°C", "°F")
        val current = SpUtils.getInt("CURR_UNIT_TEMP", 0).coerceIn(0, 1)
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(units, current) { dialog, which ->
                listener.onConfirm(which, which)
                dialog.dismiss()
            }
            .create()
    }
}
