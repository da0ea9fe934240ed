package command;

import java.util.Date;
import java.util.List;

import device.model.Weather;

/**
 * Weather for the watch: the city, the time it was taken, today first and then the forecast days.
 */
public final class WeatherCommand {
    public final int commandId;
    public final int version;
    public Date date;
    public String city;
    public List<Weather> weathers;

    public WeatherCommand(int commandId, int version) {
        this.commandId = commandId;
        this.version = version;
    }
}
