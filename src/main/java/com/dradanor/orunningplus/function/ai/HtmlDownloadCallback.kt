package com.dradanor.orunningplus.function.ai

import com.google.firebase.sessions.v0_2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Saves a downloaded page to path (type 1 the privacy policy, 2 the vulnerability notice). The web
 * screen shows the one file of the folder, so older versions beside it are removed once the new
 * one is written.
 */
class HtmlDownloadCallback(private val path: String, private val type: Int) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        v0_2.g("html 下载失败 type=$type ${e.message}")
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            val body = it.body
            if (!it.isSuccessful || body == null) {
                v0_2.g("html 下载失败 type=$type code=${it.code}")
                return
            }
            val file = File(path)
            file.parentFile?.mkdirs()
            val temp = File("$path.tmp")
            body.byteStream().use { input -> temp.outputStream().use { output -> input.copyTo(output) } }
            if (!temp.renameTo(file)) {
                temp.copyTo(file, overwrite = true)
                temp.delete()
            }
            file.parentFile?.listFiles()?.forEach { old ->
                if (old.name != file.name) old.delete()
            }
            v0_2.g("html 下载完成 type=$type $path")
        }
    }
}
