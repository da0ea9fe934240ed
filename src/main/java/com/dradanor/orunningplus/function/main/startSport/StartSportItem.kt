package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ResultListener
import java.util.Calendar

/**
 * A training-plan reminder handed to AlarmScheduler: its slot code and the day it falls on. It
 * hears whether the calendar took the reminder and only logs the outcome.
 */
class StartSportItem(val code: Int, val calendar: Calendar) : ResultListener {

    override fun onError() = LogUtils.d("plan reminder $code failed")

    override fun onSuccess() = LogUtils.d("plan reminder $code at ${calendar.time} saved")
}
