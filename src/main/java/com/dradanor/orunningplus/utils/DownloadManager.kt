/*
 * Files are fetched with one OkHttp client on a single background thread, so queued downloads run
 * one at a time in the order they were requested. Progress, success and failure travel through the
 * private Progress callback, posted to the main looper. Each public download overload builds the
 * target file and adapts Progress to its own listener type: DeviceConnector, DownloadCallback or a
 * plain function. Callers share one manager through the lazy holder in the companion.
 */
package com.dradanor.orunningplus.utils

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Downloads files on a background thread and reports on the main thread. A target that is an
 * existing folder receives the file under the name the address ends with.
 */
class DownloadManager {
    private val client = OkHttpClient()
    /**
     * One thread, so a second download waits until the first has finished.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Every listener call is posted here, so listeners run on the main thread.
     */
    private val main = Handler(Looper.getMainLooper())

    private interface Progress {
        fun progress(percent: Int)
        fun done(file: File)
        fun failed(e: Exception)
    }

    private fun target(url: String, path: String, asFolder: Boolean): File {
        val given = File(path)
        if (asFolder || given.isDirectory) {
            given.mkdirs()
            val name = url.substringBefore('?').substringAfterLast('/').ifEmpty { "download" }
            return File(given, name)
        }
        // Otherwise the path is the file itself, and its missing parent folders are created first.
        given.parentFile?.mkdirs()
        return given
    }

    private fun fetch(url: String, file: File, report: Progress) {
        executor.execute {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                    val body = response.body ?: throw IOException("empty body for $url")
                    // contentLength is -1 when the server sends no length; no progress is reported
                    // then, only the end.
                    val total = body.contentLength()
                    var read = 0L
                    var lastPercent = -1
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                read += n
                                if (total > 0) {
                                    // read is a Long, so read * 100 cannot overflow: 4096 of 10000
                                    // bytes gives 40.
                                    val percent = (read * 100 / total).toInt()
                                    // Only a change of percent is posted, so the main thread gets
                                    // at most 101 progress calls.
                                    if (percent != lastPercent) {
                                        lastPercent = percent
                                        main.post { report.progress(percent) }
                                    }
                                }
                            }
                        }
                    }
                }
                // Posted after the streams are closed, so the whole file is on disk when the
                // listener runs.
                main.post { report.done(file) }
            } catch (e: Exception) {
                // A partly written file is removed before the failure is reported.
                file.delete()
                main.post { report.failed(e) }
            }
        }
    }

    fun download(url: String, path: String, listener: DeviceConnector) {
        fetch(url, target(url, path, false), object : Progress {
            override fun progress(percent: Int) = listener.onProgress(percent)
            override fun done(file: File) = listener.onSuccess()
            // An exception with no message reports the address instead.
            override fun failed(e: Exception) = listener.onFailure(e.message ?: url, e)
        })
    }

    fun download(url: String, path: String, listener: DownloadCallback) {
        fetch(url, target(url, path, false), object : Progress {
            override fun progress(percent: Int) = listener.onDownloading(percent)
            override fun done(file: File) = listener.onDownloadComplete()
            override fun failed(e: Exception) = listener.onDownloadFailed(url, e)
        })
    }

    /** Calls onDone once the file is saved; a failure is only logged. */
    fun download(url: String, path: String, onDone: () -> Unit) {
        fetch(url, target(url, path, false), object : Progress {
            override fun progress(percent: Int) {}
            override fun done(file: File) = onDone()
            // onDone is never called on failure; the caller learns of it only from the log.
            override fun failed(e: Exception) = LogUtils.e("download of $url failed", e)
        })
    }

    fun download2(url: String, path: String, listener: DownloadCallback) = download(url, path, listener)

    /** download under the name the firmware screen calls it by. */
    fun a(url: String, path: String, listener: DeviceConnector) = download(url, path, listener)

    /** Saves a dial file into the folder savePath. */
    fun getFitCloudDialListWithDownload(url: String, savePath: String, listener: DeviceConnector) {
        // true makes savePath a folder even when it does not exist yet; it is created and the file
        // is named after the address.
        fetch(url, target(url, savePath, true), object : Progress {
            override fun progress(percent: Int) = listener.onProgress(percent)
            override fun done(file: File) = listener.onSuccess()
            override fun failed(e: Exception) = listener.onFailure(e.message ?: url, e)
        })
    }

    companion object {
        /** The one manager, built on first use; lazyInstance is the name other callers read. */
        @JvmField
        val instanceHolder: Lazy<DownloadManager> = lazy { DownloadManager() }

        @JvmField
        val lazyInstance: Lazy<DownloadManager> = instanceHolder

        /**
         * The manager is built on the first call; lazy is synchronized by default, so concurrent
         * first calls share one.
         */
        @JvmStatic
        fun getInstance(): DownloadManager = instanceHolder.value
    }
}
