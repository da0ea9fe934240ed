/*
 * Handles the stages of an AGPS file download. Progress and failure callbacks pass fixed status
 * text to v0_2.g, and a failure also stores how long the attempt ran. A completed download picks
 * one file from the folder at path and hands that file's path to BleScanController.sendAgpsFile.
 * In each method the case 0 and default branches run the same steps, so type does not change the
 * result.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.DownloadCallback;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.LogConfig;

import java.io.File;
import java.util.Date;

public final class AgpsDownloadListener implements DownloadCallback {
    public final int type;
    public final String path;
    /**
     * Must be on the same epoch-millisecond scale as Date.getTime(), because a failure subtracts
     * it from the current time.
     */
    public final long startTime;

    public AgpsDownloadListener(int type, String path, long startTime) {
        this.type = type;
        this.path = path;
        this.startTime = startTime;
    }

    @Override
    public void onDownloading(int progress) {


        switch (type) {
            case 0:
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("--- 后台正在下载AGPS文件 --- ");
                break;
            default:
                lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("--- 后台正在下载AGPS文件 --- ");
                break;
        }

    }

    @Override
    public void onDownloadFailed(String url, Exception e) {
        switch (type) {
            case 0:
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("--- 后台下载AGPS文件失败 --- ");
                // remember how long the failed download took
                long elapsed = new Date().getTime() - startTime;
                // The stored value is the time from startTime to this callback in milliseconds:
                // startTime 10000 and a failure at 13500 store 3500 under the key
                // device_sync_apgs_time.
                SpUtils.saveLong(elapsed, "device_sync_apgs_time");
                break;
            default:
                lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("--- 后台下载AGPS文件失败 --- ");
                elapsed = new Date().getTime() - startTime;
                SpUtils.saveLong(elapsed, "device_sync_apgs_time");
                break;
        }

    }

    @Override
    public void onDownloadComplete() {
        switch (type) {
            case 0:


                String lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("后台Agps文件下载成功！！！");
                v0_2.g("后台Agps开始发送");
                // send the first file of the download folder to the watch
                File[] files = new File(path).listFiles();
                // listFiles gives null when path is not a readable directory, and firstOrNull
                // gives null for an empty folder; both cases skip sending. The array order is not
                // guaranteed, so with several files in the folder any one of them may be sent.
                File file = files != null ? (File) kotlin.collections.ArraysKt.firstOrNull(files) : null;
                if (file != null) {
                    androidx.recyclerview.widget.a_2.r("表盘路径：", file.getPath());
                    BleScanController controller = com.google.firebase.sessions.settings.b.j();
                    // Inside this block this local path is the chosen file's path, and it shadows
                    // the folder field of the same name.
                    String path = file.getPath();
                    controller.sendAgpsFile(path);
                }

                break;
            default:
                lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("后台Agps文件下载成功！！！");
                v0_2.g("后台Agps开始发送");
                files = new File(path).listFiles();
                file = files != null ? (File) kotlin.collections.ArraysKt.firstOrNull(files) : null;
                if (file != null) {
                    androidx.recyclerview.widget.a_2.r("表盘路径：", file.getPath());
                    BleScanController controller = com.google.firebase.sessions.settings.b.j();
                    String path = file.getPath();
                    controller.sendAgpsFile(path);
                }

                break;
        }

    }
}
