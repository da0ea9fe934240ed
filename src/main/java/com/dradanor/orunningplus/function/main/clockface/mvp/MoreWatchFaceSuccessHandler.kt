/*
 * Success callback for the more-watch-faces request: v0_2.g receives the bean's text, and the
 * presenter's view gets the bean only on a zero errorCode.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.DialFitCloudBean

class MoreWatchFaceSuccessHandler(private val presenter: DialListPresenter) :
    (DialFitCloudBean) -> Unit {
    override fun invoke(dialFitCloudBean: DialFitCloudBean) {
        v0_2.g("requestMoreWatchFaces: it = $dialFitCloudBean")
        // With a non-zero errorCode nothing reaches the view, and onLoadFailed is not called
        // either.
        if (dialFitCloudBean.errorCode == 0) {
            
            presenter.view?.showFitCloudDials(dialFitCloudBean)
        }
    }
}
