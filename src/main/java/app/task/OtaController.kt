package app.task

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import android.util.Log
import java.util.Timer

/**
 * GATT side of the firmware transfer: writes commands to the OTA characteristic and reads the
 * watch's replies from the notify characteristic.
 */
class OtaController(@JvmField val bluetoothGatt: BluetoothGatt, @JvmField val handler: Handler) {
    lateinit var writeCharacteristic: BluetoothGattCharacteristic
    @JvmField var notifyCharacteristic: BluetoothGattCharacteristic? = null
    @JvmField var mMonitorTimer: Timer? = null
    @JvmField var flashAddress = 0
    @JvmField var mtu = 23
    @JvmField @Volatile var stopped = false

    /**
     * Type 1 writes to the OTA characteristic, any other type to the notify characteristic (used
     * for retransmit requests).
     */
    fun send(type: Int, data: ByteArray): Boolean {
        val characteristic = (if (type == 1) {
            if (::writeCharacteristic.isInitialized) writeCharacteristic else null
        } else {
            notifyCharacteristic
        }) ?: return false
        characteristic.value = data
        return bluetoothGatt.writeCharacteristic(characteristic)
    }

    /**
     * The last value the watch notified, after giving it a moment to answer.
     */
    fun readResponse(): ByteArray {
        try {
            Thread.sleep(50L)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
        return notifyCharacteristic?.value ?: ByteArray(0)
    }

    /** A reply answers a command when it starts with that command's code. */
    fun checkResponse(command: Byte, response: ByteArray?): Boolean =
        response != null && response.isNotEmpty() && response[0] == command

    @Throws(InterruptedException::class)
    fun initOta(): Boolean {
        val init = ByteArray(2)
        init[0] = 16
        if (!send(1, init)) {
            return false
        }
        return checkResponse(16.toByte(), readResponse())
    }

    fun showStatus(status: String) {
        Log.d("[OTA]", status)
    }
}
