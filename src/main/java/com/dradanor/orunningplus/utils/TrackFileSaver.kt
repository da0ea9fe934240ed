package com.dradanor.orunningplus.utils

import app.config.AppConstants
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

@Suppress("UNCHECKED_CAST")
private fun <T> passOn(value: Any?): T = value as T

/**
 * Writes a planned track to files/track/<name>_<watch type> (the name the watch knows it by) and
 * hands it on as writeTrackFile does, in the background. The coordinates come as latitude,
 * longitude pairs; a trailing odd value is dropped.
 */
fun saveTrackFile(
    labelPoint: List<*>?,
    labelPointName: List<*>?,
    latLngData: List<Double?>,
    name: String,
    type: Int,
    distance: Int
) {
    val points = ArrayList<LatLng>()
    var i = 0
    while (i + 1 < latLngData.size) {
        val latitude = latLngData[i]
        val longitude = latLngData[i + 1]
        if (latitude != null && longitude != null) points.add(LatLng(latitude, longitude))
        i += 2
    }
    // The watch knows a track type by its own code, the suffix the delete command names too.
    val fileName = "${name}_${when (type) { 3 -> 255; 2 -> 1; 1 -> 6; 0 -> 2; else -> type }}"
    val dir = File(AppConstants.filesDir, "track")
    if (!dir.exists()) dir.mkdirs()
    val file = File(dir, fileName)
    CoroutineScope(Dispatchers.IO).launch {
        writeTrackFile(file.absolutePath, points, fileName, distance, passOn(labelPoint), passOn(labelPointName), file)
    }
}
