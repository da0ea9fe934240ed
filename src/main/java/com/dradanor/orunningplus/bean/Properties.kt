package com.dradanor.orunningplus.bean

/** The properties object of a GeoJSON feature in the geocoding replies; the app reads none of it. */
class Properties
