/*
 * Rebuilds MassiveDialFragment's pendingDials as the distinct category names in first-seen order,
 * and its dialCache as a map from each name to its dials, then logs the names. For example, dials
 * in categories A, B, A give pendingDials [A, B], with A mapped to the first and third dial.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.bean.LocalDialBean
import com.dradanor.orunningplus.utils.AppLog

class MassiveDialCategoryGrouper(private val fragment: MassiveDialFragment, private val items: List<LocalDialBean>) {
    fun group() {
        val list = fragment.pendingDials
        list.clear()
        val cache = fragment.dialCache
        cache.clear()
        for (bean in items) {
            if (bean.category != null) {
                if (cache.containsKey(bean.category)) {
                    val arrayList = cache[bean.category] as ArrayList<LocalDialBean>?
                    arrayList?.add(bean)
                    continue
                }
                val arrayList = ArrayList<LocalDialBean>()
                arrayList.add(bean)
                cache[bean.category!!] = arrayList
                list.add(bean.category!!)
            }
        }
        for (str in list) {
            AppLog.logValue(
                "分类类型String：",
                str
            )
        }
    }
}
