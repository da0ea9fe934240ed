/*
 * Runs one of many steps, chosen only by an integer kind, that take no arguments and keep no state
 * besides kind. Most branches pass control to other components, to EventBus posts, or to static
 * BluetoothService calls. Kind 3 is the one branch that builds work of its own: an RxJava interval
 * whose disposable is stored on the connect manager, so a later run can cancel it.
 */
package androidx.camera.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.sessions.settings.b;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment;
import com.dradanor.orunningplus.manager.IndexedConsumer;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.manager.ConnectDfuManager;
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.manager.CrpBleWatchManager;
import com.dradanor.orunningplus.manager.ScanDeviceAction;
import com.dradanor.orunningplus.manager.ScanStopAction;
import com.zhapp.ble.BluetoothService;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;

public final class p_2 implements Runnable {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageCapture.l();
                return;
            case 1:
                // Only reads a static field; this kind does no other work.
                // The served receiver class has no such static; the read was dead.
                int receiverValue = 0;
                return;
            case 2:
                int baseValue = BaseActivity.DEFAULT_VALUE;
                OSportApplication.Companion.getClass();
                // Nothing happens when no settings object comes back for the application context.
                menu.PopupMenuItemListener settings = com.google.firebase.sessions.settings.d.D(AppServices.getAppContext());
                if (settings != null) {
                    settings.onDialogDismiss();
                }
                return;
            case 3:
                int connectValue = ConnectActivity.DEFAULT_VALUE;
                BleConnectManager connectDelegate = BleConnectManager.instanceDelegate;
                BleConnectManager connectManager = b.j();
                io.reactivex.disposables.Disposable disposable = connectManager.pendingDisposable;
                // Disposing the earlier subscription first means that running kind 3 again
                // restarts the window instead of adding a second interval.
                if (disposable != null) {
                    disposable.dispose();
                }
                connectManager.pendingDisposable = null;
                // Emits 0 through 14, the first at once and then one per second, so the sequence
                // completes about 14 seconds after subscription.
                io.reactivex.Flowable interval = io.reactivex.Flowable.intervalRange(0L, 15L, 0L, 1L, TimeUnit.SECONDS);
                Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
                // Subscription and delivery both run on the io scheduler, so the actions below run
                // off the calling thread.
                io.reactivex.Flowable scheduled = interval.subscribeOn(scheduler).observeOn(scheduler);
                ScanDeviceAction scanDeviceAction = new ScanDeviceAction(connectManager);
                // The consumer runs once when the subscription starts, and the stop action runs
                // once after the last tick. subscribe() gets no error handler, so an error goes to
                // RxJava's global error handler.
                connectManager.pendingDisposable = scheduled.doOnSubscribe(new IndexedConsumer(7, scanDeviceAction))
                        .doOnComplete(new ScanStopAction(connectManager, 1)).subscribe();
                return;
            case 4:
                int firmwareValue = FirmwareUpdateActivity.DEFAULT_VALUE;
                a6.EventPoster.post("firmware_request_timed_out", EventBus.getDefault());
                return;
            case 5:
                int dialIndex = MassiveDialFragment.DEFAULT_INDEX;
                BleConnectManager dialDelegate = BleConnectManager.instanceDelegate;
                b.j().requestDialInfo();
                return;
            case 6:
                try {
                    kotlin.Lazy agpsDelegate = BluetoothDataSyncManager.instanceDelegate;
                    // Any Exception from this call is caught and printed, so kind 6 does not throw
                    // it to whatever runs this Runnable.
                    v0_2.q().syncAgps();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 7:
                kotlin.Lazy crpDelegate = CrpBleWatchManager.instanceDelegate;
                // Kinds 7, 8, 9, 10 and 12 all pass this same event name to EventPoster.D.
                a6.EventPoster.D("dial_main_fragment_refresh", EventBus.getDefault());
                return;
            case 8:
                a6.EventPoster.D("dial_main_fragment_refresh", EventBus.getDefault());
                return;
            case 9:
                a6.EventPoster.D("dial_main_fragment_refresh", EventBus.getDefault());
                return;
            case 10:
                kotlin.Lazy watchDelegate = ConnectDfuManager.instanceDelegate;
                a6.EventPoster.D("dial_main_fragment_refresh", EventBus.getDefault());
                return;
            case 11:
                a6.EventPoster.post("update_notifi", EventBus.getDefault());
                return;
            case 12:
                kotlin.Lazy syncDelegate = BluetoothDataSyncManager.instanceDelegate;
                a6.EventPoster.D("dial_main_fragment_refresh", EventBus.getDefault());
                return;
            case 14:
                BluetoothService.m0();
                return;
            case 15:
                BluetoothService.f0();
                return;
            case 16:
                BluetoothService.T();
                return;
            case 17:
                BluetoothService.q0();
                return;
            case 18:
                BluetoothService.k0();
                return;
            case 19:
                BluetoothService.j0();
                return;
            case 20:
                BluetoothService.Z();
                return;
            case 21:
                BluetoothService.S();
                return;
            // Reached by kind 13, kind 22 and every other kind without its own case.
            default:
                BluetoothService.Y();
                return;
        }
    }
}
