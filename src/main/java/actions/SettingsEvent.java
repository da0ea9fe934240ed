package actions;

/**
 * Marks objects carried as settings messages (Message.obj) between the settings screens.
 */
public interface SettingsEvent {
}
