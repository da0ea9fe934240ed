package com.dradanor.orunningplus.function.trajectory

/**
 * Receives the places a geocode search found (a list of GeocodeResponse).
 */
typealias CityCallback = (Any?) -> Unit
