/*
 * Retrofit declarations of two ways to fetch a watch's dial list: a form-encoded POST and a
 * query-string GET. Both send the hardware info, LCD type and tool version, and both parse the
 * reply into DialList as an Observable.
 */
package ag;

import com.dradanor.orunningplus.bean.LocalDialBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Dial list of a FitCloud watch, by its hardware version, LCD type and tool version.
 */
public interface DialFitCloudApi {

    /**
     * Both field maps are merged into the form body next to the three named fields. Retrofit
     * rejects a null key or value in either map. The leading slash makes the path replace any path
     * in the base URL.
     */
    @FormUrlEncoded
    @POST("/otav2/api/v1/user/getDialList.php")
    Observable<DialList> getOtaDialList(@Field("hardwareInfo") String hardwareInfo,
                                        @Field("lcd") int lcd,
                                        @Field("toolVersion") String toolVersion,
                                        @FieldMap HashMap<String, String> paramsMap,
                                        @FieldMap HashMap<String, String> crcMap);

    /**
     * Without a leading slash, "diallist" is resolved relative to the base URL's path.
     */
    @GET("diallist")
    Observable<DialList> getDialList(@Query("hardwareInfo") String hardwareInfo,
                                     @Query("lcd") int lcd,
                                     @Query("toolVersion") String toolVersion);

    /**
     * Status 0 means data holds the dials.
     */
    final class DialList {
        private int status;
        /**
         * Filled by the response converter; stays null when the reply has no data field.
         */
        private List<LocalDialBean> data;

        public int getStatus() {
            return status;
        }

        public List<LocalDialBean> getData() {
            return data;
        }
    }
}
