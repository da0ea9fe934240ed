package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import io.reactivex.functions.Action

/** Runs once the band took the unit and clock settings that were sent to it. */
class FunctionConfigSentAction(private val isImperial: Boolean, private val is24Hour: Boolean) : Action {
    override fun run() {
        v0_2.g(" FitCloud 功能设置成功  英制 $isImperial  24小时制 $is24Hour")
    }
}
