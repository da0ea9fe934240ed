/*
 * Holds one shared instance of d, built with the arguments 8 and 0.
 */
package app.config;

public abstract class SessionSettingsHolder {
    public static final com.google.firebase.sessions.settings.d settings = new com.google.firebase.sessions.settings.d(8, 0);
}
