/*
 * Binds the month tabs of a sport date selector. Each SportMonthBean becomes a month label from
 * StringRes, and its isSelect flag decides whether the underline shows and which text color
 * applies. Theme colors are reloaded from HealthDataStore on every bind, so a theme change shows
 * once items are rebound.
 */
package com.dradanor.orunningplus.function.main.sport

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.firebase.sessions.settings.d
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.bean.SportMonthBean
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import res.StringRes

class DateSelectAdapter(layoutResId: Int, data: MutableList<SportMonthBean>?) :
    BaseQuickAdapter<SportMonthBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Overwritten by each convert call, so it holds the colors of the most recent bind and not a
     * value per item.
     */
    var dataColor: DataColorBean? = null
    public override fun convert(helper: BaseViewHolder?, item: SportMonthBean) {
        dataColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2))
        // Holders are kept out of RecyclerView reuse, so a green selected label is never handed to
        // an unselected item whose branch may leave the color untouched.
        helper?.setIsRecyclable(false)
        val monthNames = arrayOf(
            MapUtils.getString(StringRes.shortjanuary),
            MapUtils.getString(StringRes.shortfebruary),
            MapUtils.getString(StringRes.shortmarch),
            MapUtils.getString(StringRes.shortapril),
            MapUtils.getString(StringRes.longmay),
            MapUtils.getString(StringRes.shortjune),
            MapUtils.getString(StringRes.shortjuly),
            MapUtils.getString(StringRes.shortaugust),
            MapUtils.getString(StringRes.shortseptember),
            MapUtils.getString(StringRes.shortoctober),
            MapUtils.getString(StringRes.shortnovember),
            MapUtils.getString(StringRes.shortdecember)
        )
        // 使用映射获取月份的文本表示
        val monthInt: Int = d.G(item.date)
        // The result of d.G is used as a 1-based index: 1 picks the January entry and 12 the
        // December entry, while anything outside 1..12 throws.
        val m = monthNames[monthInt-1]
        helper?.let { helper ->
            helper.setText(ViewIds.tv_select_date, m)
            val view_line = helper.getView<View>(ViewIds.view_line)
            val tv_select_date = helper.getView<ThemeTextView>(ViewIds.tv_select_date)
            if (item.isSelect) {
                view_line.visibility = View.VISIBLE
                tv_select_date.setTextColor(MapUtils.getColor(ColorRes.icon_green_color))
            } else {
                view_line.visibility = View.GONE
                // When globalTextColor is null, no color is set here and the label keeps the color
                // it already has.
                if (dataColor?.globalTextColor != null) {
                    // White is used only when grayTextColor is the empty string. Otherwise the
                    // string goes to Color.parseColor, for example "#999999".
                    tv_select_date.setTextColor(if (dataColor?.grayTextColor == "" && TextUtils.isEmpty(
                            dataColor?.grayTextColor
                        )
                    ) MapUtils.getColor(R.color.white) else Color.parseColor(dataColor?.grayTextColor))
                }
            }
        }
    }
}
