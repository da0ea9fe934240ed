/*
 * Serves build-time feature flags and the user's theme settings from one lazily created instance.
 * The constructor loads appCustom.properties from the classpath once, and each flag method
 * compares a property with "1", treating an absent key as "0". The GPS calorie flag instead comes
 * from k0 on its first read and is then cached in the instance. Theme lookups read SpUtils on
 * every call and pass the stored theme to HealthDataStore, so they follow later changes. The many
 * boolean methods after a() to d() all return the custom theme colour flag.
 */
package com.dradanor.orunningplus.utils;

import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.manager.ManagerFactory;

import io.realm.RealmList;

import java.util.Properties;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class AppConfig {

    /**
     * SYNCHRONIZED mode runs ManagerFactory.appConfigInitializer at most once, even when several
     * threads call getInstance together; every alias below shares this Lazy.
     */
    public static final Lazy instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ManagerFactory.appConfigInitializer);
    // Other names under which callers hold the lazy instance.
    public static final Lazy INSTANCE = instance;
    public static final Lazy instanceHolder = instance;
    public static final Lazy holder = instance;
    public static final Lazy logger = instance;
    public static final Companion Companion = new Companion();
    /**
     * Static shortcuts to the SportUtils and ColorUtils singletons; sportUtils and appUtils are
     * the same object.
     */
    public static final SportUtils sportUtils = SportUtils.INSTANCE;
    public static final SportUtils appUtils = SportUtils.INSTANCE;
    public static final ColorUtils colorUtils = ColorUtils.INSTANCE;
    /**
     * Filled once in the constructor and never reloaded, so the flag methods reflect only the
     * packaged file.
     */
    public final Properties properties = new Properties();
    /**
     * Stays true until isGpsCalorieStatus first completes; while it is true, that method reads k0
     * again on each call.
     */
    public boolean firstConfig;
    public boolean gpsCalorie;

    /**
     * Any failure while loading leaves the constructor unchanged through sneakyThrow, so the
     * Lazy's getValue throws and no instance is made. This includes a null stream when the
     * resource is absent, since Properties.load rejects null.
     */
    public AppConfig() {
        try {
            this.properties.load(AppConfig.class.getResourceAsStream("/assets/appCustom.properties"));
            this.firstConfig = true;
            this.gpsCalorie = true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final boolean isCustomRefreshHeaderColor() {
        // Only the exact text "1" counts: "1" gives true, while "true", " 1" or a missing key give
        // false.
        return this.properties.getProperty("isCustomRefreshHeaderColor", "0").equals("1");
    }

    public final boolean isCustomThemeColor() {
        return this.properties.getProperty("isCustomThemeColor", "0").equals("1");
    }

    public final boolean isGpsCalorieStatus() {
        // An empty string from k0 means on; otherwise only the integer 1 means on, so "0" or "2"
        // give false. A non-numeric value throws NumberFormatException before firstConfig is
        // cleared, so the next call reads k0 again.
        if (this.firstConfig) {
            String configValue = y0_2.k0("gps_calorie_status");
            this.gpsCalorie = configValue.length() <= 0 || Integer.parseInt(configValue) == 1;
        }
        // Cleared on every call that gets this far, so later changes to the k0 value are not seen
        // by this instance.
        this.firstConfig = false;
        return this.gpsCalorie;
    }

    public final boolean isRemoteThemeHomeCardColor() {
        return this.properties.getProperty("isRemoteThemeHomeCardColor", "0").equals("1");
    }

    /** The licence text configured for the build, "" when there is none. */
    public final String getUserSystemLicenseInfo() {
        return this.properties.getProperty("userSystemLicenseInfo", "");
    }

    // The theme the user chose under "THEME" (2 when none is stored), read by the screens.
    public final int getCurrentTheme() {
        return SpUtils.getInt("THEME", 2);
    }

    public final DataColorBean getThemeColor() {
        // Looks up the colour bean anew on each call, so a theme change stored in SpUtils takes
        // effect at once.
        return HealthDataStore.INSTANCE.getDataColor(getCurrentTheme());
    }

    public final DataColorBean getColorScheme() {
        return getThemeColor();
    }

    public final DataColorBean getDayTheme() {
        return getThemeColor();
    }

    /** Whether the night theme is on. */
    public final boolean getNightTheme() {
        return SpUtils.getBoolean("IS_NIGHT", false);
    }

    /** The chosen theme's background colours. */
    public final RealmList<String> getColorList() {
        // Reads the list from a fresh getThemeColor lookup; getThemeBackground returns this same
        // list.
        return getThemeColor().getBackGroundColorLists();
    }

    public final RealmList<String> getThemeBackground() {
        return getColorList();
    }

    public static AppConfig getInstance() {
        // The first call on any thread runs the constructor through the Lazy; later calls return
        // the same instance.
        return (AppConfig) instance.getValue();
    }

    // SportUtils helpers that some screens reach through this class.
    public static int parseColor(String color) {
        return SportUtils.parseColorOrWhite(color);
    }

    public static int getVersionCode(android.content.Context context) {
        return SportUtils.getVersionCode(context);
    }

    public static String getVersionName(android.content.Context context) {
        return SportUtils.getVersionName(context);
    }

    public static boolean isLightTheme() {
        // Returns the custom theme colour flag via b(); neither the chosen theme id nor the
        // IS_NIGHT setting is consulted.
        return getInstance().b();
    }

    public static final class Companion {
        /**
         * Delegates to the static getInstance, so both paths reach the one instance.
         */
        public AppConfig getInstance() {
            return AppConfig.getInstance();
        }
    }

    // The shrunk names of the four flags, in the order they are declared above.
    public final boolean a() {
        return isCustomRefreshHeaderColor();
    }

    public final boolean b() {
        return isCustomThemeColor();
    }

    public final boolean c() {
        return isGpsCalorieStatus();
    }

    public final boolean d() {
        return isRemoteThemeHomeCardColor();
    }

    // Names under which the screens read the custom theme colour flag (b): each keeps the layout's
    // own colours for the "white" theme only while it is set.
    public final boolean isWhiteTheme() {
        return isCustomThemeColor();
    }

    public final boolean isNightMode() {
        return isCustomThemeColor();
    }

    public final boolean useDefaultColors() {
        return isCustomThemeColor();
    }

    public final boolean shouldHideThemeColors() {
        return isCustomThemeColor();
    }

    public final boolean isWhiteNavKept() {
        return isCustomThemeColor();
    }

    public final boolean isWhiteNavFixed() {
        return isCustomThemeColor();
    }

    public final boolean isMetric() {
        return isCustomThemeColor();
    }

    public final boolean isEnabled() {
        return isCustomThemeColor();
    }

    public final boolean isDarkMode() {
        return isCustomThemeColor();
    }

    public final boolean isCustomTheme() {
        return isCustomThemeColor();
    }

    public final boolean themeMode() {
        return isCustomThemeColor();
    }

    public final boolean nightModeEnabled() {
        return isCustomThemeColor();
    }

    public final boolean isWomensHealthOpen() {
        return isCustomThemeColor();
    }

    public final boolean isWhiteStyleEnabled() {
        return isCustomThemeColor();
    }

    public final boolean isWhiteLabel() {
        return isCustomThemeColor();
    }

    public final boolean isThemeOpen() {
        return isCustomThemeColor();
    }

    public final boolean isThemeLocked() {
        return isCustomThemeColor();
    }

    public final boolean isShowMTK() {
        return isCustomThemeColor();
    }

    public final boolean isSecondaryFlag() {
        return isCustomThemeColor();
    }

    public final boolean isNightModel() {
        return isCustomThemeColor();
    }

    public final boolean isNight() {
        return isCustomThemeColor();
    }

    public final boolean isLoggedIn() {
        return isCustomThemeColor();
    }

    public final boolean getContainsTodayTheme() {
        return isCustomThemeColor();
    }

    public final boolean isNewTheme() {
        return isCustomThemeColor();
    }

    public final boolean isNavColorLocked() {
        return isCustomThemeColor();
    }

    public final boolean isLightMode() {
        return isCustomThemeColor();
    }

    public final boolean isFeatureEnabled() {
        return isCustomThemeColor();
    }

    public final boolean isExtraGoalEnabled() {
        return isCustomThemeColor();
    }

    public final boolean isEnable() {
        return isCustomThemeColor();
    }

    public final boolean isDefaultTheme() {
        return isCustomThemeColor();
    }

    public final boolean isDefaultStyle() {
        return isCustomThemeColor();
    }

    public final boolean isDefaultNavStyle() {
        return isCustomThemeColor();
    }

    public final boolean isDefaultModeEnabled() {
        return isCustomThemeColor();
    }

    public final boolean isDefault() {
        return isCustomThemeColor();
    }

    public final boolean isDayMode() {
        return isCustomThemeColor();
    }

    public final boolean isDarkStatusBar() {
        return isCustomThemeColor();
    }

    public final boolean isDark() {
        return isCustomThemeColor();
    }

    public final boolean isCustomSupported() {
        return isCustomThemeColor();
    }

    /**
     * Only reads the flag; calling it does no setup and has no side effects.
     */
    public final boolean init() {
        return isCustomThemeColor();
    }

    public final boolean isThemeEnabled() {
        return isCustomThemeColor();
    }

    public final boolean featureMode() {
        return isCustomThemeColor();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable leaves as-is without wrapping.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...), since
        // this method never returns.
        throw (T) thrown;
    }
}
