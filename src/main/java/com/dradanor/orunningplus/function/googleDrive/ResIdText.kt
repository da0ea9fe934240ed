package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.orunningplus.OSportApplication

/**
 * A string resource id whose text is read from the application's resources when asked for.
 */
class ResIdText(val id: Int) {
    val string: String
        get() = OSportApplication.appContext.resources.getString(id)
}

fun Int.resID(): ResIdText = ResIdText(this)
