/*
 * Reads the whole response body as a string and logs it. It then passes the string to the
 * presenter for parsing, together with the current time in whole seconds and the previous request
 * record.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.orunningplus.bean.WatchfaceRequestRecord
import com.dradanor.orunningplus.utils.LogConfig
import okhttp3.ResponseBody

class WatchfaceResponseLambda(private val presenter: DialSelectPresenter2, private val lastRecord: WatchfaceRequestRecord?) : (ResponseBody) -> Unit {
    override fun invoke(jsonStr: ResponseBody) {
        val jsonString = jsonStr.string()
        LogConfig.debug("JSON 数据 -》 $jsonString")
        val currTime = System.currentTimeMillis() / 1000
        presenter.parseWatchfaceResponse(jsonString, currTime, lastRecord)
    }
}
