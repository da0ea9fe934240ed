/*
 * Retrofit endpoints that each return a Call with a raw ResponseBody for the caller to parse.
 * Search, location and date-range variants send their values as query parameters alongside
 * api_key. The form variants merge two FieldMaps into one url-encoded body. postAuthorized sends a
 * caller-built body with an Authorization header.
 */
package net.ellazo;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every endpoint takes its relative path as an argument for "{path}". Retrofit URL-encodes it by
 * default, so a "/" in it becomes %2F; the two route calls take a whole URL path and keep its
 * slashes.
 */
public interface ApiService {
    @POST("{path}")
    Call<ResponseBody> postNearby(@Path("path") String path, @Query("lat") String lat, @Query("lon") String lon, @Query("api_key") String apiKey);

    /**
     * Retrofit throws if either FieldMap is null or holds a null key or value; an entry present in
     * both maps is sent twice.
     */
    @FormUrlEncoded
    @POST("{path}")
    Call<ResponseBody> postSearchForm(@Path("path") String path, @FieldMap HashMap<String, String> fields, @FieldMap HashMap<String, String> extraFields, @Query("q") String query, @Query("api_key") String apiKey);

    @FormUrlEncoded
    @POST("{path}")
    Call<ResponseBody> postDateRangeForm(@Path(value = "path", encoded = true) String path, @FieldMap HashMap<String, String> fields, @FieldMap HashMap<String, String> extraFields, @Query("start") String start, @Query("end") String end, @Query("api_key") String apiKey);

    @FormUrlEncoded
    @POST("{path}")
    Call<ResponseBody> postLocationForm(@Path("path") String path, @FieldMap HashMap<String, String> fields, @FieldMap HashMap<String, String> extraFields, @Query("lat") String lat, @Query("lon") String lon, @Query("api_key") String apiKey);

    /**
     * The Authorization value is sent verbatim, and the body goes out as given, with no form
     * encoding.
     */
    @POST("{path}")
    Call<ResponseBody> postAuthorized(@Path(value = "path", encoded = true) String path, @Header("Authorization") String authorization, @Body RequestBody requestBody);

    @GET("{path}")
    Call<ResponseBody> getSearch(@Path("path") String path, @Query("q") String query, @Query("api_key") String apiKey);

    @GET("{path}")
    Call<ResponseBody> getNearby(@Path("path") String path, @Query("lat") String lat, @Query("lon") String lon, @Query("api_key") String apiKey);

    @POST("{path}")
    Call<ResponseBody> postSearch(@Path("path") String path, @Query("q") String query, @Query("api_key") String apiKey);
}
