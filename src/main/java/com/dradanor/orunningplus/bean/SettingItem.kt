package com.dradanor.orunningplus.bean

/**
 * One row of a settings list: its icon, its text, whether it shows a switch and the switch's
 * state, and what the row does (a click action, a switch callback taking the new state, or a
 * command name).
 */
class SettingItem @JvmOverloads constructor(
    var recuseId: Int,
    var itemText: String?,
    var isShowSwitch: Boolean = false,
    var isEnable: Boolean = false,
    var function: Any? = null
) {
    constructor(recuseId: Int, itemText: String?, isShowSwitch: Boolean, function: Any?) :
        this(recuseId, itemText, isShowSwitch, false, function)
}
