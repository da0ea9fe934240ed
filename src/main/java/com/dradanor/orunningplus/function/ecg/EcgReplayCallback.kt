/*
 * Replays a stored ECG trace one sample at a time. Each call records the playback position on
 * EcgReplayActivity and draws the sample at that index on the activity's wave view.
 */
package com.dradanor.orunningplus.function.ecg

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.utils.LogConfig

class EcgReplayCallback(val activity: EcgReplayActivity) :Function1<Long,Unit>{
    override fun invoke(p1:Long) {
        // The Long position is truncated to Int. A null list, a position at or past its size, and
        // an empty sample all draw nothing. A non-integer sample makes toInt() throw
        // NumberFormatException.
        activity.playPosition=p1.toInt()
        activity.ecgPoints?.apply {
            if(this!!.size>(activity.playPosition ?: 0)){
                val value=this!![(activity.playPosition ?: 0)]
                if(value.length!=0){
                    val END_SIGN= LogConfig.LINE_SEPARATOR
                    v0_2.g("心电value"+"value="+" +"+value)
                    activity.mBind.wave.showLine(value.toInt())
                }

            }
        }

    }

}
