/*
 * Turns firmware-update callbacks from the DFU library into EventBus MessageEvents and, on two
 * connection states, drives the BluetoothScanner owned by the target manager. Each of the four
 * callbacks switches on variant. onError and onProgressChanged post the same event in every
 * branch, and onProcessStateChanged differs only in variant 0, which registers the
 * ConnectDfuManager's listener again after success. onStateChanged is where the variants part
 * ways: each reads its scanner from a different manager member, and only the default branch can
 * pause before connecting. The callback keeps no state of its own beyond the four final fields set
 * once in the constructor.
 */
package com.dradanor.orunningplus.manager;

import androidx.recyclerview.widget.a_2;
import ble.BluetoothScanner;
import org.greenrobot.eventbus.EventBus;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.AgpsSyncController;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.utils.LogConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;
import kotlin.Lazy;
import dfu.DfuCallback2;
import bluetooth.event.MessageEvent;
import kotlin.text.StringsKt;

/**
 * Relays DFU callbacks to the EventBus and drives the scanner held by target. The variant decides
 * which manager type target is cast to: 0 for ConnectDfuManager, 1 for ChannelSyncManager, any
 * other value for BluetoothDataSyncManager. A mismatched pair fails with ClassCastException only when a
 * state that needs the target arrives.
 */
public final class DeviceSyncCallback extends DfuCallback2 {
    /**
     * Fixed for the callback's lifetime, so one instance always takes the same branch in every
     * method.
     */
    public final int variant;
    /**
     * Read only in onStateChanged at state 258. Its BLE address is the connect target, and in the
     * default variant its platform code decides the pause; a null device throws there.
     */
    public final DeviceInfo device;
    public final AgpsSyncController target;
    /**
     * Handed unchanged to the scanner's init at state 527 and read nowhere else.
     */
    public final String filePath;

    /**
     * Argument order differs from field order: variant comes last, and agpsSyncController is
     * stored as target.
     */
    public DeviceSyncCallback(DeviceInfo device, AgpsSyncController agpsSyncController, String filePath, int variant) {
        super();
        this.variant = variant;
        this.device = device;
        this.target = agpsSyncController;
        this.filePath = filePath;
    }

    @Override
    public final void onError(int i, int i2) {
        // Every branch posts FIRMWARE_UPDATE_END with Boolean.FALSE and ignores both error ints;
        // variants 1 and default log before posting, variant 0 does not.
        switch (this.variant) {
            case 0:
                EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", Boolean.FALSE));
                return;
            case 1: {
                String tag = LogConfig.TAG;
                v0_2.g("onError ");
                EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", Boolean.FALSE));
                return;
            }
            default: {
                String tag = LogConfig.TAG;
                v0_2.g("onError ");
                EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", Boolean.FALSE));
                return;
            }
        }
    }

    @Override
    public final void onProcessStateChanged(int i, Throughput throughput) {
        // Only state 258 posts anything, FIRMWARE_UPDATE_END with Boolean.TRUE. States 514, 521
        // and 523 just log their label, and every other value goes to a_2.p together with the
        // state, so an unknown state never ends the update.
        switch (this.variant) {
            case 0: {
                String tag = LogConfig.TAG;
                v0_2.g("DfuHelperCallback  onProcessStateChanged  ");
                if (i == 258) {
                    v0_2.g("PROGRESS_IMAGE_ACTIVE_SUCCESS ");
                    // Posting comes before the cast below, so if target is not a
                    // ConnectDfuManager, subscribers still see success before the
                    // ClassCastException.
                    EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", Boolean.TRUE));
                    // Only variant 0 does this. It posts the end event first, then registers
                    // connectDfuManager.kctListener again, so target must be a ConnectDfuManager.
                    ConnectDfuManager connectDfuManager = (ConnectDfuManager) this.target;
                    kotlin.Lazy appLogger = ConnectDfuManager.lazyFirstProvider;
                    com.google.firebase.sessions.settings.b.h().registerListener(connectDfuManager.getKctListener());
                    return;
                } else if (i == 514) {
                    v0_2.g("DfuHelperCallback  PROGRESS_STARTED ");
                    return;
                } else if (i == 521) {
                    v0_2.g("DfuHelperCallback   PROGRESS_START_DFU_PROCESS ");
                    return;
                } else if (i != 523) {
                    a_2.p("无消息  state  ", i);
                    return;
                } else {
                    v0_2.g("DfuHelperCallback  PROGRESS_PENDING_ACTIVE_IMAGE ");
                    return;
                }
            }
            // Same as variant 0, except that success stops after the post and never touches
            // target, so any manager type works here.
            case 1: {
                String tag = LogConfig.TAG;
                v0_2.g("DfuHelperCallback  onProcessStateChanged  ");
                if (i == 258) {
                    v0_2.g("PROGRESS_IMAGE_ACTIVE_SUCCESS ");
                    EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", Boolean.TRUE));
                    return;
                } else if (i == 514) {
                    v0_2.g("DfuHelperCallback  PROGRESS_STARTED ");
                    return;
                } else if (i == 521) {
                    v0_2.g("DfuHelperCallback   PROGRESS_START_DFU_PROCESS ");
                    return;
                } else if (i != 523) {
                    a_2.p("无消息  state  ", i);
                    return;
                } else {
                    v0_2.g("DfuHelperCallback  PROGRESS_PENDING_ACTIVE_IMAGE ");
                    return;
                }
            }
            default: {
                String tag = LogConfig.TAG;
                v0_2.g("DfuHelperCallback  onProcessStateChanged  ");
                if (i == 258) {
                    v0_2.g("PROGRESS_IMAGE_ACTIVE_SUCCESS ");
                    EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", Boolean.TRUE));
                    return;
                } else if (i == 514) {
                    v0_2.g("DfuHelperCallback  PROGRESS_STARTED ");
                    return;
                } else if (i == 521) {
                    v0_2.g("DfuHelperCallback   PROGRESS_START_DFU_PROCESS ");
                    return;
                } else if (i != 523) {
                    a_2.p("无消息  state  ", i);
                    return;
                } else {
                    v0_2.g("DfuHelperCallback  PROGRESS_PENDING_ACTIVE_IMAGE ");
                    return;
                }
            }
        }
    }

    @Override
    public final void onProgressChanged(DfuProgressInfo dfuProgressInfo) {
        // All three branches are identical: field c of the progress info is posted as the
        // FIRMWARE_UPDATE_PROGRESS payload with no scaling or check, and a null info throws
        // NullPointerException.
        switch (this.variant) {
            case 0:
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", dfuProgressInfo.c));
                return;
            case 1:
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", dfuProgressInfo.c));
                return;
            default:
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", dfuProgressInfo.c));
                return;
        }
    }

    @Override
    public final void onStateChanged(int i) {
        // The try wraps every branch so that the checked InterruptedException from Thread.sleep
        // can leave this override; the catch changes nothing and rethrows the same throwable.
        try {
            String filePath = this.filePath;
            DeviceInfo device = this.device;
            AgpsSyncController target = this.target;
            // Each variant dispatches the same way. State 258 (logged as STATE_INIT_OK) connects
            // the target's scanner to the device's BLE address, 527 (logged as STATE_PREPARED)
            // runs the four-step prepare sequence, 4097 and 4098 only log, and any other state
            // goes to a_2.p. Example: variant 1 with state 527 casts target to ChannelSyncManager
            // and runs the steps on its firmwareConfig field.
            switch (this.variant) {
                case 0: {
                    if (i != 258) {
                        if (i != 527) {
                            if (i == 4097 || i == 4098) {
                                String tag = LogConfig.TAG;
                                v0_2.g("-- DfuAdapter.STATE_DISCONNECTED");
                                return;
                            }
                            String tag = LogConfig.TAG;
                            a_2.p("onStateChanged  state ", i);
                            return;
                        }
                        // The steps run in a fixed order: cache the helper's current state, init
                        // with filePath, start scanning, then stop scanning. Each step re-reads
                        // otaHelper and skips itself when it is null.
                        ConnectDfuManager connectDfuManager = (ConnectDfuManager) target;
                        // Variant 0 reads the scanner through getOtaHelper() on each step, while
                        // the other variants read a field directly. In all three the cast runs
                        // before any null check, so a wrong target type throws even when no
                        // scanner is set.
                        BluetoothScanner stateScanner = connectDfuManager.getOtaHelper();
                        if (stateScanner != null) {
                            // cachedState is overwritten with the helper's state as read now,
                            // before init runs.
                            stateScanner.cachedState = stateScanner.bluetoothHelper.getState();
                        }
                        BluetoothScanner initScanner = connectDfuManager.getOtaHelper();
                        if (initScanner != null) {
                            OSportApplication.Companion.getClass();
                            initScanner.init(OSportApplication.Companion.getInstance(), filePath);
                        }
                        BluetoothScanner startScanner = connectDfuManager.getOtaHelper();
                        if (startScanner != null) {
                            startScanner.startScan();
                        }
                        BluetoothScanner stopScanner = connectDfuManager.getOtaHelper();
                        if (stopScanner != null) {
                            stopScanner.stopScan();
                        }
                        String tag = LogConfig.TAG;
                        v0_2.g("-- DfuAdapter.STATE_PREPARED");
                        return;
                    }
                    String tag = LogConfig.TAG;
                    a_2.r("-- DfuAdapter.STATE_INIT_OK  connDevice ", device.getBleAddress());
                    // A null scanner makes this a silent no-op: the log above has already run, but
                    // no connection is attempted.
                    BluetoothScanner connectScanner = ((ConnectDfuManager) target).getOtaHelper();
                    if (connectScanner != null) {
                        connectScanner.connect(device.getBleAddress());
                    }
                    return;
                }
                case 1: {
                    if (i != 258) {
                        if (i != 527) {
                            if (i == 4097 || i == 4098) {
                                String tag = LogConfig.TAG;
                                v0_2.g("-- DfuAdapter.STATE_DISCONNECTED");
                                return;
                            }
                            String tag = LogConfig.TAG;
                            a_2.p("onStateChanged  state ", i);
                            return;
                        }
                        // Same four steps as variant 0, read from the firmwareConfig field instead
                        // of a getter.
                        ChannelSyncManager channelSyncManager = (ChannelSyncManager) target;
                        BluetoothScanner stateScanner = channelSyncManager.firmwareConfig;
                        if (stateScanner != null) {
                            stateScanner.cachedState = stateScanner.bluetoothHelper.getState();
                        }
                        BluetoothScanner initScanner = channelSyncManager.firmwareConfig;
                        if (initScanner != null) {
                            OSportApplication.Companion.getClass();
                            initScanner.init(OSportApplication.Companion.getInstance(), filePath);
                        }
                        BluetoothScanner startScanner = channelSyncManager.firmwareConfig;
                        if (startScanner != null) {
                            startScanner.startScan();
                        }
                        BluetoothScanner stopScanner = channelSyncManager.firmwareConfig;
                        if (stopScanner != null) {
                            stopScanner.stopScan();
                        }
                        String tag = LogConfig.TAG;
                        v0_2.g("-- DfuAdapter.STATE_PREPARED");
                        return;
                    }
                    String tag = LogConfig.TAG;
                    a_2.r("-- DfuAdapter.STATE_INIT_OK  connDevice ", device.getBleAddress());
                    BluetoothScanner connectScanner = ((ChannelSyncManager) target).firmwareConfig;
                    if (connectScanner != null) {
                        connectScanner.connect(device.getBleAddress());
                    }
                    return;
                }
                default: {
                    if (i != 258) {
                        if (i != 527) {
                            if (i == 4097 || i == 4098) {
                                String tag = LogConfig.TAG;
                                v0_2.g("-- DfuAdapter.STATE_DISCONNECTED");
                                return;
                            }
                            String tag = LogConfig.TAG;
                            a_2.p("onStateChanged  state ", i);
                            return;
                        }
                        // Same four steps again, on the bleClient field of a
                        // BluetoothDataSyncManager.
                        BluetoothDataSyncManager connectDfuManagerB = (BluetoothDataSyncManager) target;
                        BluetoothScanner stateScanner = connectDfuManagerB.bleClient;
                        if (stateScanner != null) {
                            stateScanner.cachedState = stateScanner.bluetoothHelper.getState();
                        }
                        BluetoothScanner initScanner = connectDfuManagerB.bleClient;
                        if (initScanner != null) {
                            OSportApplication.Companion.getClass();
                            initScanner.init(OSportApplication.Companion.getInstance(), filePath);
                        }
                        BluetoothScanner startScanner = connectDfuManagerB.bleClient;
                        if (startScanner != null) {
                            startScanner.startScan();
                        }
                        BluetoothScanner stopScanner = connectDfuManagerB.bleClient;
                        if (stopScanner != null) {
                            stopScanner.stopScan();
                        }
                        String tag = LogConfig.TAG;
                        v0_2.g("-- DfuAdapter.STATE_PREPARED");
                        return;
                    }
                    String tag = LogConfig.TAG;
                    v0_2.g("-- DfuAdapter.STATE_INIT_OK  connDevice " + device.getBleAddress());
                    // Waits ten seconds before connecting on matching platform codes
                    if (StringsKt.equals(device.getPlatformCode(), "3880", false)) {
                        Thread.sleep(10000L);
                    }
                    // The cast comes after the wait, so on a matching device a wrong target type
                    // only throws ten seconds later.
                    BluetoothScanner connectScanner = ((BluetoothDataSyncManager) target).bleClient;
                    if (connectScanner != null) {
                        connectScanner.connect(device.getBleAddress());
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones like InterruptedException, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
