/*
 * Builds a custom watch face from a photo and sends it to the watch as a bin file. It fetches dial
 * info, suspends until FitCloudDownloader delivers the style file path, and decodes the photo
 * downsampled toward the dial shape. It then draws the background and preview with DialDrawer,
 * lets DialWriter produce the bin and passes its path to startFirmwareUpdate. Without a dial shape
 * or wristband config it returns quietly; any exception instead posts a DIAL_SEND_END event with
 * false and cancels the current coroutine. DialSendCoroutine wraps the call as a launchable
 * (scope, continuation) body.
 */
package com.dradanor.orunningplus.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.sessions.AppConfigUtils
import com.google.firebase.sessions.AppLogger
import com.htsmart.wristband2.bean.DialBinInfo
import com.htsmart.wristband2.dial.DialDrawer
import com.htsmart.wristband2.dial.DialWriter
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import bluetooth.event.MessageEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.dradanor.orunningplus.fitCloud.FitCloudDownloader
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 表盘发送：
 * 1. 获取表盘信息
 * 2. 根据表盘信息下载表盘
 * 3. 根据表盘生成bin文件
 * 4. 发送bin文件
 */
internal suspend fun FitCloudWatchManager.dialSendCoroutine(dialBinInfo: DialBinInfo, filePath: String){
    try {
        isRetrying = true

        // 1. 获取表盘信息
        val dialInfo = com.dradanor.orunningplus.fitCloud.fetchDialInfo()
        // Hands the continuation to the callback-style downloader and resumes with the path string
        // it delivers, which is then opened as the style file.
        val jsonString = suspendCoroutineUninterceptedOrReturn<String> { FitCloudDownloader.downloadStyles(dialInfo, it) }
        AppLogger.log("FitCloud 下载表盘2 $jsonString")

        // 2. 下载表盘
        val styles = File(jsonString)
        AppLogger.log("FitCloud 下载表盘 ${styles.absolutePath}")

        // 3. 生成bin文件
        val shape = dialBinInfo.shape
        // With no shape nothing is drawn or sent and no DIAL_SEND_END event is posted.
        if (shape != null) {
            val sourcePhotoPath = filePath
            val destWidth = shape.width()
            val destHeight = shape.height()

            val options = BitmapFactory.Options()
            // This first pass reads only the photo's size into outWidth and outHeight without
            // decoding pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(sourcePhotoPath, options)

            val rawWidth = options.outWidth
            val rawHeight = options.outHeight

            options.inSampleSize = 1
            // The longer side picks the divisor: a 4000x3000 photo for a 400-wide dial gives
            // 4000/400 = 10, which the decoder rounds down to the power of two 8.
            if (rawWidth > rawHeight) {
                if (rawWidth > destWidth) {
                    options.inSampleSize = rawWidth / destWidth
                }
            } else {
                if (rawHeight > destHeight) {
                    options.inSampleSize = rawHeight / destHeight
                }
            }

            options.inJustDecodeBounds = false
            // A null decode result fails the non-null Bitmap declaration and ends in the catch
            // block.
            val source: Bitmap = BitmapFactory.decodeFile(sourcePhotoPath, options)

            val ctx = OSportApplication.appContext
            val iconSource = BitmapFactory.decodeResource(ctx.resources, DrawableIds2.dial_style1)
            val iconGravity = DialDrawer.Position.TOP
            val imageStyle = DialDrawer.ScaleType.CENTER
            val iconTopMargin = 800

            // 设置背景
            val bg = DialDrawer.createDialBackground(source, shape, imageStyle)

            // 设置预览图
            val preview = DialDrawer.createDialPreview(
                source, iconSource, shape, imageStyle, iconGravity, iconTopMargin, shape.width(), shape.height()
            )
            // 没有手环配置时不发送
            val wristbandConfig = AppConfigUtils.getWristbandManager().wristbandConfig
            // Without a wristband config the bin is never written or sent.
            if (wristbandConfig != null) {
                val dialWriter2: DialWriter =
                    DialWriter(styles, bg, preview, iconGravity, wristbandConfig.wristbandVersion.isExtGUI())
                // The copy path sits next to the style file with a temp_ prefix, e.g. dir/x.bin
                // gives dir/temp_x.bin.
                dialWriter2.setCopyFile(File(styles.parent, "temp_" + styles.name))
                dialWriter2.setAutoScalePreview(true)
                val file = dialWriter2.execute()
                AppLogger.log("开始发送表盘 ${file.absolutePath}")
                // 4. 发送bin文件
                startFirmwareUpdate(file.absolutePath, true)
            }
        }
    } catch (e: Exception) {
        // 处理异常
        EventBus.getDefault().post(MessageEvent("DIAL_SEND_END" as Any, false))
        // Cancels the Job of the calling coroutine after reporting failure, so its later
        // suspension points end with cancellation.
        currentCoroutineContext().cancel()
    }
}

/**
 * Runs dialSendCoroutine for the custom-dial screen's FitCloud branch as a launched coroutine body.
 */
class DialSendCoroutine(
    private val manager: FitCloudWatchManager,
    private val dialBinInfo: DialBinInfo,
    private val filePath: String,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Starts the suspend block directly on the given continuation, returning COROUTINE_SUSPENDED
     * if it suspends; scope and completion are not used.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { manager.dialSendCoroutine(dialBinInfo, filePath) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
