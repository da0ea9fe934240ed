/*
 * Success callback for a watch-face request: v0_2.g receives the bean's text, and the view is
 * shown the dials only when errorCode is zero.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.DialFitCloudBean

class WatchFaceSuccessHandler(private val presenter: DialListPresenter) :
    (DialFitCloudBean) -> Unit {
    override fun invoke(dialFitCloudBean: DialFitCloudBean) {
        v0_2.g("requestMoreWatchFaces: it = $dialFitCloudBean")
        // With any other errorCode the result is dropped, and the view gets no failure call.
        if (dialFitCloudBean.errorCode == 0) {
            
            presenter.view?.showFitCloudDials(dialFitCloudBean)
        }
    }
}
