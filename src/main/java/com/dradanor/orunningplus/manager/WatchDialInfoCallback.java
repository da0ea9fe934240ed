/*
 * Listener for watch face information retrieval through JLWatchFaceManager, bound to one
 * VeepooManager and one watch face file path. On completion it calls
 * setJerryFileInitialization(true) on the manager. If the manager holds custom UI data, it then
 * sends the file at that path as the watch face background, using the UI type mapped through
 * getCustomWatchUI. A failure posts DIAL_SEND_END with FALSE on EventBus, and a success only
 * passes a summary of the photo, server and system face files to v0_2.g.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.dradanor.orunningplus.utils.LogConfig;
import com.veepoo.protocol.model.datas.UIDataCustom;
import com.veepoo.protocol.model.enums.EWatchUIType;

import bluetooth.event.MessageEvent;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

public final class WatchDialInfoCallback implements JLWatchFaceManager.OnWatchDialInfoGetListener {
    public final VeepooManager manager;
    /**
     * Path of the file sent as the background once dial information is complete; it is not used on
     * failure.
     */
    public final String watchFacePath;

    public WatchDialInfoCallback(VeepooManager manager, String watchFacePath) {
        this.manager = manager;
        this.watchFacePath = watchFacePath;
    }

    @Override
    public void onGettingWatchDialInfo() {
        String separator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("获取表盘信息中... 此时请勿做其他蓝牙操作");
    }

    @Override
    public void onWatchDialInfoGetComplete() {
        String separator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("获取表盘信息流程完成");
        this.manager.setJerryFileInitialization(true);
        // With no custom UI data nothing is sent and no event is posted, so the flag set above is
        // the only effect.
        if (this.manager.mUIDataCustom != null) {
            VeepooManager veepooManager = this.manager;
            UIDataCustom uIDataCustom = veepooManager.mUIDataCustom;
            EWatchUIType customUIType = uIDataCustom.getCustomUIType();
            veepooManager.sendWatchFaceBg(veepooManager.getCustomWatchUI(customUIType), this.watchFacePath);
        }
    }

    @Override
    public void onWatchDialInfoGetFailed(BaseError baseError) {
        String separator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("获取表盘信息失败" + baseError);
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }

    @Override
    public void onWatchDialInfoGetStart() {
        String separator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("开始获取手表表盘信息");
    }

    @Override
    public void onWatchDialInfoGetSuccess(List systemFatFiles, List serverFatFiles, FatFile fatFile) {
        StringBuilder sb = new StringBuilder();
        sb.append("杰理表盘系统更新=============================Start\t\t\t\n");
        // Null entries print as NULL in the summary, while the per-file messages after it use
        // plain concatenation and show null instead.
        sb.append("[照片表盘] picFatFile = " + (fatFile == null ? "NULL" : fatFile.getPath()));
        // The raw lists are cast per element, so an element that is not a FatFile throws
        // ClassCastException during iteration.
        for (FatFile serverFile : (List<FatFile>) serverFatFiles) {
            sb.append("\t\t\t\n[服务器表盘] serverFatFile = " + (serverFile == null ? "NULL" : serverFile.getPath()));
        }
        for (FatFile systemFile : (List<FatFile>) systemFatFiles) {
            sb.append("\t\t\t\n[系统表盘] systemFatFile = " + (systemFile == null ? "NULL" : systemFile.getPath()));
        }
        // The first server entry is treated as the current server face; an empty list prints a
        // fixed placeholder instead.
        sb.append("\t\t\t\n[当前的服务器表盘] serverFatFile = " + (serverFatFiles.isEmpty() ? "【还未设置】" : ((FatFile) serverFatFiles.get(0)).getPath()));
        sb.append("\n杰理表盘系统更新=============================End");
        String separator = LogConfig.LINE_SEPARATOR;
        String summary = sb.toString();
        com.google.firebase.sessions.v0_2.g(summary);
        for (FatFile systemFile : (List<FatFile>) systemFatFiles) {
            String itemSeparator = LogConfig.LINE_SEPARATOR;
            com.google.firebase.sessions.v0_2.g("系统表盘--->" + systemFile);
        }
        for (FatFile serverFile : (List<FatFile>) serverFatFiles) {
            String itemSeparator = LogConfig.LINE_SEPARATOR;
            com.google.firebase.sessions.v0_2.g("服务器表盘--->" + serverFile);
        }
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("照片表盘--->" + fatFile);
    }
}
