/*
 * Groups numeric weather condition codes into clear, cloud, rain and snow sets. It also holds four
 * keyword lists used to sort weather description text into clear, dust-or-cloud, rain and snow
 * groups.
 */
package app.config;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class WeatherConstants {
    public static final int[] clearCodes = new int[]{800};

    /**
     * The cloud group also takes in the whole 7xx block of codes, so those codes are treated as
     * cloudy rather than given a group of their own.
     */
    public static final int[] cloudCodes = new int[]{801, 802, 803, 804, 701, 711, 721, 731, 741, 751, 761, 771, 781, 762};

    public static final int[] rainCodes = new int[]{500, 501, 502, 503, 504, 511, 520, 521, 522, 531, 300, 301, 302, 310, 311, 312, 313, 314, 321, 200, 201, 202, 210, 211, 212, 221, 230, 231, 232};

    public static final int[] snowCodes = new int[]{600, 601, 602, 611, 612, 615, 616, 620, 621, 622};

    /** The same code groups under the names the weather store reads. */
    public static final int[] clearIds = clearCodes;
    /**
     * These names are aliases of the same arrays, not copies, so a change made through either name
     * is visible through both.
     */
    public static final int[] overcastIds = cloudCodes;
    public static final int[] rainIds = rainCodes;
    public static final int[] snowIds = snowCodes;

    /**
     * The clear list contains "Partly Cloudy", while the dust list holds "Cloudy", "Mostly Cloudy"
     * and "Overcast". How a partly cloudy text is grouped therefore depends on which list is
     * checked first.
     */
    public static final List clearDescriptions = CollectionsKt.listOf(new String[]{"Sunny Intervals", "No Rain", "Clearing", "Sunny Periods", "Partly Cloudy", "Partly Bright", "Mild", "Bright", "Sunny", "Fair", "Fine", "Clear", "Dry", "Hot", "Warm", "Cool"});

    public static final List dustDescriptions = CollectionsKt.listOf(new String[]{"Sandstorm", "Duststorm", "Sand", "Dust", "Fog", "Mist", "Smoke", "Haze", "Overcast", "Cloudy", "Mostly Cloudy", "Windy", "Squall", "Stormy", "Gale"});

    public static final List rainDescriptions = CollectionsKt.listOf(new String[]{"Thunderstorms", "Thundershowers", "Storm", "Lightning", "Showers", "Heavy Showers", "Rainshower", "Occasional Showers", "Scattered Showers", "Isolated Showers", "Light Showers", "Freezing Rain", "Rain", "Drizzle", "Light Rain", "Wet", "Humid", "Volcanic Ash"});

    /**
     * "Snow" appears twice in this list.
     */
    public static final List snowDescriptions = CollectionsKt.listOf(new String[]{"Hail", "Blowing", "Snow", "Blizzard", "Snowdrift", "Snowstorm", "Snow Showers", "Flurries", "Snow", "Heavy Snow", "Snowfall", "Light Snow", "Sleet", "Freezing", "Frost", "Cold", "Chilly"});
}
