/*
 * Binds each saved world clock to a swipe-to-delete row. The TextClock follows the time zone whose
 * ID contains the bean's name, and the label shows that name with its abbreviation. Every bind
 * reads the theme text color again. It also attaches the swipe-state callback, the row touch and
 * click listeners and the delete-button listener, all built around this adapter and the row's
 * holder. Whether the row may slide comes from the bean's isOpen flag.
 */
package com.dradanor.orunningplus.function.worldClock

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextClock
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.function.camera.RowTouchListener
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import java.util.ArrayList
import java.util.TimeZone

class WorldClockAdapter(resId: Int, data: MutableList<WorldClockBean?>) :
    BaseQuickAdapter<WorldClockBean, BaseViewHolder>(resId, data) {
    var themeColorBean: DataColorBean? = null
    var leftDeleteView: LeftDeleteView? = null
    var slideOpen = false
    @JvmField
    var statusChangeCallback: ((WorldClockBean?) -> Unit)? = null



    /**
     * The casts expect a TextClock and a ThemeTextView under these ids and a LeftDeleteView as the
     * row root; any other view type throws ClassCastException.
     */
    override fun convert(helper: BaseViewHolder?, item: WorldClockBean?) {
        val tvTime = helper?.getView<View>(ViewIds.tv_world_clock_time) as TextClock
        val tvName = helper?.getView<View>(ViewIds.tv_world_clock_name) as ThemeTextView

       if (item!=null) {
           (helper?.itemView as LeftDeleteView).setSlide(true)
           // Takes the first available zone ID that contains the name, so "London" resolves to
           // "Europe/London"; when no ID matches, tz and the clock's zone ID are null.
           val tz = TimeZone.getAvailableIDs()
               .firstOrNull { it.contains(item.name.toString()) }?.let { TimeZone.getTimeZone(it) }
           v0_2.g("输出timeZone2.id==" + tz?.id + "++" + item.name + "++" + tz?.displayName + "++" + tz.toString())
           val timeZone2 = tz
           tvTime.timeZone = timeZone2?.id
           //处理listZoneId
           val listZoneIdNew = item.name?.trim()!!
           val listZoneId = if (listZoneIdNew.length > 6 && (listZoneIdNew.contains("-") || (listZoneIdNew.contains(
                   "_"
               )))
           ) {
               listZoneIdNew.split(Regex("[_-]")).joinToString("") { it.first().toString() }
                   .uppercase()
           } else if (listZoneIdNew.length > 6) {
               listZoneIdNew.substring(0, 3).uppercase()
           } else {
               listZoneIdNew
           }
           // Without an abbreviation the name is repeated, as in "Tokyo(Tokyo)"; with abbreviation
           // "JST" the label reads "Tokyo(JST)".
           if (item.abbreviation==null){
               tvName.text = "$listZoneIdNew($listZoneIdNew)"
           }else{
               tvName.text = "$listZoneIdNew(${item.abbreviation})"
           }
           // This sets the final slide state for a non-null item, replacing the setSlide(true) at
           // the top of the block.
           if (item.isOpen){
               (helper?.itemView as LeftDeleteView).setSlide(true)
           }else{
               (helper?.itemView as LeftDeleteView).setSlide(false)

           }
        }

        // The theme index comes from the "THEME" preference (default 2) and is looked up on every
        // bind, so a theme change appears when rows are bound again.
        themeColorBean = HealthDataStore.getDataColor(SpUtils.getInt("THEME",2))
        // Colors are applied only when the theme defines a text color. An empty string takes the
        // R.color.white branch; any other value goes through Color.parseColor, which throws on a
        // malformed string.
        if (themeColorBean?.getGlobalTextColor()!=null){
            helper?.setTextColor(
                ViewIds.tv_world_clock_time,
                if (themeColorBean?.getGlobalTextColor() == "" && TextUtils.isEmpty(themeColorBean?.getGlobalTextColor())) {
                    R.color.white
                } else {
                    Color.parseColor(themeColorBean?.getGlobalTextColor())
                }
            )
            helper?.setTextColor(
                ViewIds.tv_world_clock_name,
                if (themeColorBean?.getGlobalTextColor() == "" && TextUtils.isEmpty(themeColorBean?.getGlobalTextColor())) {
                    R.color.white
                } else {
                    Color.parseColor(themeColorBean?.getGlobalTextColor())
                }
            )
        }

        (helper?.itemView as LeftDeleteView).setMStatusChangeLister(WorldClockSwipeStateCallback(
            this, helper
        ))

        // Row touches go to a RowTouchListener tied to this adapter, next to the swipe-state
        // callback attached just above.
        helper?.getView<RelativeLayout>(ViewIds.rl_world_clock)!!.setOnTouchListener(RowTouchListener(this, 4))
        // The delete area and the row body both use WorldClockItemClickListener, but pass this
        // adapter and the item in opposite order, so each call resolves to a different
        // constructor.
        helper?.getView<RelativeLayout>(ViewIds.cv_delete)!!.setOnClickListener(
            WorldClockItemClickListener(helper, this, item)
        )

        //点击 展开和
        helper?.getView<RelativeLayout>(ViewIds.rl_world_clock)!!.setOnClickListener(
            WorldClockItemClickListener(
                helper,
                item,
                this
            )
        )
    }
}
