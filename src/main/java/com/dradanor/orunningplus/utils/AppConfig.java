package com.dradanor.orunningplus.utils;

import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.manager.ManagerFactory;

import java.util.Properties;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

/**
 * Flags come from the bundled appCustom.properties, plus one remotely read GPS calorie setting.
 */
public final class AppConfig {

    /**
     * Created once, under a lock, by ManagerFactory.appConfigInitializer.
     */
    public static final Lazy instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ManagerFactory.appConfigInitializer);
    public final Properties properties = new Properties();
    public boolean firstConfig;
    public boolean gpsCalorie;

    public AppConfig() {
        try {
            // A missing resource or a read error is rethrown unchecked, so construction of the
            // lazy instance fails.
            this.properties.load(AppConfig.class.getResourceAsStream("/assets/appCustom.properties"));
            this.firstConfig = true;
            this.gpsCalorie = true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * True only for the exact value "1"; a missing key defaults to "0".
     */
    public final boolean isCustomRefreshHeaderColor() {
        return this.properties.getProperty("isCustomRefreshHeaderColor", "0").equals("1");
    }

    public final boolean isCustomThemeColor() {
        return this.properties.getProperty("isCustomThemeColor", "0").equals("1");
    }

    /**
     * Reads the remote value only on the first call, then returns the cached result until restart.
     */
    public final boolean isGpsCalorieStatus() {
        if (this.firstConfig) {
            String configValue = y0_2.k0("gps_calorie_status");
            // An empty value means enabled. Otherwise it is enabled only when the value parses to
            // 1, and a non-numeric value throws NumberFormatException.
            this.gpsCalorie = configValue.length() <= 0 || Integer.parseInt(configValue) == 1;
        }
        this.firstConfig = false;
        return this.gpsCalorie;
    }

    public final boolean isRemoteThemeHomeCardColor() {
        return this.properties.getProperty("isRemoteThemeHomeCardColor", "0").equals("1");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
