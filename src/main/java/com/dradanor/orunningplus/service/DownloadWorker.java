/*
 * WorkManager worker that puts the singleton BleService into the foreground using its
 * notificationS notification. It first calls startForeground with the service's foregroundId,
 * outside any try block. It then repeats the promotion through ServiceCompat with a
 * version-dependent id and service type. The worker returns success, or failure for any exception
 * in that second step.
 */
package com.dradanor.orunningplus.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import androidx.core.app.ServiceCompat;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dradanor.orunningplus.base.BaseService;

public final class DownloadWorker extends CoroutineWorker {
    public DownloadWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "appContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workerParameters, "params");
    }

    @Override // androidx.work.CoroutineWorker
    public final Object doWork(kotlin.coroutines.Continuation<? super ListenableWorker.Result> continuation) {
        Service service = BleService.Companion.getInstance();
        BaseService baseService = BleService.Companion.getInstance();
        Notification notification = BleService.Companion.getInstance().notificationS;
        // notificationS behaves as a Kotlin lateinit property, so while it is still null this
        // access throws instead of continuing.
        if (notification == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationS");
            throw null;
        }
        service.startForeground(baseService.foregroundId, notification);
        int notificationId;
        try {
            // API 34 and up use id 16, older versions use 100; for example, on API 33 the second
            // call uses id 100 with type 16.
            if (Build.VERSION.SDK_INT >= 34) {
                notificationId = 16;
            } else {
                notificationId = 100;
            }
            BleService bleService = BleService.Companion.getInstance();
            Notification foregroundNotification = BleService.Companion.getInstance().notificationS;
            if (foregroundNotification == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationS");
                throw null;
            }
            // Type 16 is ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE and is passed only
            // from API 30; below that, 0 is passed.
            ServiceCompat.startForeground(bleService, notificationId, foregroundNotification, Build.VERSION.SDK_INT >= 30 ? 16 : 0);
            return ListenableWorker.Result.success();
        } catch (Exception e) {
            // Both branches fail the work; only on API 31 and up is the exception also handed to
            // a_2.e.
            if (Build.VERSION.SDK_INT >= 31) {
                com.google.android.material.bottomsheet.a_2.e(e);
                return ListenableWorker.Result.failure();
            }
            return ListenableWorker.Result.failure();
        }
    }
}
