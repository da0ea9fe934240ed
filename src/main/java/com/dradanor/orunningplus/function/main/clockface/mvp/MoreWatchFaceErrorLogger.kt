/*
 * Failure callback for the more-watch-faces request: it passes the throwable to a_2.s and calls
 * onLoadFailed on the presenter's view if one is attached.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import androidx.recyclerview.widget.a_2

class MoreWatchFaceErrorLogger(private val presenter: DialListPresenter) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        a_2.s("requestMoreWatchFaces: 请求表盘失败 ", throwable)

        presenter.view?.onLoadFailed()
    }
}
