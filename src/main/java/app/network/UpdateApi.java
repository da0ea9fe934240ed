/*
 * Declares three form-encoded Retrofit POST endpoints, resolved against the Retrofit base URL.
 * Each one takes two field maps, and all of their entries are sent as form fields alongside the
 * named fields. Retrofit rejects a null map, or a null key or value inside one, but leaves out a
 * null @Field value.
 */
package app.network;

import com.dradanor.orunningplus.bean.FirmVersionBean;
import com.dradanor.orunningplus.bean.TestKeyBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpdateApi {

    /**
     * An Observable result needs an RxJava call adapter registered on the Retrofit instance, and
     * the request runs on subscription.
     */
    @FormUrlEncoded
    @POST("checkUpdate.php")
    Observable<FirmVersionBean> checkUpdate(
            @FieldMap HashMap<String, String> paramsMap,
            @FieldMap HashMap<String, String> paramsMap2,
            @Field("curVersion") String curVersion,
            @Field("key") String key
    );

    /**
     * Returns a raw Call that does nothing until it is executed or enqueued, and it leaves the
     * response body unparsed.
     */
    @FormUrlEncoded
    @POST("returnUpdateState.php")
    Call<ResponseBody> returnUpdateState(
            @FieldMap HashMap<String, String> paramsMap,
            @FieldMap HashMap<String, String> paramsMap2,
            @Field("fromVersion") String fromVersion,
            @Field("curVersion") String curVersion,
            @Field("targetVersion") String targetVersion,
            @Field("updateState") String updateState
    );

    @FormUrlEncoded
    @POST("checkKey.php")
    Observable<TestKeyBean> checkKey(
            @FieldMap HashMap<String, String> paramsMap,
            @FieldMap HashMap<String, String> paramsMap2,
            @Field("key") String key
    );
}
