/*
 * Failure callback for a watch-face request: the throwable goes to a_2.s, then any attached view
 * gets onLoadFailed.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import androidx.recyclerview.widget.a_2

class WatchFaceErrorHandler(private val presenter: DialListPresenter) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        a_2.s("请求表盘失败 ", throwable)

        presenter.view?.onLoadFailed()
    }
}
