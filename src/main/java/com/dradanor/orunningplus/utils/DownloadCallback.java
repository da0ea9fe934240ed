package com.dradanor.orunningplus.utils;

/** Told how a download goes: progress in percent, then completion or the failure. */
public interface DownloadCallback {
    void onDownloading(int progress);

    void onDownloadFailed(String url, Exception e);

    void onDownloadComplete();
}
