package com.dradanor.orunningplus.function.ai

import android.text.Editable
import android.text.TextWatcher
import com.dradanor.orunningplus.function.dialNewDesign.DirectionFragment

/**
 * Hands the custom text typed on the direction page to the page's custom-text listener, which
 * shows it on the dial being designed.
 */
class TextWatcherAdapter(private val fragment: DirectionFragment, private val mode: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.onCustomTextListener?.invoke(s?.toString() ?: "")
    }
}
