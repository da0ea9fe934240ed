/*
 * Feeds a dial response to presenter.parseDialResponse together with the current time in seconds
 * and the record fixed at construction.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import com.dradanor.orunningplus.bean.WatchfaceRequestRecord
import okhttp3.ResponseBody

class RecordSaveCallback(
    private val presenter: DialListPresenter,
    private val lastRecord: WatchfaceRequestRecord
) : (ResponseBody) -> Unit {
    override fun invoke(responseBody: ResponseBody) {
        // string() reads the whole body, and an OkHttp body can be consumed only once.
        val string = responseBody.string()
        // Integer division truncates, e.g. 12345678 ms gives 12345 s.
        val now = System.currentTimeMillis() / 1000
        presenter.parseDialResponse(string, now, lastRecord)
    }
}
