/*
 * Builds one shared OkHttpClient and hands out Retrofit instances on top of it. The client keeps
 * cookies across restarts through a SharedPreferences-backed cookie jar, sends every call through
 * a LoggingInterceptor, and times out connect, read and write after 30 seconds each. Every
 * Retrofit made by createRetrofit, getRetrofit or Companion.forBaseUrl differs only in base URL.
 * Each one shares that client and adds Gson conversion and RxJava2 call adapters.
 */
package com.dradanor.orunningplus.utils;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.dradanor.orunningplus.AppServices;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClientFactory {

    /**
     * Filled from the holder while this class initializes, so the constructor runs once, on first
     * use of the class, and needs AppServices.getAppContext() ready by then.
     */
    public static final ApiClientFactory instance = ApiClientHolder.instance;
    public final OkHttpClient httpClient;

    public ApiClientFactory() {
        File cacheDir = AppServices.getAppContext().getCacheDir();
        File file = new File(cacheDir, "responses");
        new Cache(file, 10485760);
        new HashMap<>();
        LoggingInterceptor interceptor = new LoggingInterceptor(this);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        SetCookieCache cookieCache = new SetCookieCache();
        Context context = AppServices.getAppContext();
        SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(context);
        OkHttpClient.Builder configured = builder.cookieJar(new PersistentCookieJar(cookieCache, persistor)).addInterceptor(interceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        this.httpClient = configured.connectTimeout(30L, unit).readTimeout(30L, unit).writeTimeout(30L, unit).build();
    }

    /**
     * Builds a new Retrofit on every call, so callers that want to reuse one should keep the
     * result.
     */
    public final Retrofit createRetrofit(String baseUri) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUri).client(this.httpClient).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    public final Retrofit getRetrofit(String baseUri) {
        return createRetrofit(baseUri);
    }

    public static final class Companion {
        public static Retrofit forBaseUrl(String baseUri) {
            return instance.createRetrofit(baseUri);
        }
    }

    private static final class ApiClientHolder {
        static final ApiClientFactory instance = new ApiClientFactory();
    }
}
