package com.dradanor.orunningplus.view.pickerScrollView

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/** A scroll picker over a list of text values; settling on one tells the listener its text. */
class PickerScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    interface onSelectListener {
        fun onSelect(value: String)
    }

    private var values: List<String> = emptyList()
    private var listener: onSelectListener? = null

    init {
        setOnValueChangedListener { _, _, newVal -> values.getOrNull(newVal)?.let { listener?.onSelect(it) } }
    }

    fun setData(list: List<String>) {
        values = list
        displayedValues = null
        minValue = 0
        maxValue = (list.size - 1).coerceAtLeast(0)
        displayedValues = if (list.isEmpty()) arrayOf("") else list.toTypedArray()
    }

    fun setOnSelectListener(listener: onSelectListener?) {
        this.listener = listener
    }
}
