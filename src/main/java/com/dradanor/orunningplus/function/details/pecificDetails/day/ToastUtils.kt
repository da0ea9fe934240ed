package com.dradanor.orunningplus.function.details.pecificDetails.day

import com.dradanor.orunningplus.OSportApplication

/**
 * Text of a string resource for a dialog or toast of the pressure pages.
 */
object ToastUtils {
    @JvmStatic
    fun showToast(resId: Int): String = OSportApplication.getContext().resources.getString(resId)
}
