/*
 * Turns Android's asynchronous GATT calls into blocking steps of a firmware-update exchange over
 * one characteristic. readData and writeData start a read or write, then sleep in a loop until
 * readBusy or writeBusy is cleared to 0 from outside, and set the flag back to 3. The calling
 * thread blocks, and calls must run one at a time. handleVersionResponse and checkResponse parse
 * the device's reply bytes and store the values in the static BleConnectState fields. On failure
 * they post a text to handler through notifyError and disconnect.
 */
package ble.ota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.businesscard.AppUtils;

import java.util.Arrays;
import java.util.Timer;
import java.util.UUID;

public final class BleOtaExecutor {
    public BluetoothGatt gatt;
    // Polled until it drops to 0 after each characteristic write
    public volatile int writeBusy;
    // Polled until it drops to 0 after each characteristic read
    public volatile int readBusy;
    /**
     * The one characteristic that every read and write here uses; its value carries both the
     * outgoing payload and the last reply.
     */
    public BluetoothGattCharacteristic characteristic;
    /**
     * Gets messages with what 0 from notifyInfo and what 1 from notifyError, each with the text as
     * obj.
     */
    public Handler handler;
    public Timer timer;
    public int state;
    /**
     * Starts at 23. checkResponse replaces it with the size a good 0x24 reply reports, or resets
     * it to 23 when that reply fails.
     */
    public int mtu;

    /**
     * Both busy flags start non-zero, so the first read or write waits until its flag is cleared.
     */
    public BleOtaExecutor() {
        writeBusy = 257;
        readBusy = 257;
        mtu = 23;
        gatt = null;
        state = 0;
    }

    /**
     * Returns whatever characteristic.getValue holds once readBusy reaches 0, so the caller
     * depends on the flag being cleared only after this read completes.
     */
    public final byte[] readData() {
        gatt.readCharacteristic(characteristic);
        // Polls every 1 ms during an active OTA and every 20 ms otherwise; an interrupt is only
        // logged and the wait goes on.
        while (readBusy != 0) {
            try {
                if (BleConnectState.otaActive) {
                    Thread.sleep(1L);
                } else {
                    Thread.sleep(20L);
                }
            } catch (InterruptedException e) {
                AppUtils.logInterrupted(e, new StringBuilder("error"), "TAG");
            }
        }

        // Setting a non-zero value again makes the next readData wait for its own completion
        // instead of passing straight through.
        readBusy = 3;
        byte[] resp = characteristic.getValue();
        Log.d("PxiBleOTAexecuter", "data from device arr: " + Arrays.toString(resp));
        return resp;
    }

    public final void writeData(byte[] data) {
        characteristic.setValue(data);
        boolean res = gatt.writeCharacteristic(characteristic);

        // A refused write is only logged; the method still blocks on writeBusy afterwards.
        if (!res) {
            Log.d("PxiBleOTAexecuter", "#####################" + Arrays.toString(data));
        }
        while (writeBusy != 0) {
            try {
                if (BleConnectState.otaActive) {
                    Thread.sleep(1L);
                } else {
                    // Outside an active OTA the pause comes from OtaHelper.pollInterval.
                    Thread.sleep(OtaHelper.INSTANCE.pollInterval);
                }
            } catch (InterruptedException e) {
                AppUtils.logInterrupted(e, new StringBuilder("error"), "TAG");
            }
        }
        writeBusy = 3;
        Log.d("PxiBleOTAexecuter", "send data from app arr: " + Arrays.toString(data));
    }

    public final void notifyError(String info) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = info;
        handler.sendMessage(msg);
    }

    public final void notifyInfo(String info) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = info;
        handler.sendMessage(msg);
    }

    /**
     * Handles the reply to the version command. It returns whether byte 2 is 0x27, except in the
     * early-exit cases below, which return false. Replies shorter than 5 bytes only post a blank
     * error text.
     */
    public final boolean handleVersionResponse(byte[] resp) {
        boolean ver = (resp.length >= 3 && resp[2] == (byte) 0x27);
        notifyError(" ");
        if (resp.length >= 5) {
            // Only a reply of at least 18 bytes with bytes 3 and 4 equal to 0 and 1 starts OTA. A
            // reply of 5 or more bytes that fails this test clears otaActive.
            if (resp.length >= 18 && resp[3] == 0 && resp[4] == 1) {
                BleConnectState.otaActive = true;
                // Fields are little-endian: bytes 5 = 0x00 and 6 = 0x02 give mtuSize 0x0200 = 512.
                // flashAddress uses the four bytes 9 to 12, lowest first.
                BleConnectState.mtuSize = (short) ((short) (resp[6] & 0xff) << 8 | (short) (resp[5] & 0xff));
                BleConnectState.blockSize = (short) ((short) (resp[8] & 0xff) << 8 | (short) (resp[7] & 0xff));
                BleConnectState.flashAddress = ((short) (resp[12] & 0xff) << 24) | ((short) (resp[11] & 0xff) << 16) | ((short) (resp[10] & 0xff) << 8) | (short) (resp[9] & 0xff);
                BleConnectState.imageVersion = (short) ((short) (resp[14] & 0xff) << 8 | (short) (resp[13] & 0xff));
                BleConnectState.writeOffset = BleConnectState.initialOffset;
                BleConnectState.deviceId = (short) ((short) (resp[16] & 0xff) << 8 | (short) (resp[15] & 0xff));
                BleConnectState.versionStatus = (byte) (short) (resp[17] & 0xff);

                boolean version_check = OtaHelper.INSTANCE.versionOk;
                Log.d("PxiBleOTAexecuter", "version_check: " + version_check);

                // Status 1, or status 5 with versionOk false and otaStatus non-zero, starts a
                // fresh transfer. It clears otaResume, sets the status to 1 and goes on to enable
                // notifications.
                if (BleConnectState.versionStatus == 1 || (!version_check && OtaHelper.INSTANCE.otaStatus != 0 && BleConnectState.versionStatus == 5)) {
                    BleConnectState.otaResume = false;
                    BleConnectState.versionStatus = 1;
                } else if (BleConnectState.versionStatus == 4 || (!version_check && OtaHelper.INSTANCE.otaStatus == 0 && BleConnectState.versionStatus == 5)) {
                    BleConnectState.otaResume = true;
                    characteristic.setWriteType(2);
                    byte[] buf = {(byte) 41, (byte) 1};
                    writeData(buf);
                    BleConnectState.versionStatus = 4;
                    return false;
                } else if (BleConnectState.versionStatus == 2) {
                    BleConnectState.otaResume = false;
                    notifyError("OTA FW out of bounds ");
                    gatt.disconnect();
                    return false;
                } else if (BleConnectState.versionStatus == 3) {
                    BleConnectState.otaResume = false;
                    notifyError("OTA process illegal ");
                    gatt.disconnect();
                    return false;
                } else if (BleConnectState.versionStatus == 5) {
                    BleConnectState.otaResume = false;
                    notifyError("check version fail ");
                    gatt.disconnect();
                    return false;
                }

                // Reached for status 1 and for any status not matched above.
                gatt.setCharacteristicNotification(characteristic, true);
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);

                // Waits in 1 ms steps for descriptorWritten, then clears it so the next descriptor
                // write waits again.
                while (!BleConnectState.descriptorWritten) {
                    try {
                        Thread.sleep(1L);
                    } catch (InterruptedException e) {
                        AppUtils.logInterrupted(e, new StringBuilder("error"), "TAG");
                    }
                }
                BleConnectState.descriptorWritten = false;
            } else {
                BleConnectState.otaActive = false;
            }
        }
        return ver;
    }

    /**
     * Byte 2 must echo cmd and the status byte must be 0. The status is byte 3 for most commands
     * and byte 5 for 0x24, whose bytes 3 and 4 carry a size instead.
     */
    public final boolean checkResponse(byte cmd, byte[] resp) {
        boolean ok = false;
        if (resp.length >= 3) {
            if (cmd == 0x24) {
                if (resp.length >= 6 && resp[2] == cmd && resp[5] == 0) {
                    ok = true;
                }
            } else {
                if (resp.length >= 4 && resp[2] == cmd && resp[3] == 0) {
                    ok = true;
                }
            }
        }

        if (cmd == 0x24) {
            if (ok) {
                // Little-endian from bytes 3 and 4: 0xF7, 0x00 gives 247.
                mtu = ((resp[3] & 0xff) | ((resp[4] & 0xff) << 8));
            } else {
                mtu = 23;
            }
            androidx.constraintlayout.core.parser.a_2.u(new StringBuilder("mtu:"), mtu, "PxiBleOTAexecuter");
            return ok;
        }
        // The listed commands post their failure text first, with 0x20 reusing the 0x11 text. Any
        // failed command disconnects, including one with no text.
        if (!ok) {
            switch (cmd) {
                case 0x10:
                    notifyError(BleConnectState.failTextCmd10);
                    break;
                case 0x11:
                    notifyError(BleConnectState.failTextCmd11);
                    break;
                case 0x16:
                    notifyError(BleConnectState.failTextCmd16);
                    break;
                case 0x17:
                    notifyError(BleConnectState.failTextFwWrite);
                    Log.d("PxiBleOTAexecuter", "PXI_OTA_FAILURE_TEXT_OTA_FW_WRITE");
                    break;
                case 0x18:
                    notifyError(BleConnectState.failTextCmd18);
                    break;
                case 0x20:
                    notifyError(BleConnectState.failTextCmd11);
                    break;
                case 0x21:
                    notifyError(BleConnectState.failTextCmd21);
                    break;
                case 0x27:
                    notifyError(BleConnectState.failTextVersion);
                    break;
            }

            gatt.disconnect();
        }
        return ok;
    }

}
