package weathertype;

import java.util.Arrays;
import java.util.List;

/**
 * The weather descriptions of the city forecast service, grouped by the watch's weather types:
 * clear is sunny (0), dust is the cloudy and hazy group (1), then rain (2) and snow (3).
 */
public final class WeatherTypeLists {
    public static final List<String> clearDescriptions = Arrays.asList(
            "Sunny", "Mostly Sunny", "Sunny Periods", "Sunny Intervals", "Clear", "Mostly Clear",
            "Fine", "Fair", "Hot");

    public static final List<String> dustDescriptions = Arrays.asList(
            "Cloudy", "Partly Cloudy", "Mostly Cloudy", "Overcast", "Fog", "Mist", "Haze", "Smoke",
            "Dust", "Sand", "Sandstorm", "Duststorm", "Windy", "Cold");

    public static final List<String> rainDescriptions = Arrays.asList(
            "Rain", "Light Rain", "Heavy Rain", "Showers", "Light Showers", "Heavy Showers",
            "Rain Showers", "Drizzle", "Freezing Rain", "Thunderstorms", "Thundershowers",
            "Thunderstorm");

    public static final List<String> snowDescriptions = Arrays.asList(
            "Snow", "Light Snow", "Heavy Snow", "Snow Showers", "Sleet", "Blizzard", "Flurries",
            "Snow Flurries", "Ice Pellets", "Hail");

    private WeatherTypeLists() {
    }
}
