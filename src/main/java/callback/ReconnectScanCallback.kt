package callback

import app.task.TaskRunner
import ble.BleHelper
import model.ScanDeviceBean
import support.DeviceStore

/**
 * Scan result listener of the reconnect loop: once the remembered watch shows up, scanning stops
 * and the watch is connected again.
 */
class ReconnectScanCallback(
    @JvmField val runner: TaskRunner,
    @JvmField val mac: String,
    @JvmField val kind: Int
) {
    fun onScanResult(bean: ScanDeviceBean) {
        if (!mac.equals(bean.address, ignoreCase = true)) {
            return
        }
        val helper = BleHelper.getInstance()
        if (helper.isScanning) {
            helper.bluetoothAdapter?.stopLeScan(helper.leScanCallback)
            helper.isScanning = false
        }
        helper.connectBle(mac, DeviceStore.getDeviceMode(), true)
    }
}
