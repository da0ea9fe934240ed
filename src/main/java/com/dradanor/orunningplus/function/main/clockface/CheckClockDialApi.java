/*
 * Declares a Retrofit call that posts a form-encoded clock dial check: both field maps plus the
 * format and digest fields form the body, and the raw response arrives as an Observable.
 */
package com.dradanor.orunningplus.function.main.clockface;

import java.util.HashMap;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CheckClockDialApi {
    /**
     * Retrofit merges the entries of both FieldMap arguments into one form body.
     */
    @FormUrlEncoded
    @POST("/otav2/api/v1/user/checkClockDial.php")
    Observable<ResponseBody> checkClockDial(@FieldMap HashMap<String, String> hashMap, @FieldMap HashMap<String, String> hashMap2, @Field("format") int i, @Field("digest") String str);
}
