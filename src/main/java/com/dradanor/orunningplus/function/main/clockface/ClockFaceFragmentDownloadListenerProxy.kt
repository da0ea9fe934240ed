/*
 * Receives Aria download-task callbacks for the ClockFaceFragment it is attached to and acts only
 * on tasks whose entity id equals the fragment's downloadTaskId. When such a task first runs or
 * completes, it disposes the fragment's 10-second timeout. On completion it sends the file to the
 * watch, and on failure it posts the same DIAL_SEND_END false event the timeout uses, so the
 * fragment resets its push state.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.utils.LogUtil
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.EventBus

class `ClockFaceFragment$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {

    private lateinit var clockFaceFragment: ClockFaceFragment

    /**
     * Must run before any task callback, since every callback reads the lateinit fragment and
     * would otherwise throw.
     */
    override fun setListener(o: Any) {
        clockFaceFragment = o as ClockFaceFragment
    }

    /**
     * 下载任务完成时回调
     * @param task 下载任务
     */
    override fun onTaskComplete(task: DownloadTask) {
        if (task.downloadEntity.id != clockFaceFragment.downloadTaskId) {
            return
        }

        LogUtil.getInstance().logd("表盘下载完成  ${clockFaceFragment.isSendingDial} ${task.filePath}  ${task.key}")

        // 取消超时订阅
        clockFaceFragment.subscription?.let {
            it.dispose()
            clockFaceFragment.subscription = null
            LogUtil.getInstance().logd(" com 取消升级监听 ")
        }


        // 发送表盘
        BleConnectManager.getInstance().sendDial(task.filePath)
    }

    /**
     * 下载任务失败时回调
     * @param task 下载任务
     * @param e 失败异常
     */
    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        if (task.downloadEntity.id != clockFaceFragment.downloadTaskId) {
            return
        }

        LogUtil.getInstance().logd("--- 表盘下载失败  DIAL_SEND_END  false")
        EventBus.getDefault().post(
            MessageEvent(
                "DIAL_SEND_END" as Any,
                false
            )
        )
    }


    /**
     * 下载任务运行时回调
     * @param task 下载任务
     */
    override fun onTaskRunning(task: DownloadTask) {
        if (task.downloadEntity.id != clockFaceFragment.downloadTaskId) {
            return
        }

        // The first running callback cancels the timeout, so the 10 seconds limit only how long a
        // download takes to start, not how long it runs.
        clockFaceFragment.subscription?.let {
            // 清理订阅
            it.dispose()
            clockFaceFragment.subscription = null
            LogUtil.getInstance().logd("取消升级监听 ")
        }


        val percent = task.percent
        LogUtil.getInstance().logd("表盘文件下载进度 $percent  ")
    }


    override fun onTaskStart(task: DownloadTask) {
        if (task.downloadEntity.id == clockFaceFragment.downloadTaskId) {
            LogUtil.getInstance().logd("onTaskStart  ${clockFaceFragment.isSendingDial} ${task.filePath}  ${task.key}")
        }

    }
}
