package settings;

import org.json.JSONException;
import org.json.JSONObject;

import app.support.Dispatcher;

/** Turns the settings JSON into settings; the dispatcher stands for the clock. */
public interface ClickListener {
    SettingsData parseSettings(Dispatcher timeSource, JSONObject json) throws JSONException;
}
