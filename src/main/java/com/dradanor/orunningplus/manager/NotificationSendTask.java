/*
 * RxJava Action that, when run, only logs the wristband notification it was built with. kind picks
 * a switch branch, but both branches log the same text, so its value does not change what run
 * does.
 */
package com.dradanor.orunningplus.manager;

import com.htsmart.wristband2.bean.WristbandNotification;
import com.google.firebase.sessions.AppLogger;
import io.reactivex.functions.Action;

/**
 * 发送通知任务
 */
public final class NotificationSendTask implements Action {

    public final int kind;

    public final WristbandNotification notification;

    public NotificationSendTask(WristbandNotification notifi, int kind) {
        this.kind = kind;
        this.notification = notifi;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AppLogger.wtf("通知发送  " + notification);
                break;
            default:
                AppLogger.wtf("通知发送  " + notification);
                break;
        }
    }
}
