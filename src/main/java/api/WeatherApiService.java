/*
 * Six Retrofit calls in two groups of three, each taking its full URL per call through @Url. The
 * city search calls return a Call whose raw ResponseBody the caller parses and must close. The
 * coordinate calls return an Observable of the parsed WeatherEntity. Within each group the
 * variants differ only in transport: a form post with the two parameter maps, a GET with query
 * parameters, or a plain form post.
 */
package api;

import com.dradanor.orunningplus.bean.WeatherEntity;

import java.util.HashMap;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * City search and current weather by coordinates, from the configured OpenWeather URLs. The
 * WithParams forms go through the app's sync server; the others call the URL directly (GET) or
 * as a form post.
 */
public interface WeatherApiService {

    /**
     * The form body holds the paramsMap entries, then the crcMap entries, then q, units and appid;
     * neither map may be null.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> findWeatherWithParams(@Url String url,
                                             @FieldMap HashMap<String, String> paramsMap,
                                             @FieldMap HashMap<String, String> crcMap,
                                             @Field("q") String cityName,
                                             @Field("units") String units,
                                             @Field("appid") String appId);

    /**
     * Nothing is sent until the returned Call is executed or enqueued, and a Call runs only once;
     * clone it to send the request again.
     */
    @GET
    Call<ResponseBody> findWeather(@Url String url,
                                   @Query("q") String cityName,
                                   @Query("units") String units,
                                   @Query("appid") String appId);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> findWeatherAlternate(@Url String url,
                                            @Field("q") String cityName,
                                            @Field("units") String units,
                                            @Field("appid") String appId);

    /**
     * After the two maps, the fields are sent in the order lat, lon, appid, units, lang; the
     * coordinates are strings, so their text is sent exactly as given.
     */
    @FormUrlEncoded
    @POST
    Observable<WeatherEntity> getCurrentWeatherWithParams(@Url String url,
                                                          @FieldMap HashMap<String, String> paramsMap,
                                                          @FieldMap HashMap<String, String> crcMap,
                                                          @Field("lat") String lat,
                                                          @Field("lon") String lon,
                                                          @Field("appid") String appId,
                                                          @Field("units") String units,
                                                          @Field("lang") String lang);

    /**
     * A null lang or units is left out of the query instead of being sent empty.
     */
    @GET
    Observable<WeatherEntity> getCurrentWeather(@Url String url,
                                                @Query("lat") String lat,
                                                @Query("lon") String lon,
                                                @Query("appid") String appId,
                                                @Query("units") String units,
                                                @Query("lang") String lang);

    /**
     * Form-post version of getCurrentWeather, without the parameter maps.
     */
    @FormUrlEncoded
    @POST
    Observable<WeatherEntity> getCurrentWeatherAlternate(@Url String url,
                                                         @Field("lat") String lat,
                                                         @Field("lon") String lon,
                                                         @Field("appid") String appId,
                                                         @Field("units") String units,
                                                         @Field("lang") String lang);
}
