// Stand-in for StravaZpot: where the Strava API lives; the system property strava.api.baseUrl points it elsewhere (e.g. a server on this machine).
package com.sweetzpot.stravazpot.common.api;

public final class StravaConfig {
    public static final String BASE_URL_PROPERTY = "strava.api.baseUrl";

    private StravaConfig() {
    }

    // The given URL, unless the setting names another one.
    public static String baseUrl(String defaultUrl) {
        String configured = System.getProperty(BASE_URL_PROPERTY);
        return configured == null || configured.isEmpty() ? defaultUrl : configured;
    }
}
