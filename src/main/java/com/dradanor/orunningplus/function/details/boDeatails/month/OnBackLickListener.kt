package com.dradanor.orunningplus.function.details.boDeatails.month

/**
 * The back arrow of a detail page's title bar.
 */
interface OnBackLickListener {
    fun onBack()
}
