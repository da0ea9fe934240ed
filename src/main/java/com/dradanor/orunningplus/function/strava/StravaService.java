/*
 * Retrofit turns both calls into form-encoded POSTs to the same path, and each Observable emits
 * the parsed StravaTokenRespone. The caller passes grantType as a string; in OAuth 2.0 it is
 * authorization_code or refresh_token.
 */
package com.dradanor.orunningplus.function.strava;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Strava's OAuth token endpoint: a first token from an authorization code, and a new token from
 * the refresh token.
 */
public interface StravaService {

    /**
     * The leading slash resolves the path against the base URL's host and drops any path the base
     * URL has.
     */
    @FormUrlEncoded
    @POST("/api/v3/oauth/token")
    Observable<StravaTokenRespone> getToken(@Field("client_id") String clientId,
                                            @Field("client_secret") String clientSecret,
                                            @Field("code") String code,
                                            @Field("grant_type") String grantType);

    /**
     * The refresh token comes from an earlier token answer.
     */
    @FormUrlEncoded
    @POST("/api/v3/oauth/token")
    Observable<StravaTokenRespone> refreshToken(@Field("client_id") String clientId,
                                                @Field("client_secret") String clientSecret,
                                                @Field("grant_type") String grantType,
                                                @Field("refresh_token") String refreshToken);
}
