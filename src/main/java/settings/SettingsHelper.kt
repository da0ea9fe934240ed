package settings

/** What the diagnostics permission list needs from its screen. */
interface SettingsHelper
