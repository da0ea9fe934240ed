package settings;

import org.json.JSONObject;

import app.support.Dispatcher;

/** Builds settings from the settings JSON; the dispatcher stands for the clock. */
public interface SettingsTransform {
    Settings buildConfig(Dispatcher timeSource, JSONObject json);
}
