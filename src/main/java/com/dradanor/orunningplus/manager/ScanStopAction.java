/*
 * Supplies RxJava Actions that clean up BleConnectManager's scan state, with the index picking
 * which cleanup runs. Indexes 0, 1 and 3 only call stopScanDevice. Index 4 calls finishScan and
 * clears scanDisposable. Index 2, index 5 and every other value call finishScan, clear
 * scanDisposable and dispose the scan timer. All of them act on fields of the shared manager, so
 * each changes state that the manager's later scans will see.
 */
package com.dradanor.orunningplus.manager;

import androidx.recyclerview.widget.a_2;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import io.reactivex.functions.Action;

public final class ScanStopAction implements Action {
    /**
     * Chosen by the caller. Values above 5 and negative values behave like 5 and 2.
     */
    public final int index;
    /**
     * The manager whose scan fields every branch reads or writes.
     */
    public final BleConnectManager manager;

    public ScanStopAction(BleConnectManager bleConnectManager, int i3) {
        this.index = i3;
        this.manager = bleConnectManager;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        BleConnectManager connectManager = this.manager;
        switch (this.index) {
            case 0: {
                // Each branch first throws on a null manager, before any cleanup happens.
                Intrinsics.checkNotNullParameter(connectManager, "this$0");
                String tag = LogConfig.TAG;
                v0_2.g("connectPairedDevice: doOnComplete scanTimerDisposable thread : "
                        + Thread.currentThread().getName());
                // Index 0 stops scanning but leaves scanDisposable and scanTimerDisposable as they
                // are.
                connectManager.stopScanDevice();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(connectManager, "this$0");
                String tag = LogConfig.TAG;
                v0_2.g("scanAllDevice: doOnComplete  stopScanDevice");
                connectManager.stopScanDevice();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(connectManager, "this$0");
                String tag = LogConfig.TAG;
                v0_2.g("reScanDevice: doFinally scanDisposable thread : "
                        + Thread.currentThread().getName());
                connectManager.finishScan();
                // The reference is cleared after finishScan. The timer's Disposable is disposed
                // below, but its field keeps pointing at it.
                connectManager.scanDisposable = null;
                Disposable scanTimerDisposable = connectManager.scanTimerDisposable;
                // Null when no timer was stored, in which case only the scan itself is cleaned up.
                if (scanTimerDisposable != null) {
                    scanTimerDisposable.dispose();
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(connectManager, "this$0");
                String tag = LogConfig.TAG;
                v0_2.g("connectPairedDevice: doOnComplete scanTimerDisposable thread : "
                        + Thread.currentThread().getName());
                connectManager.stopScanDevice();
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(connectManager, "this$0");
                String tag = LogConfig.TAG;
                v0_2.g("scanDevice doFinally ");
                // Unlike 2, 5 and default, index 4 leaves scanTimerDisposable untouched.
                connectManager.finishScan();
                connectManager.scanDisposable = null;
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(connectManager, "this$0");
                String tag = LogConfig.TAG;
                a_2.r("connectPairedDevice: doFinally scanDisposable thread : ",
                        Thread.currentThread().getName());
                BleConnectManager instanceLazy = BleConnectManager.instanceLazy;
                connectManager.finishScan();
                connectManager.scanDisposable = null;
                Disposable scanTimerDisposable = connectManager.scanTimerDisposable;
                if (scanTimerDisposable != null) {
                    scanTimerDisposable.dispose();
                }
                return;
            }
            // Duplicates index 5. For example, index 6 or -1 runs this same cleanup.
            default: {
                Intrinsics.checkNotNullParameter(connectManager, "this$0");
                String tag = LogConfig.TAG;
                a_2.r("connectPairedDevice: doFinally scanDisposable thread : ",
                        Thread.currentThread().getName());
                BleConnectManager instanceLazy = BleConnectManager.instanceLazy;
                connectManager.finishScan();
                connectManager.scanDisposable = null;
                Disposable scanTimerDisposable = connectManager.scanTimerDisposable;
                if (scanTimerDisposable != null) {
                    scanTimerDisposable.dispose();
                }
                return;
            }
        }
    }
}
