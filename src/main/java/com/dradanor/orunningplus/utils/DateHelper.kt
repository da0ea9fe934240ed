package com.dradanor.orunningplus.utils

import java.util.Date

/** Turns times that arrive as text into dates. */
object DateHelper {
    /** Milliseconds since 1970 written in decimal, e.g. "1700000000000". */
    fun u(millis: String): Date = DateUtils.getCurrdateStandard(millis)
}
