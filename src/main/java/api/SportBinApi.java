package api;

import java.util.HashMap;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Sport modes that can be pushed to the watch, for a firmware version. The reply comes in more
 * than one format, so it is handed on as raw text.
 */
public interface SportBinApi {

    @FormUrlEncoded
    @POST("/otav2/api/v1/user/getSportBinList.php")
    Observable<ResponseBody> getSportBinList(@Field("version") String version,
                                             @FieldMap HashMap<String, String> paramsMap,
                                             @FieldMap HashMap<String, String> crcMap);

    @GET("sportbinlist")
    Observable<ResponseBody> getSportBinListByVersion(@Query("version") String version);
}
