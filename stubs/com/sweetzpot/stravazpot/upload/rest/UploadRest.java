// Stand-in for StravaZpot: the Strava uploads endpoint, for Retrofit.
package com.sweetzpot.stravazpot.upload.rest;

import com.sweetzpot.stravazpot.upload.model.UploadStatus;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadRest {
    @Multipart
    @POST("uploads")
    Call<UploadStatus> upload(@Part("activity_type") RequestBody activityType,
                              @Part("name") RequestBody name,
                              @Part("description") RequestBody description,
                              @Part("private") Integer isPrivate,
                              @Part("trainer") Integer trainer,
                              @Part("commute") Integer commute,
                              @Part("data_type") RequestBody dataType,
                              @Part("external_id") RequestBody externalID,
                              @Part MultipartBody.Part file);
}
