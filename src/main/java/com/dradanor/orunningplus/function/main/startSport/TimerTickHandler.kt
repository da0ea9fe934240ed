package com.dradanor.orunningplus.function.main.startSport

import com.google.firebase.sessions.settings.d
import res.StringRes

/**
 * The sport timer's tick: seconds counted since the start (the timer resumes from sportTime), kept
 * in sportTime and shown when time is the displayed metric.
 */
class TimerTickHandler(private val activity: GpsSportActivity) : Function1<Long, Unit> {
    override fun invoke(seconds: Long) {
        activity.sportTime = seconds
        activity.setDisplayText(2, d.R(seconds.toInt()), activity.getString(StringRes.sport_chart_time))
    }
}
