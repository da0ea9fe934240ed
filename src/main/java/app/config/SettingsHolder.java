/*
 * Holds one shared instance of b, built with the arguments 9 and 0.
 */
package app.config;

public abstract class SettingsHolder {
    public static final com.google.firebase.sessions.settings.b settings = new com.google.firebase.sessions.settings.b(9, 0);
}
