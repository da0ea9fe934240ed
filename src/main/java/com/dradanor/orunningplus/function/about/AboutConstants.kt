package com.dradanor.orunningplus.function.about

/**
 * Preference key of the debug mode that five quick taps on the version label toggle (1 on, 0 off).
 */
const val C_HH_DEBUG = "C_HH_DEBUG"
