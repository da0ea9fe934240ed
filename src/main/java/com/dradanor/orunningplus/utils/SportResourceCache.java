/*
 * Holds sport resource URLs, the OSD name map and the push image data as process-wide statics.
 * SportUrlCallback and SportImageCallback fill them, and fetchSportUrls starts that chain.
 */
package com.dradanor.orunningplus.utils;

import com.dradanor.orunningplus.bean.SportPushImageData;

import java.util.HashMap;

import http.UrlRequestFactory;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class SportResourceCache {

    public static String sportResourceTag = "";
    public static long lastUpdateTime;
    public static HashMap<String, String> osdMap;
    // The same sport name map under the names other screens read; set together with osdMap.
    public static HashMap<String, String> sportTypeNames;
    public static HashMap<String, String> sportNames;
    /**
     * Each URL stays empty until the first sport URL response, and a null URL from the server is
     * also stored as empty.
     */
    public static String iconUrl = "";
    public static String osdUrl = "";
    public static String binUrl = "";
    public static SportPushImageData pushImageData;

    public static void fetchSportUrls(String url, boolean forceUpdate, boolean refresh) {
        Request.Builder builder = UrlRequestFactory.newRequestBuilder(url, false);
        // Each call builds a new OkHttpClient, and the request URL is also passed on as the mode
        // id that is saved with the URLs.
        new OkHttpClient().newCall(builder.build()).enqueue(new SportUrlCallback(url, forceUpdate, refresh));
    }
}
