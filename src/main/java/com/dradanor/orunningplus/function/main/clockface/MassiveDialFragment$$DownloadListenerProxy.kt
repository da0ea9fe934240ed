/*
 * Passes download-task callbacks to a MassiveDialFragment: setListener keeps the fragment, and
 * while a task runs whose entity id equals the fragment's downloadTaskId, the pending timeout
 * subscription is disposed once and the percent is logged.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.dradanor.orunningplus.utils.LogUtils

class `MassiveDialFragment$$DownloadListenerProxy` :
    AptNormalTaskListener<DownloadTask?>() {
    private var obj: MassiveDialFragment? = null

    override fun setListener(targetObject: Any?) {
        // setListener must run before onTaskRunning, since obj!! throws while obj is still null.
        obj = (targetObject as MassiveDialFragment)
    }


    override fun onTaskRunning(task: DownloadTask?) {
        val fragment: MassiveDialFragment = obj!!
        if (task!!.getDownloadEntity().getId() == fragment.downloadTaskId) {
            if (fragment.downloadSubscription != null) {
                fragment.downloadSubscription!!.dispose()
                fragment.downloadSubscription = null
                LogUtils.log("取消升级监听 ")
            }
            val p: Int = task.getPercent()
            LogUtils.log("表盘文件下载进度 $p  ")
        }
    }
}
