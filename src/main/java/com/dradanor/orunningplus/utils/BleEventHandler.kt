package com.dradanor.orunningplus.utils

import android.content.Context
import android.util.Log
import bluetooth.event.MessageEvent
import com.crrepa.ble.conn.listener.CRPBleECGChangeListener
import com.crrepa.ble.conn.listener.CRPWeatherChangeListener
import com.veepoo.protocol.listener.data.IECGReadDataListener
import com.veepoo.protocol.model.datas.EcgDetectResult
import com.veepoo.protocol.model.datas.EcgDiagnosis
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * The listener handed to the watch SDKs for one-off requests (ECG reading, pairing and step
 * updates); an ECG screen keeps one bound to itself.
 */
class BleEventHandler @JvmOverloads constructor(val context: Context? = null) :
    IECGReadDataListener, CRPBleECGChangeListener, CRPWeatherChangeListener {

    override fun readDataFinish(ecgDetectResults: List<EcgDetectResult>) {
        Log.d(TAG, "ECG records read: ${ecgDetectResults.size}")
    }

    override fun readDiagnosisDataFinish(ecgDiagnoses: List<EcgDiagnosis>) {
        Log.d(TAG, "ECG diagnoses read: ${ecgDiagnoses.size}")
    }

    /** Samples go to the ECG screen as they arrive. */
    override fun onECGChange(ecg: IntArray) {
        EventBus.getDefault().post(MessageEvent("ECG_INFO_DATA", ecg))
    }

    override fun onMeasureComplete() {
        EventBus.getDefault().post(MessageEvent("ECG_INFO_PROGRESS", 100))
    }

    override fun onTransCpmplete(date: Date) {
        Log.d(TAG, "ECG transfer completed $date")
    }

    override fun onCancel() {
        Log.d(TAG, "ECG measure cancelled")
    }

    override fun onFail() {
        Log.d(TAG, "ECG measure failed")
    }

    override fun onUpdateWeather() {
        Log.d(TAG, "weather requested")
    }

    override fun onTempUnitChange(unit: Int) {
        Log.d(TAG, "temperature unit $unit")
    }

    companion object {
        private const val TAG = "BleEventHandler"

        /** The handler kept for the ECG screen. */
        @JvmField
        var instance: BleEventHandler? = null

        /** The handler used where a request needs no screen of its own. */
        @JvmField
        val defaultHandler = BleEventHandler()

        /** Matches application/json and any type with a "+json" suffix. */
        @JvmField
        val jsonContentTypeMatcher = object : ContentTypeMatcher {
            override fun contains(contentType: ContentType): Boolean {
                if (contentType.match(ContentType.Application.Json)) return true
                val value = contentType.withoutParameters().toString()
                return value.startsWith("application/") && value.endsWith("+json")
            }
        }
    }
}
