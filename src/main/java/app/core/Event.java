package app.core;

/**
 * An event handed to ThemeManager.onEvent.
 */
public class Event {
}
