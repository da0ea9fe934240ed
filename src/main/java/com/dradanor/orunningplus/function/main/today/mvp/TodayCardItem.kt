package com.dradanor.orunningplus.function.main.today.mvp

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dradanor.orunningplus.bean.StepBean

/**
 * One card of the home list: type picks the card layout in TodayCardAdapter and data holds what
 * TodayPresenter collected for it (a bean, a [bean, max, min] list, or a sleep map).
 */
class TodayCardItem(var type: Int, var data: Any?) : MultiItemEntity {

    /** The latest step record pushed to a step card. */
    @JvmField
    var stepBean: StepBean? = null

    override fun getItemType(): Int = type
}
