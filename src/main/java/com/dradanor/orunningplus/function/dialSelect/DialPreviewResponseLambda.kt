/*
 * Handles the dial preview response by comparing its digest with the cached record for this
 * device. A new or changed digest replaces the cache and passes the fresh data to the presenter.
 * An unchanged digest passes the cached JSON, parsed again, instead. Any exception is logged and
 * not rethrown.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.google.gson.Gson
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord
import com.dradanor.orunningplus.utils.LogConfig
import com.vicpin.krealmextensions.*

class DialPreviewResponseLambda(
    private val lastRecord: FixWatchfaceRequestRecord?,
    private val bleAddress: String,
    private val presenter: DialSelectPresenter2
) : (DialBean) -> Unit {

    override fun invoke(t: DialBean) {
        LogConfig.debug("请求表盘预览图返回的数据：" + t)
        try {
            val gson = Gson()
            // With no cached record, for example on first request, the fresh branch is always
            // taken.
            if (lastRecord == null || t.digest != lastRecord.digest) {
                val jsonData = gson.toJson(t)
                // Deleting by mac before inserting keeps one cached record per device; the
                // timestamp is stored in whole seconds.
                FixWatchfaceRequestRecord().delete { equalTo("mac", bleAddress) }
                FixWatchfaceRequestRecord(
                    bleAddress,
                    jsonData,
                    System.currentTimeMillis() / 1000,
                    t.digest
                ).q()
                presenter.saveLocalDials(t.data)
            } else {
                val jsonStr = lastRecord.jsonStr
                // A null or empty cached string sends nothing to the presenter.
                if (jsonStr != null && jsonStr.length > 0) {
                    try {
                        val bean = gson.fromJson(
                            lastRecord.jsonStr,
                            DialBean::class.java
                        )
                        presenter.saveLocalDials(bean.data)
                    } catch (e2: Exception) {
                        LogConfig.error(e2)
                    }
                }
            }
        } catch (e3: Exception) {
            LogConfig.error(e3)
        }
    }
}
