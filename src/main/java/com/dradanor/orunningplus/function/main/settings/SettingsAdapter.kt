/*
 * Binds settings rows: icon, label colored from the stored theme, and either a switch or an arrow.
 * A switch change is routed through SettingSwitchListener to the item's own function. The firmware
 * row additionally shows an update badge from a stored flag.
 */
package com.dradanor.orunningplus.function.main.settings

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.SpUtils
import com.suke.widget.SwitchButton
import res.StringIds

class SettingsAdapter(layout: Int, data: List<SettingItem>) :
    BaseQuickAdapter<SettingItem, BaseViewHolder>(layout, data) {
    init{
        SpUtils.getBoolean("notify_list", false)
    }

    override fun convert(holder: BaseViewHolder?, item: SettingItem?) {
        if (item == null) return
        holder?.setImageResource(ViewIds.iv_icon, item.recuseId)
        holder?.setText(ViewIds.tv_name, item.itemText)

        val cls = SpUtils.getInt("THEME", 2)
        val dC = HealthDataStore.getDataColor(cls)
        if (dC?.globalTextColor != null) {
            // An empty color string picks R.color.white; any other value must be accepted by
            // Color.parseColor or it throws.
            holder?.setTextColor(ViewIds.tv_name, if (dC.globalTextColor == "" && TextUtils.isEmpty(dC.globalTextColor)) R.color.white else Color.parseColor(dC.globalTextColor))
            SpUtils.getBoolean("customization_ic", false)
        }
        // The cast requires a holder whose layout contains sb_item.
        val sb = holder?.getView<SwitchButton>(ViewIds.sb_item) as SwitchButton
        // Replaced on each bind with action type 0, so a recycled switch reports to the item it
        // now shows.
        sb.setOnCheckedChangeListener(SettingSwitchListener(item, item, 0))

        // A row shows either its switch with the item's isEnable state or the arrow, never both.
        if (item.isShowSwitch) {
            sb.visibility = View.VISIBLE
            sb.isChecked = item.isEnable
            holder?.setVisible(ViewIds.iv_arrow, false)
        } else {
            sb.visibility = View.GONE
            holder?.setVisible(ViewIds.iv_arrow, true)
        }

        // The firmware row is found by comparing its text to the localized label, so its itemText
        // must use that same string.
        if (item.itemText == AppServices.getContext().resources.getString(StringIds.settings_firmware)) {
            val isNotify = SpUtils.getBoolean("firm_check_new_version", false)
            holder?.setVisible(ViewIds.img_setting_item_update, isNotify)
        } else {
            holder?.setVisible(ViewIds.img_setting_item_update, false)
        }
    }

    /**
     * Ids equal positions, so they identify a row only while the item order stays the same.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
