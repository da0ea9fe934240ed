package rating

/**
 * When the rating prompt comes up. MainActivity fills these from the remote "app_ratings" JSON;
 * fields it leaves alone keep the values below. Intervals are in days; the counts are the uses
 * after which a prompt is due (AI watch faces, created watch faces, days with steps, sport
 * records).
 */
object RatingConfig {
    @JvmField var version: Int = 0
    @JvmField var goodInterval: Int = 180
    @JvmField var badInterval: Int = 30
    @JvmField var laterInterval: Int = 7
    @JvmField var aiWatchfaceCount: Int = 3
    @JvmField var aiWatchfaceInterval: Int = 30
    @JvmField var watchfaceCount: Int = 3
    @JvmField var watchfaceInterval: Int = 30
    @JvmField var stepDays: Int = 7
    @JvmField var activityCount: Int = 5
    @JvmField var activityInterval: Int = 30
}
