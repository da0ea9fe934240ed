/*
 * Turns each countdown tick into speech and animated text on GpsSportActivity. Index is 3 minus
 * the tick, so ticks 0, 1 and 2 produce "3", "2" and "1", tick 3 produces the gpssport_go text,
 * and later ticks do nothing.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.google.firebase.sessions.v0_2
import res.StringRes

class GpsCountdownObserver(private val activity: GpsSportActivity) : Function1<Long, Unit> {

    override fun invoke(aLong: Long) {
        val index = 3 - aLong
        v0_2.g("doOnNext: index = $index")
        val str = java.lang.String.valueOf(index)
        if (index == 0L) {
            val go = activity.getString(StringRes.gpssport_go)
            GpsSportActivity.speak(activity, go)
            activity.mBind.countdownLayout.countdownText.animateText(go)
        }
        if (1 <= index && index < 4) {
            GpsSportActivity.speak(activity, str)
            activity.mBind.countdownLayout.countdownText?.animateText(str)
        }
    }
}
