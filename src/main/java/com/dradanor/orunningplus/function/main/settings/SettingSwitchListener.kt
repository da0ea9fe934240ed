/*
 * Forwards a switch change to the setting's stored function. It first copies the new checked state
 * into selectedItem's isEnable, so the callback sees the updated flag.
 */
package com.dradanor.orunningplus.function.main.settings

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.SettingItem
import com.suke.widget.SwitchButton

class SettingSwitchListener(
    private val item: SettingItem,
    private val selectedItem: SettingItem,
    private val actionType: Int
) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        when (actionType) {
            0 -> {
                // item.function must hold a function taking one Boolean; it is cast to that type
                // and called with the new state. A null function means nothing changes.
                if (this.item.function != null) {
                    this.selectedItem.isEnable = isChecked
                    (this.item.function as (bool: Boolean) -> Unit).invoke(isChecked)
                }
            }
            else -> {
                // Same as action type 0, but first calls v0_2.g with a fixed message.
                v0_2.g("执行状态回调")
                if (this.item.function != null) {
                    this.selectedItem.isEnable = isChecked
                    (this.item.function as (bool: Boolean) -> Unit).invoke(isChecked)
                }
            }
        }
    }
}
