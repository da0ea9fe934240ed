package com.dradanor.orunningplus.function.ai

import bluetooth.event.MessageEvent
import com.google.firebase.sessions.v0_2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException

/**
 * Writes a downloaded AI image to imagePath, then posts the sticky "ai_image_download_complete"
 * event so that the AI watch-face screen reloads its history.
 */
class ActionClickListener(private val imagePath: String, private val mode: Int) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        v0_2.g("Image 下载失败 $mode: ${e.message}")
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            val body = it.body
            if (!it.isSuccessful || body == null) {
                v0_2.g("Image 下载失败 $mode: ${it.code}")
                return
            }
            val file = File(imagePath)
            file.parentFile?.mkdirs()
            body.byteStream().use { input -> file.outputStream().use { output -> input.copyTo(output) } }
        }
        EventBus.getDefault().postSticky(MessageEvent("ai_image_download_complete"))
    }
}
