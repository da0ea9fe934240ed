/*
 * Receives the watch-face listing callbacks from JLWatchFaceManager on behalf of one
 * VeepooManager. The start, in-progress, failure and success events each hand a message string to
 * v0_2.g. On success the picture face, server list and system list are reported twice: first as
 * one combined block of paths, then item by item. Of these callbacks, only the completion event
 * touches the VeepooManager. It sets the manager's Jerry file initialization flag and then asks it
 * to serverDial, so that step follows the listing run.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.Iterator;
import java.util.List;

public final class JlWatchListCallback implements JLWatchFaceManager.OnWatchDialInfoGetListener {
    public final VeepooManager veepooManager;

    public JlWatchListCallback(VeepooManager veepooManager) {
        this.veepooManager = veepooManager;
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener
    public final void onGettingWatchDialInfo() {
        v0_2.g("获取表盘信息中... 此时请勿做其他蓝牙操作");
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener
    public final void onWatchDialInfoGetComplete() {
        v0_2.g("获取表盘信息流程完成");
        VeepooManager veepooManager = this.veepooManager;
        // The flag is stored before the check below, so serverDial runs only if
        // isJerryFileInitialization reports the value just written.
        veepooManager.setJerryFileInitialization(true);
        if (veepooManager.isJerryFileInitialization()) {
            veepooManager.serverDial();
        }
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener
    public final void onWatchDialInfoGetFailed(BaseError baseError) {
        v0_2.g("获取文件系统列表" + baseError);
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener
    public final void onWatchDialInfoGetStart() {
        v0_2.g("开始获取手表表盘信息");
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener
    public final void onWatchDialInfoGetSuccess(List systemFatFiles, List serverFatFiles, FatFile fatFile) {
        // Both lists must be non-null or the Kotlin checks throw, while fatFile may be null and is
        // then written as NULL.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemFatFiles, "systemFatFiles");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serverFatFiles, "serverFatFiles");
        StringBuilder sb2 = new StringBuilder("杰理表盘系统更新=============================Start\t\t\t\n[照片表盘] picFatFile = ");
        sb2.append(fatFile == null ? "NULL" : fatFile.getPath());
        Iterator it = serverFatFiles.iterator();
        while (it.hasNext()) {
            FatFile fatFile2 = (FatFile) it.next();
            // A null entry in either list prints as NULL instead of a path.
            sb2.append("\t\t\t\n[服务器表盘] serverFatFile = " + (fatFile2 == null ? "NULL" : fatFile2.getPath()));
        }
        Iterator it2 = systemFatFiles.iterator();
        while (it2.hasNext()) {
            FatFile fatFile3 = (FatFile) it2.next();
            sb2.append("\t\t\t\n[系统表盘] systemFatFile = " + (fatFile3 == null ? "NULL" : fatFile3.getPath()));
        }
        StringBuilder builder = sb2.append("\t\t\t\n[当前的服务器表盘] serverFatFile = ");
        // The first server entry is reported as the current one, and an empty server list prints
        // the not-yet-set marker instead.
        builder.append(serverFatFiles.isEmpty() ? "【还未设置】" : ((FatFile) serverFatFiles.get(0)).getPath());
        builder.append("\n");
        builder.append("杰理表盘系统更新=============================End");
        String sb3 = builder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sb3, "sb.toString()");
        v0_2.g(sb3);
        // This second pass sends each entry's own toString form as a separate message, after the
        // combined block.
        Iterator it3 = systemFatFiles.iterator();
        while (it3.hasNext()) {
            v0_2.g("系统表盘--->" + ((FatFile) it3.next()));
        }
        Iterator it4 = serverFatFiles.iterator();
        while (it4.hasNext()) {
            v0_2.g("服务器表盘--->" + ((FatFile) it4.next()));
        }
        v0_2.g("照片表盘--->" + fatFile);
    }
}
