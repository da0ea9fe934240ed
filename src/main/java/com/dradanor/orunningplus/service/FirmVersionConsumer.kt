package com.dradanor.orunningplus.service

import bluetooth.event.MessageEvent
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.utils.SpUtils
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

/**
 * Takes the firmware server's answer: notes the time of the check (in seconds) and whether a
 * new firmware is known, and tells the screens which it is.
 */
class FirmVersionConsumer(private val service: BleService) : Consumer<FirmVersionBean> {
    override fun accept(bean: FirmVersionBean) {
        SpUtils.put(System.currentTimeMillis() / 1000, "FIRM_CHECK_TIME")
        val hasNewVersion = bean.status == 0 && !bean.url.isNullOrEmpty()
        SpUtils.put(hasNewVersion, "firm_check_new_version")
        if (hasNewVersion) {
            val address = service.getCurrentDeviceInfo().bleAddress
            SpUtils.put(bean.forced == 1, "firm_forced_update_flag$address")
            EventBus.getDefault().post(MessageEvent("FIRMWARE_NEW_VERSION_AVAILABLE", bean))
        } else {
            EventBus.getDefault().post(MessageEvent("FIRMWARE_NO_NEW_VERSION"))
        }
    }
}
