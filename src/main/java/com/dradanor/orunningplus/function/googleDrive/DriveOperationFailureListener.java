/*
 * One OnFailureListener class serves several Drive task failures, picked by the type passed to the
 * constructor. Each case first invokes the DriveDataSync's ioDispatcher with a code. It then
 * resumes the waiting continuation with a value derived from the exception, so the suspended
 * caller is not left waiting. Types 0 to 2 also log the exception with a message naming the
 * operation.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.android.gms.internal.measurement.e6_2;

import app.sleep.Util;

public final class DriveOperationFailureListener implements OnFailureListener {
    // Selects which Drive operation failed and how it is reported.
    public final int type;
    public final DriveDataSync driveDataSync;
    public final kotlin.coroutines.Continuation continuation;

    @Override
    public final void onFailure(Exception exception) {
        // Code 3 is reported for every type except 1, which reports 6.
        Integer valueOf = Integer.valueOf(3);
        int i = this.type;
        kotlin.coroutines.Continuation fVar = this.continuation;
        DriveDataSync driveDataSync = this.driveDataSync;
        switch (i) {
            case 0:
                Util.logException("createDriveSyncFile: Couldn't create file.", exception);
                driveDataSync.ioDispatcher.invoke(valueOf);
                fVar.resumeWith(e6_2.e(exception));
                return;
            case 1:
                Util.logException("deleteDriveSyncFile: Couldn't create file.", exception);
                driveDataSync.ioDispatcher.invoke(Integer.valueOf(6));
                fVar.resumeWith(e6_2.e(exception));
                return;
            case 2:
                Util.logException("syncDriverToData: Couldn't read file. ", exception);
                driveDataSync.ioDispatcher.invoke(valueOf);
                fVar.resumeWith(e6_2.e(exception));
                return;
            default:
                driveDataSync.ioDispatcher.invoke(valueOf);
                // Only the default case calls fillInStackTrace, which re-records the stack at this
                // point and returns the same exception object that is then passed on.
                Throwable fillInStackTrace = exception.fillInStackTrace();
                fVar.resumeWith(e6_2.e(fillInStackTrace));
                return;
        }
    }

    public DriveOperationFailureListener(DriveDataSync driveDataSync, kotlin.coroutines.SafeContinuation continuation, int i) {
        this.type = i;
        this.driveDataSync = driveDataSync;
        this.continuation = continuation;
    }
}
