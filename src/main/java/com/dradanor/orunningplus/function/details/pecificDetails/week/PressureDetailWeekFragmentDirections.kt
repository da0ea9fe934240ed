package com.dradanor.orunningplus.function.details.pecificDetails.week

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dradanor.orunningplus.R

/**
 * Navigation from the pressure week page to its detail page, carrying the shown average.
 */
class PressureDetailWeekFragmentDirections private constructor() {

    private data class NextAction(val seedenText: String) : NavDirections {
        override fun getActionId(): Int = R.id.next_action

        override fun getArguments(): Bundle =
            Bundle().apply { putString("seedenText", seedenText) }
    }

    companion object {
        fun nextAction(seedenText: String): NavDirections = NextAction(seedenText)
    }
}
