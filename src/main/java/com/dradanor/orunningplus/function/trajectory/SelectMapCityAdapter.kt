/*
 * Lists places by the "name" entry of each map and colors each name with the current theme's
 * global text color.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import java.util.ArrayList
import java.util.HashMap

class SelectMapCityAdapter(layoutResId: Int, data: ArrayList<HashMap<String, String?>>?) :BaseQuickAdapter<HashMap<String, String?>, BaseViewHolder>(layoutResId,data){
    var themeColor:DataColorBean?=null
    override fun convert(helper: BaseViewHolder, item: HashMap<String, String?>?) {
        val name=helper.getView<ThemeTextView>(ViewIds.poi_field_id)
        // A null item leaves the text unchanged; otherwise the "name" value must be present, since
        // a missing key or null value cannot be cast to String.
        if (item!=null){
            name.text=item["name"] as String
        }
        themeColor= HealthDataStore.getDataColor(SpUtils.getInt("THEME",2))
        // An empty color string selects R.color.white; any other string goes to Color.parseColor,
        // so it must be in a form that method accepts, such as "#RRGGBB".
        if (themeColor?.globalTextColor!=null){
            helper.setTextColor(ViewIds.poi_field_id,if(themeColor?.globalTextColor==""&& TextUtils.isEmpty(themeColor?.globalTextColor)) R.color.white else Color.parseColor(themeColor?.globalTextColor) )
        }
    }
}
