package events

/**
 * Marks the objects that the settings screens pass in a Message's obj.
 */
interface SettingsEventHolder
