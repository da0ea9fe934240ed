package com.dradanor.orunningplus.function.welcome

import android.app.Activity
import android.util.DisplayMetrics

/**
 * Screen measures for the photo picker.
 */
class PicturePhotoTools private constructor() {

    /**
     * The full display width in pixels, system bars included.
     */
    fun getRealScreenWidth(activity: Activity?): Int = realMetrics(activity)?.widthPixels ?: 0

    /**
     * The full display height in pixels, system bars included.
     */
    fun getRealScreenHeight(activity: Activity?): Int = realMetrics(activity)?.heightPixels ?: 0

    @Suppress("DEPRECATION")
    private fun realMetrics(activity: Activity?): DisplayMetrics? {
        if (activity == null) return null
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics
    }

    companion object {
        val instance: PicturePhotoTools by lazy { PicturePhotoTools() }
    }
}
