/*
 * Three Retrofit calls that fetch the same weather reply, each taking its full target URL at call
 * time through @Url and returning an Observable of the parsed WeatherEntity. They differ only in
 * transport: a form post that also carries the two parameter maps, a GET with query parameters,
 * and a plain form post.
 */
package api;

import com.dradanor.orunningplus.bean.WeatherEntity;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Current weather of a city by its OpenWeather id, from the configured weather URL.
 */
public interface WeatherApi {

    /**
     * Through the app's sync server, which signs the request with the common parameters.
     */
    @FormUrlEncoded
    @POST
    Observable<WeatherEntity> fetchSignedWeather(@Url String url,
                                                 @FieldMap HashMap<String, String> paramsMap,
                                                 @FieldMap HashMap<String, String> crcMap,
                                                 @Field("id") String cityId,
                                                 @Field("units") String units,
                                                 @Field("appid") String appId);

    /**
     * Sends id, units and appid as query parameters; a null argument is left out.
     */
    @GET
    Observable<WeatherEntity> fetchWeatherDirect(@Url String url,
                                                 @Query("id") String cityId,
                                                 @Query("units") String units,
                                                 @Query("appid") String appId);

    /**
     * Sends the same three values as form fields in the body, with no added maps.
     */
    @FormUrlEncoded
    @POST
    Observable<WeatherEntity> fetchWeather(@Url String url,
                                           @Field("id") String cityId,
                                           @Field("units") String units,
                                           @Field("appid") String appId);
}
