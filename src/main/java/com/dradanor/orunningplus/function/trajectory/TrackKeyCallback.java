/*
 * Reads the HTTP reply that carries a track key and passes the outcome to the Function1 given at
 * construction. When the body is non-empty, parses into WeatherKeyModel and has status "success",
 * the receiver gets the key, and then the key and its expiry are given to SpUtils under the names
 * track_key and track_expiration. A null or empty body, or any other status, gives the receiver an
 * empty string.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.dradanor.orunningplus.bean.WeatherKeyModel;
import com.dradanor.orunningplus.utils.SpUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class TrackKeyCallback implements okhttp3.Callback {
    public final Function1 callback;

    public TrackKeyCallback(kotlin.jvm.functions.Function1 trackKeyReceiver) {
        this.callback = trackKeyReceiver;
    }

    @Override // okhttp3.Callback
    public final void onFailure(okhttp3.Call call, java.io.IOException iOException) {
        // A transport failure goes only to a_2.r. The receiver is not invoked, so the caller gets
        // no value at all.
        androidx.recyclerview.widget.a_2.r("请求轨迹key Request failed: ", iOException.getMessage());
    }

    @Override // okhttp3.Callback
    public final void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        okhttp3.ResponseBody body = response.body();
        String string = body != null ? body.string() : null;
        androidx.recyclerview.widget.a_2.r("请求轨迹key json返回：", string);
        if (string != null && string.length() != 0) {
            try {
                com.google.firebase.sessions.v0_2.g("请求轨迹key json返回：" + string);
                com.google.gson.Gson gson = new com.google.gson.Gson();
                Class<WeatherKeyModel> cls = WeatherKeyModel.class;
                WeatherKeyModel weatherKeyModel = (WeatherKeyModel) gson.fromJson(string, cls);
                com.google.firebase.sessions.v0_2.g("请求轨迹key apiResponse：" + weatherKeyModel);
                if (Intrinsics.areEqual(weatherKeyModel.getStatus(), "success")) {
                    String owmKey = weatherKeyModel.getData().getOwmKey();
                    com.google.firebase.sessions.v0_2.g("请求轨迹key NetStatus.SUCCESS");
                    // The receiver runs before the key is saved, on OkHttp's callback thread
                    // rather than the main thread.
                    this.callback.invoke(owmKey);
                    SpUtils.put(owmKey, "track_key");
                    Number expiry = weatherKeyModel.getData().getExpiry();
                    // A missing expiry throws here, after the receiver has already been given the
                    // key, so track_expiration is not written.
                    SpUtils.put(expiry.longValue(), "track_expiration");
                } else {
                    this.callback.invoke("");
                }
                return;
            } catch (Exception e) {
                // Any exception from parsing or from reading data, such as a missing data object,
                // ends here without invoking the receiver.
                com.google.firebase.sessions.v0_2.i(e);
                return;
            }
        }
        this.callback.invoke("");
    }
}
