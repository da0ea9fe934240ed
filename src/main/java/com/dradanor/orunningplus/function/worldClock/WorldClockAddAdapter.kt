/*
 * Fills each row of the world-clock picking list with the zone name, GMT text, localized name and
 * abbreviation. One of two check icons is shown, chosen by the bean's isPitchOn flag. Clicks on
 * the image and background areas are registered as child clicks, so selection is handled by the
 * adapter's child-click listener. Every bind applies the current theme text color to all four
 * labels.
 */
package com.dradanor.orunningplus.function.worldClock

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import java.util.ArrayList

class WorldClockAddAdapter(resId: Int, data: ArrayList<WorldClockBean>) : BaseQuickAdapter<WorldClockBean, BaseViewHolder>(resId, data) {
    var themeColorBean: DataColorBean? = null

    override fun convert(helper: BaseViewHolder?, item: WorldClockBean?) {
        val tvTime = helper?.getView<View>(ViewIds.tv_world_clock_time_add) as ThemeTextView
        val tvGmt = helper?.getView<View>(ViewIds.tv_world_clock_gmt_add) as ThemeTextView
        val tvName = helper?.getView<View>(ViewIds.tv_world_clock_name_add) as ThemeTextView
        val tvAbbreviation= helper?.getView<View>(ViewIds.tv_world_clock_abbreviation) as ThemeTextView
        val ioNoSelect= helper?.getView<View>(ViewIds.iv_noselect) as ImageView
        val ioSelect= helper?.getView<View>(ViewIds.iv_unit_select) as ImageView
        // Both ids report through BaseQuickAdapter's item-child-click listener, which receives the
        // clicked view and its position.
        helper?.addOnClickListener(ViewIds.rl_world_clock_add_img)
        helper?.addOnClickListener(ViewIds.rl_world_clock_add_bgk)
        // For a null item the labels and icons keep whatever the recycled row showed last.
        if (item!=null){

            // Only the name is trimmed; gmt, localizedName and abbreviation are shown as stored,
            // and a null value leaves the text empty.
            tvTime.setText(item.name?.trim())

            tvGmt.setText(item.gmt)

            tvName.setText(item.localizedName)

            tvAbbreviation.setText(item.abbreviation )

            Log.d("TAG","onCreate====:"+ item+"+"+item.isPitchOn)

            // The unselected icon is the default. The branch then makes exactly one icon visible:
            // iv_unit_select when isPitchOn is true, otherwise iv_noselect.
            ioSelect.visibility = View.GONE
            ioNoSelect.visibility = View.VISIBLE
            if (item.isPitchOn) {//选中
                ioSelect.visibility = View.VISIBLE
                ioNoSelect.visibility = View.GONE
            }else{
                ioNoSelect.visibility = View.VISIBLE
                ioSelect.visibility = View.GONE
            }
        }

        // The theme comes from the "THEME" preference (default 2) and is read on every bind; label
        // colors change only when the theme has a text color.
        themeColorBean = HealthDataStore.getDataColor(SpUtils.getInt("THEME",2))
        if (themeColorBean?.getGlobalTextColor()!=null){

                helper?.setTextColor(
                    ViewIds.tv_world_clock_time_add,
                    ColorUtils.parseColorOrWhite(themeColorBean?.getGlobalTextColor()))
            helper?.setTextColor(
                ViewIds.tv_world_clock_gmt_add,
                    ColorUtils.parseColorOrWhite(themeColorBean?.getGlobalTextColor()))
            helper?.setTextColor(
                ViewIds.tv_world_clock_name_add,
                    ColorUtils.parseColorOrWhite(themeColorBean?.getGlobalTextColor()))
            helper?.setTextColor(
                ViewIds.tv_world_clock_abbreviation,
               ColorUtils.parseColorOrWhite(themeColorBean?.getGlobalTextColor()))
        }

    }
}
