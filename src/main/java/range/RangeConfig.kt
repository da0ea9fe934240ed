package range

/** Length of the "past week" window of the history queries, in calendar days. */
object RangeConfig {
    const val days = 7
}
