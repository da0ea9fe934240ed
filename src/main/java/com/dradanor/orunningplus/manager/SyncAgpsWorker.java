/*
 * WorkManager job that asks the current BLE device controller to sync AGPS data. It reads
 * currentManager from a BleConnectManager instance and, if an AgpsSyncController is set, calls
 * syncAgps on it.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.internal.measurement.e6_2;
import com.dradanor.orunningplus.base.AgpsSyncController;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class SyncAgpsWorker extends Worker {
    public SyncAgpsWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParams");
    }

    @Override
    public final ListenableWorker.Result doWork() {
        BleConnectManager instanceHolder = BleConnectManager.lazyInstance;
        BleConnectManager manager = com.google.firebase.sessions.settings.b.j();
        manager.getClass();
        try {
            AgpsSyncController agpsSyncController = manager.currentManager;
            // With no controller set, nothing is synced and the job still finishes normally.
            if (agpsSyncController != null) {
                agpsSyncController.syncAgps();
            }
        } catch (Throwable th) {
            e6_2.e(th);
        }
        // Success is reported even when syncing throws or no controller exists, so WorkManager
        // never retries this work.
        ListenableWorker.Result success = ListenableWorker.Result.success();
        Intrinsics.checkNotNullExpressionValue(success, "success()");
        return success;
    }
}
