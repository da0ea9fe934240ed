package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.StepBean
import com.vicpin.krealmextensions.query
import java.util.Date

/**
 * Step records read for the detail pages.
 */
object RealmManager {

    /**
     * The day totals of the month of [date] from the bound watch. [deviceType] is the bound
     * device's type; with no device bound there is nothing to read.
     */
    fun getStepQuery(deviceType: String?, date: Date): List<StepBean> {
        if (deviceType.isNullOrEmpty()) return emptyList()
        return StepBean().query(MacDateHistoryQuery(AppDataHolder.getInstance().getDeviceInfo().bleAddress ?: "", date))
    }
}
