/*
 * After a half-second delay, reads the sync switch state in a child coroutine. It then shows or
 * hides the sync views based on that state and routes switch changes to the activity's
 * changeState.
 */
package com.dradanor.orunningplus.function.googleFit

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HealthConnectSettingCoroutine(private val activity: HealthConnectSettingActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(500)  // 延迟 0.5s 后再读取同步状态
        // Stays false unless fetchResult delivers true. A null result also counts as false, so
        // both views are hidden in that case.
        var toggleState = false

        try {
            // join holds the visibility updates below until the launched work, including any
            // fetchResult call, has finished.
            scope.launch {
                SyncSwitchStateCoroutine(
                    fetchResult = {
                        toggleState = it ?: false
                    },
                    mActivity = activity,
                )
            }.join()  // 等待状态读取完成

            activity.mBind.ll.visibility = when (toggleState) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            activity.mBind.tvSyncNo.visibility = when (toggleState) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            activity.mBind.switchButton.setOnCheckedChangeListener {
                    view, isChecked ->
                activity.changeState(   /* 按钮开关 */
                    isChecked = isChecked
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
