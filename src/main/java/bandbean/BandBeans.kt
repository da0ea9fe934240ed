package bandbean

/**
 * Records that a band reports with a finished sport session, and the alarms it stores. Times are
 * milliseconds since the epoch.
 */
data class BandStepBean(val time: Long, val step: Int, val distance: Float, val calorie: Float)

data class BandHeartRateBean(val index: Int, val time: Long, val heartRate: Int)

data class BandKilometerBean(val kilometer: Int, val time: Long, val pace: Int, val totalTime: Int)

data class BandSwimBean(val lap: Int, val strokes: Int, val time: Long, val swolf: Int, val distance: Int)

/**
 * A band alarm. hour and minute are 255 on an empty slot; repeat holds seven 0/1 flags, one per
 * weekday.
 */
data class BandAlarm(val type: Byte, val enable: Boolean, val hour: Byte, val minute: Byte, val repeat: String)

data class BandTextAlarm(
    val type: Byte,
    val enable: Boolean,
    val hour: Byte,
    val minute: Byte,
    val repeat: String,
    val customText: String
)
