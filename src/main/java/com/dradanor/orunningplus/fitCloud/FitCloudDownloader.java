/*
 * Resolves a dial's bin file for a suspending caller. The styles selected by name or by a
 * preference flag each get a local path under the app's FitCloudSource folder. A file that already
 * exists resumes the coroutine at once. A missing one is downloaded with a listener that is given
 * the continuation and the expected path.
 */
package com.dradanor.orunningplus.fitCloud;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.DownloadManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;

import java.io.File;
import java.util.List;

import app.config.AppConstants;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import textutil.TextConcat;
import app.reflect.ReflectionUtils;

public final class FitCloudDownloader {
    // Resumes with the local path of a style's bin file, downloading it first when it is missing.
    public static Object downloadStyles(FitCloudDialInfo fitCloudDialInfo, Continuation<? super String> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        kotlin.Lazy managerHolder = DownloadManager.instanceHolder;
        DownloadManager downloadManager = v0_2.s();
        List<FitCloudStyle> list = fitCloudDialInfo.styles;
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        FitCloudHelper.logList("输出styles", list);
        for (FitCloudStyle fitCloudStyle : list) {
            // The name test is exact and case-sensitive, so only "White" matches; when the
            // fit_cloud_gui preference is true, every style passes.
            if (kotlin.jvm.internal.Intrinsics.areEqual(fitCloudStyle.styleName, "White") || SpUtils.getBoolean("fit_cloud_gui", false)) {
                String absolutePath = AppConstants.filesDir.getAbsolutePath();
                String separator = File.separator;
                String sourceDir = TextConcat.join(absolutePath, separator, "FitCloudSource");
                String pathLineSeparator = LogConfig.LINE_SEPARATOR;
                String binUrl = fitCloudStyle.binUrl;
                v0_2.g("FitCloud 下载表盘 binUrl1 = " + binUrl);
                // the download always goes over https
                if (!kotlin.text.StringsKt.contains(binUrl, "https", false)) {
                    binUrl = "https" + binUrl.subSequence(4, binUrl.length());
                }
                kotlin.Lazy pathHolder = DownloadManager.instanceHolder;
                String filePath = TextConcat.join(sourceDir, separator, v0_2.t(binUrl));
                v0_2.g("FitCloud 下载表盘 binUrl2 = " + binUrl);
                v0_2.g("FitCloud 下载表盘 filePath = " + filePath);
                v0_2.g("FitCloud 下载表盘 filePath3 = " + sourceDir);
                if (ReflectionUtils.fileExists(filePath)) {
                    // The continuation accepts a single resume, so the first matched style's path
                    // is the one delivered.
                    safeContinuation.resumeWith(filePath);
                } else {
                    downloadManager.download(binUrl, sourceDir, new FitCloudDownloadListener(safeContinuation, filePath, 0));
                }
            }
        }
        // Returns the path if a resume has already happened, otherwise the COROUTINE_SUSPENDED
        // marker, and the caller then suspends until the listener resumes it.
        Object result = safeContinuation.getOrThrow();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
