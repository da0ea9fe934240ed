/*
 * Handles the reply to an OkHttp request for a geocoding key and hands the key to a
 * caller-supplied Kotlin Function1. A non-empty body is parsed with Gson into WeatherKeyModel. On
 * status "success" the key goes to the callback and is then saved with its expiry through SpUtils.
 * An empty body or any other status delivers "" instead, and a transport failure only logs.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.WeatherKeyModel;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.functions.Function1;

public final class GeocodeKeyCallback implements Callback {
    /**
     * Gets the key, or "" for an empty reply or a status other than "success"; it is not called
     * from onFailure.
     */
    public final Function1 callback;

    public GeocodeKeyCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        androidx.recyclerview.widget.a_2.r("请求地理编码key Request failed: ", e.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody body = response.body();
        // string() reads the whole body once; a null body gives null, handled like an empty one
        // below.
        String responseBody = body != null ? body.string() : null;
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        androidx.recyclerview.widget.a_2.r("请求地理编码key json返回：", responseBody);

        if (responseBody != null && responseBody.length() != 0) {
            try {
                v0_2.g("请求地理编码key json返回：" + responseBody);
                com.google.gson.Gson gson = new com.google.gson.Gson();
                WeatherKeyModel apiResponse = (WeatherKeyModel) gson.fromJson(responseBody, WeatherKeyModel.class);
                v0_2.g("请求地理编码key apiResponse：" + apiResponse);
                // Only the exact text "success" counts; a null or different status falls to the
                // empty-string branch.
                if (Intrinsics.areEqual(apiResponse.getStatus(), "success")) {
                    String key = apiResponse.getData().getOwmKey();
                    v0_2.g("请求地理编码key NetStatus.SUCCESS");
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    // The callback runs before storing, so a failure in storing or in the expiry
                    // check is only logged and the caller keeps the key.
                    callback.invoke(key);
                    SpUtils.putString(key, "geocode_key");
                    Number expiry = apiResponse.getData().getExpiry();
                    Intrinsics.checkNotNullExpressionValue(expiry, "apiResponse.data.expiry");
                    SpUtils.putLong(expiry.longValue(), "geocode_expiration");
                } else {
                    callback.invoke("");
                }
            } catch (Exception e) {
                String separator = LogConfig.LINE_SEPARATOR;
                // A parse error or missing data ends here, and the callback is not called for that
                // reply.
                v0_2.i(e);
            }
        } else {
            callback.invoke("");
        }
    }
}
