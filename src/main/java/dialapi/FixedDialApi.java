package dialapi;

import com.dradanor.orunningplus.bean.DialBean;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The dials built into the bound watch, asked from the dial server beside checkClockDial; both
 * maps go into the form body with the cached digest.
 */
public interface FixedDialApi {
    @FormUrlEncoded
    @POST("/otav2/api/v1/user/getFixedClockDial.php")
    Observable<DialBean> getFixedDials(@FieldMap HashMap<String, String> hashMap, @FieldMap HashMap<String, String> hashMap2, @Field("digest") String digest);
}
