/*
 * Listens to the watch-face manager's dial-info query and, once the query completes, starts
 * sending the stored file to the watch through VPOperateManager. The start, in-progress and failed
 * callbacks only log, and the success callback logs the photo, server and system dial files it
 * receives. The complete callback sets the manager's Jerry file initialization flag and hands the
 * file path to setJLWatchDial with a new DialSendCallback2, which reports the transfer on the
 * EventBus. The manager and file are fixed at construction.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.dradanor.orunningplus.utils.LogConfig;
import com.veepoo.protocol.VPOperateManager;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class DialInfoListener implements JLWatchFaceManager.OnWatchDialInfoGetListener {
    public final VeepooManager manager;
    public final File file;

    /**
     * Both references are stored as given; file is dereferenced only in
     * onWatchDialInfoGetComplete, so a null file fails there rather than here.
     */
    public DialInfoListener(VeepooManager veepooManager, File file) {
        this.file = file;
        this.manager = veepooManager;
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener
    public final void onGettingWatchDialInfo() {
        String tag = LogConfig.TAG;
        v0_2.g("获取表盘信息中... 此时请勿做其他蓝牙操作");
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener
    public final void onWatchDialInfoGetComplete() {
        String tag = LogConfig.TAG;
        v0_2.g("获取表盘信息流程完成");
        // The flag is set before it is read back, so the transfer below starts whenever
        // isJerryFileInitialization reflects the value just written.
        this.manager.setJerryFileInitialization(true);
        if (this.manager.isJerryFileInitialization()) {
            v0_2.g("【杰理表盘传输】onStart---> ");
            VPOperateManager.getInstance().setJLWatchDial(this.file.getAbsolutePath(), new DialSendCallback2());
        }
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener
    public final void onWatchDialInfoGetFailed(BaseError e) {
        String tag = LogConfig.TAG;
        // Failure only logs the error: no transfer is started and no DIAL_SEND_END event is
        // posted.
        v0_2.g("获取文件系统列表" + e);
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener
    public final void onWatchDialInfoGetStart() {
        String tag = LogConfig.TAG;
        v0_2.g("开始获取手表表盘信息");
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener
    public final void onWatchDialInfoGetSuccess(List systemFatFiles, List serverFatFiles, FatFile fatFile) {
        Intrinsics.checkNotNullParameter(systemFatFiles, "systemFatFiles");
        Intrinsics.checkNotNullParameter(serverFatFiles, "serverFatFiles");
        StringBuilder sb = new StringBuilder("杰理表盘系统更新=============================Start\t\t\t\n[照片表盘] picFatFile = ");
        sb.append(fatFile == null ? "NULL" : fatFile.getPath());
        for (FatFile serverFile : (List<FatFile>) serverFatFiles) {
            sb.append("\t\t\t\n[服务器表盘] serverFatFile = ");
            sb.append(serverFile == null ? "NULL" : serverFile.getPath());
        }
        for (FatFile systemFile : (List<FatFile>) systemFatFiles) {
            sb.append("\t\t\t\n[系统表盘] systemFatFile = ");
            sb.append(systemFile == null ? "NULL" : systemFile.getPath());
        }
        sb.append("\t\t\t\n[当前的服务器表盘iTextAlarmDataListener] serverFatFile = ");
        sb.append(serverFatFiles.isEmpty() ? "【还未设置】" : ((FatFile) serverFatFiles.get(0)).getPath());
        sb.append("\n杰理表盘系统更新=============================End");
        String tag = LogConfig.TAG;
        String message = sb.toString();
        Intrinsics.checkNotNullExpressionValue(message, "sb.toString()");
        v0_2.g(message);
        for (FatFile systemFile : (List<FatFile>) systemFatFiles) {
            String loopTag = LogConfig.TAG;
            v0_2.g("系统表盘--->" + systemFile);
        }
        for (FatFile serverFile : (List<FatFile>) serverFatFiles) {
            String loopTag = LogConfig.TAG;
            v0_2.g("服务器表盘--->" + serverFile);
        }
        String photoTag = LogConfig.TAG;
        v0_2.g("照片表盘--->" + fatFile);
    }
}
