package com.dradanor.orunningplus.function.connect

import android.Manifest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.p_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.businesscard.DispatchRunnable
import app.connect.listeners.DeviceConnectListener
import bluetooth.event.MessageEvent
import com.dradanor.orunningplus.ImageRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.databinding.ActivityConnectBinding
import com.dradanor.orunningplus.manager.BleScanController
import com.dradanor.orunningplus.utils.SportUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Finds watches and connects the one the user taps. Scanning starts once the Bluetooth and
 * location permissions are granted; each device the scan reports is listed once. Pulling the
 * list down scans again. A made connection moves on to the sync screen (DispatchRunnable kind 2).
 */
class ConnectActivity : BaseActivity<ActivityConnectBinding>() {

    companion object {
        /** How long, in seconds, one scan runs. */
        const val DEFAULT_VALUE = 15
    }

    /** Shows which device is being connected, above the list. */
    class ConnectHelper {
        fun showConnecting(view: View, text: String) {
            (view as? TextView)?.text = text
            view.visibility = View.VISIBLE
        }

        fun hide(view: View) {
            view.visibility = View.GONE
        }
    }

    @JvmField
    val deviceList = ArrayList<BluetoothDeviceInfo>()

    lateinit var mDeviceAdapter: DeviceAdapter

    /** Cleared before each tap; a device that may be connected without pairing sets it. */
    @JvmField
    var canDirectConnect = false

    @JvmField
    val connectHelper = ConnectHelper()

    lateinit var connectView: TextView

    /** Answer of the server to the connect page's request: the JSON of shielded device names. */
    @JvmField
    var webResponse: String? = null

    /** Device names that may not be used with this app, with the company and link to show. */
    val shieldRules: String
        get() = webResponse ?: ""

    /** The success dialog is due once (set when the connection is made). */
    @JvmField
    var pendingSuccessDialog = false

    /** The success dialog is not wanted, for example when leaving the screen. */
    @JvmField
    var skipSuccessDialog = false

    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = R.layout.activity_connect

    override fun initInfo() {
    }

    override fun initView() {
        registerEventBus(this)
        val listener = DeviceConnectListener(this)

        val status = TextView(this)
        status.gravity = Gravity.CENTER
        val padding = (12 * resources.displayMetrics.density).toInt()
        status.setPadding(padding, padding, padding, padding)
        status.visibility = View.GONE
        status.setTextColor(SportUtils.parseColorOrWhite(themeColor?.globalTextColor))
        (mBind.root as LinearLayout).addView(status, 0)
        connectView = status

        mDeviceAdapter = DeviceAdapter(LayoutIds.item_device, deviceList)
        mDeviceAdapter.setOnItemClickListener(listener)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = mDeviceAdapter
        mBind.refreshLayout.setRefreshContent(list)
        mBind.refreshLayout.setOnRefreshListener(listener)
    }

    override fun initData() {
        if (hasScanPermissions()) {
            onPermissionsGranted(1)
        }
    }

    private fun hasScanPermissions(): Boolean {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        return permissions.all { ContextCompat.checkSelfPermission(this, it) == 0 }
    }

    /** All permissions are there: the scan of [type] starts. */
    fun onPermissionsGranted(type: Int) {
        startScan(type)
    }

    /** Scans for [DEFAULT_VALUE] seconds; [type] 1 is a scan the user asked for. */
    fun startScan(type: Int) {
        connectHelper.hide(connectView)
        mBind.refreshLayout.isEnabled = true
        handler.post(p_2(3))
    }

    fun stopScan() {
        BleScanController.instance.stopScan()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.messageType) {
            "SCAN_RESULT" -> {
                val info = event.message as? BluetoothDeviceInfo ?: return
                if (deviceList.none { it.address == info.address }) {
                    deviceList.add(info)
                    mDeviceAdapter.notifyDataSetChanged()
                }
            }
            "BLUETOOTH_MESSAGE" -> when (event.message) {
                "CONNECTION_SUCCESS" -> {
                    connectHelper.hide(connectView)
                    pendingSuccessDialog = true
                    handler.postDelayed(DispatchRunnable(this, 2), 1000L)
                }
                "CONNECTION_FAILED", "CONNECTION_FAILED_RECONNECT" -> {
                    connectHelper.hide(connectView)
                    mBind.refreshLayout.isEnabled = true
                    showAlert(getString(R.string.dfu_tryagain_reminder), false, ImageRes.icon_fail, true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        skipSuccessDialog = true
        handler.removeCallbacksAndMessages(null)
        stopScan()
        unregisterEventBus(this)
    }
}
