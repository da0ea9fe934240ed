/*
 * Retrofit declarations for two lookups, dial custom info and dial custom GUI info, each as a
 * signed form post and as a plain GET. Every call returns an RxJava Single that emits one parsed
 * body or an error. The POST paths begin with a slash, so they resolve against the host root of
 * the base URL, while the GET paths resolve against the base URL's own path.
 */
package api;

import com.dradanor.orunningplus.bean.DialInfoComplex;
import com.dradanor.orunningplus.bean.FitCloudDialCustomInfo;

import java.util.HashMap;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Custom dial templates of a FitCloud watch, by its app version, LCD type and tool version. The
 * ByParams forms go through the app's sync server.
 */
public interface DialApiService {

    /**
     * The form body follows parameter order: the three named fields, then the paramsMap entries,
     * then the crcMap entries; neither map may be null.
     */
    @FormUrlEncoded
    @POST("/otav2/api/v1/user/getDialCustom.php")
    Single<FitCloudDialCustomInfo> requestDialCustomInfoByParams(@Field("hardwareInfo") String app,
                                                                 @Field("lcd") int lcd,
                                                                 @Field("toolVersion") String tool,
                                                                 @FieldMap HashMap<String, String> paramsMap,
                                                                 @FieldMap HashMap<String, String> crcMap);

    /**
     * Unlike the other three calls, this one sends no hardwareInfo.
     */
    @GET("dialcustom")
    Single<FitCloudDialCustomInfo> requestDialCustomInfo(@Query("lcd") int lcd,
                                                         @Query("toolVersion") String tool);

    @FormUrlEncoded
    @POST("/otav2/api/v1/user/getDialCustomGui.php")
    Single<DialInfoComplex> requestDialCustomGuiInfoByParams(@Field("hardwareInfo") String app,
                                                             @Field("lcd") int lcd,
                                                             @Field("toolVersion") String tool,
                                                             @FieldMap HashMap<String, String> paramsMap,
                                                             @FieldMap HashMap<String, String> crcMap);

    /**
     * A null String argument is left out of the query.
     */
    @GET("dialcustomgui")
    Single<DialInfoComplex> requestDialCustomGuiInfo(@Query("hardwareInfo") String app,
                                                     @Query("lcd") int lcd,
                                                     @Query("toolVersion") String tool);
}
