package forecast

/**
 * One day of the weather forecast sent to the watch: temperatures in degrees and the weather code.
 */
class DayForecast {
    var maxTemp: Int = 0
    var minTemp: Int = 0
    var currTemp: Int = 0
    var weatherCode: Int = 0

    override fun toString(): String =
        "DayForecast(maxTemp=$maxTemp, minTemp=$minTemp, currTemp=$currTemp, weatherCode=$weatherCode)"
}
