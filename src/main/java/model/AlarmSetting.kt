package model

/** One alarm as the watch protocol carries it: slot, label, time and on/off. */
data class AlarmSetting(val index: Int, val label: String, val hour: Int, val minute: Int, val open: Boolean)
