package com.dradanor.orunningplus.fitCloud

import app.config.AppConstants
import app.reflect.ReflectionUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.google.firebase.sessions.v0_2
import textutil.TextConcat
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.suspendCoroutine

class FitCloudDownloader {
    // Resumes with the local path of a style's bin file, downloading it first when it is missing.
    suspend fun downloadStyles(fitCloudDialInfo: FitCloudDialInfo): String = suspendCoroutine { continuation ->
        // At most one style may resume this continuation, because the continuation throws on a
        // second resume.
        val downloadManager = v0_2.s()
        val list: List<FitCloudStyle> = fitCloudDialInfo.styles
        FitCloudHelper.logList("输出styles", list)
        for (fitCloudStyle in list) {
            // Only the "White" style is fetched, unless the fit_cloud_gui preference is true, in
            // which case every style is.
            if (fitCloudStyle.styleName == "White" || SpUtils.getBoolean("fit_cloud_gui", false)) {
                val absolutePath = AppConstants.filesDir.absolutePath
                val separator = File.separator
                // Files go under the app's files directory in FitCloudSource.
                val sourceDir = TextConcat.join(absolutePath, separator, "FitCloudSource")
                var binUrl: String = fitCloudStyle.binUrl
                v0_2.g("FitCloud 下载表盘 binUrl1 = $binUrl")
                // the download always goes over https
                if (!binUrl.contains("https")) {
                    binUrl = "https" + binUrl.subSequence(4, binUrl.length)
                }
                val filePath = TextConcat.join(sourceDir, separator, v0_2.t(binUrl))
                v0_2.g("FitCloud 下载表盘 binUrl2 = $binUrl")
                v0_2.g("FitCloud 下载表盘 filePath = $filePath")
                v0_2.g("FitCloud 下载表盘 filePath3 = $sourceDir")
                // An existing file is reused without downloading, and the continuation resumes
                // immediately with its path.
                if (ReflectionUtils.fileExists(filePath)) {
                    continuation.resumeWith(Result.success(filePath))
                } else {
                    downloadManager.download(binUrl, sourceDir, FitCloudDownloadListener(continuation, filePath, 0))
                }
            }
        }
        // When no style qualifies, nothing ever resumes it.
    }

    // The style file that downloadStyles left at the path.
    suspend fun downloadDialFile(filePath: String): File {
        val file = File(filePath)
        if (!file.exists()) {
            throw FileNotFoundException(filePath)
        }
        return file
    }
}
