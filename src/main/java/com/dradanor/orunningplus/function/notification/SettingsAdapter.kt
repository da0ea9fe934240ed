/*
 * Binds each SettingItem row of a settings list: the icon, the label, a label color taken from the
 * stored theme, and either a switch or an arrow. Each bind re-reads the theme and rewires the
 * switch, so rebound rows show the current theme and item state.
 */
package com.dradanor.orunningplus.function.notification

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.function.main.settings.SettingSwitchListener
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.SpUtils
import com.suke.widget.SwitchButton

class SettingsAdapter
    (layoutResId: Int, list: ArrayList<SettingItem>) :
    BaseQuickAdapter<SettingItem, BaseViewHolder>(layoutResId, list) {
    /**
     * 当前主题的颜色配置
     */
    var themeColor: DataColorBean? = null

    init {
        themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2))
    }

    override fun convert(helper: BaseViewHolder?, item: SettingItem?) {
        if (item == null) return
        // Turning off recycling keeps each holder tied to the item it was first bound for.
        helper?.setIsRecyclable(false)
        helper?.setImageResource(
            ViewIds.iv_icon,
            item.recuseId
        )
        helper?.setText(
            ViewIds.tv_name,
            item.itemText
        )
        // Re-read on every bind, so a theme saved under THEME shows once the list rebinds; 2 is
        // used when none is saved.
        themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2))
        if (themeColor?.globalTextColor != null) {
            helper?.setTextColor(
                ViewIds.tv_name,
                if (themeColor?.globalTextColor == ""
                    && TextUtils.isEmpty(themeColor?.globalTextColor)
                ) R.color.white else Color.parseColor(themeColor?.globalTextColor!!)
            )
        }
        // The old listener is cleared before isChecked is set, so restoring the saved state calls
        // no stale listener; a fresh one is attached last.
        val sb_item = helper?.getView<View>(ViewIds.sb_item)
        (sb_item as SwitchButton).setOnCheckedChangeListener(null)
        sb_item.isChecked = item.isEnable

        // A row shows either its switch or its arrow, never both.
        if (item.isShowSwitch) {
            sb_item.visibility = View.VISIBLE
            helper?.setVisible(ViewIds.iv_arrow, false)
        } else {
            sb_item.visibility = View.GONE
            helper?.setVisible(ViewIds.iv_arrow, true)
        }
        sb_item.setOnCheckedChangeListener(SettingSwitchListener(item, item, 1))
    }


}
