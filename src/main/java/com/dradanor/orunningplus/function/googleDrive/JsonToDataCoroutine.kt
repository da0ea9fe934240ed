/*
 * Imports a backup JSON document into local storage through the DriveDataSync import functions.
 * The root object's data member holds arrays named step, sleep, heartRate, bodyTemperature,
 * bloodPressure, bloodOxygen and activity, and they are imported in that order. A parse or shape
 * error that is caught is logged and stops the import, so categories already imported stay
 * written.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.firebase.sessions.AppLogger
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

internal fun DriveDataSync.jsonToData(jsonString: String) {
    try {
        AppLogger.logInfo("formJsonToData: 开始写入到数据库")
        // Malformed text throws JsonSyntaxException, and a root that is not an object makes
        // asJsonObject throw IllegalStateException. Both are caught below.
        val jsonObject = JsonParser.parseString(jsonString).asJsonObject
        val dataObject = jsonObject["data"].asJsonObject
        // Gson's getAsJsonArray returns null for an absent key, so each import function can
        // receive null.
        val stepArray = dataObject.getAsJsonArray("step")
        AppLogger.logDebug("formJsonToData:stepArray $stepArray")
        DriveDataSync.importStep(this, stepArray)
        val sleepArray = dataObject.getAsJsonArray("sleep")
        DriveDataSync.importSleep(this, sleepArray)
        AppLogger.logDebug("formJsonToData: 保存完成 sleepArray")
        val heartRateArray = dataObject.getAsJsonArray("heartRate")
        AppLogger.logDebug("formJsonToData:heartRateArray $heartRateArray")
        DriveDataSync.importHeartRate(this, heartRateArray)
        val bodyTemperatureArray = dataObject.getAsJsonArray("bodyTemperature")
        AppLogger.logDebug("formJsonToData:bodyTemperatureArray $bodyTemperatureArray")
        DriveDataSync.importTemperature(this, bodyTemperatureArray)
        val bloodPressureArray = dataObject.getAsJsonArray("bloodPressure")
        AppLogger.logDebug("formJsonToData:bloodPressureArray $bloodPressureArray")
        DriveDataSync.importBloodPressure(this, bloodPressureArray)
        val bloodOxygenArray = dataObject.getAsJsonArray("bloodOxygen")
        AppLogger.logDebug("formJsonToData:bloodOxygenArray $bloodOxygenArray")
        DriveDataSync.importBloodOxygen(this, bloodOxygenArray)
        val activityArray = dataObject.getAsJsonArray("activity")
        AppLogger.logDebug("formJsonToData:activityArray $activityArray")
        DriveDataSync.importSport(this, activityArray)
    } catch (e: JsonSyntaxException) {
        //JSON格式错误
        AppLogger.logInfo("formJsonToData: Json格式错误 $e")
    } catch (e: IllegalStateException) {
        //JSON格式错误
        AppLogger.logInfo("formJsonToData: Json格式错误 $e")
    }
}
