/*
 * Turns a Retrofit response body into typed results for Kotlin callbacks, with the mode choosing
 * the shape. Mode 0 parses a JSON list, mode 1 parses a ReverseGeocodeResponse, and any other
 * value parses a RouteResponse and passes on only its first Feature. The caller must pass an
 * errorCallback whose arity fits the mode: modes 0 and 1 cast it to Function1 and pass the call or
 * the exception, while other modes cast it to Function0. In modes 0 and 1 a null body invokes
 * neither callback.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.google.firebase.sessions.LogPrinter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dradanor.orunningplus.bean.Feature;
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse;
import com.dradanor.orunningplus.bean.RouteResponse;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.businesscard.AppUtils;

public final class GeocodeCallback implements Callback<ResponseBody> {

    // 0: geocode, 1: reverse geocode, otherwise: route
    public final int mode;
    /**
     * Receives the parsed list in mode 0, the ReverseGeocodeResponse in mode 1, and the first
     * route Feature otherwise.
     */
    public final Function1 successCallback;
    /**
     * Typed as the base Function so a single field can hold either a one-argument or a no-argument
     * lambda; each branch casts it to the arity it expects.
     */
    public final Function errorCallback;

    public GeocodeCallback(Function1 successCallback, Function errorCallback, int mode) {
        this.mode = mode;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        int mode = this.mode;
        Function errorCallback = this.errorCallback;
        switch (mode) {
            case 0:
                ((Function1) errorCallback).invoke(call);
                LogPrinter.print("onFailure   call " + call);
                LogPrinter.print("onFailure   t " + t);
                break;
            case 1:
                ((Function1) errorCallback).invoke(call);
                LogPrinter.print("onFailure   call " + call);
                LogPrinter.print("onFailure   t " + t);
                break;
            default:
                ((Function0) errorCallback).invoke();
                LogPrinter.print("onFailure   call " + call);
                LogPrinter.print("onFailure   t " + t);
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        int mode = this.mode;
        String str;
        Function1 successCallback = this.successCallback;
        Function errorCallback = this.errorCallback;
        switch (mode) {
            case 0:
                try {
                    ResponseBody body = (ResponseBody) response.body();
                    if (body != null) {
                        // ResponseBody.string() consumes the body, so it is read once here and the
                        // same string is both logged and parsed.
                        str = body.string();
                    } else {
                        str = null;
                    }
                    LogPrinter.print("GeocodeResponseCityName -》" + str);

                    if (str != null) {
                        // The anonymous TypeToken subclass carries the full generic list type to
                        // Gson, so Gson builds a typed List rather than a raw one; its element
                        // type is whatever that class declares.
                        TypeToken<?> typeToken = new TruckKeyHelper$getGeocodeGeoJson$1$1$2$1$onResponse$listType$1();
                        Type listType = typeToken.getType();
                        Object parsed = (new Gson()).fromJson(str, TypeToken.get(listType));
                        List geocodeResponses = (List) parsed;
                        LogPrinter.print("GeocodeResponseCityName -》" + geocodeResponses);
                        successCallback.invoke(geocodeResponses);
                    }
                } catch (Exception e) {
                    ((Function1) errorCallback).invoke(e);
                    e.printStackTrace();
                    AppUtils.logMessageWithError("onResponse: 解析异常  ", e);
                }
                break;
            case 1:
                try {
                    ResponseBody body = (ResponseBody) response.body();
                    if (body != null) {
                        str = body.string();
                    } else {
                        str = null;
                    }
                    LogPrinter.print("GeocodeResponseCityName -》" + str);

                    if (str != null) {
                        TypeToken<ReverseGeocodeResponse> typeToken = new TruckKeyHelper$getReverseGeocodeGeoJson$1$1$2$1$onResponse$listType$1();
                        Type listType = typeToken.getType();
                        Object parsed = (new Gson()).fromJson(str, TypeToken.get(listType));
                        ReverseGeocodeResponse geocodeResponses = (ReverseGeocodeResponse) parsed;
                        LogPrinter.print("GeocodeResponseCityName -》" + geocodeResponses);
                        successCallback.invoke(geocodeResponses);
                    }
                } catch (Exception e) {
                    ((Function1) errorCallback).invoke(e);
                    e.printStackTrace();
                    AppUtils.logMessageWithError("onResponse: 解析异常  ", e);
                }
                break;
            default:
                LogPrinter.print("GeocodeResponseCityName -》" + response.body());
                try {
                    ResponseBody body = (ResponseBody) response.body();
                    if (body != null) {
                        str = body.string();
                    } else {
                        str = null;
                    }
                    Gson gson = new Gson();
                    // Gson returns null for a null or empty string, so a missing body yields a
                    // null routeResponse and no callback is invoked.
                    RouteResponse routeResponse = gson.fromJson(str, RouteResponse.class);
                    LogPrinter.print("GeocodeResponseCityName -》" + str);
                    LogPrinter.print("GeocodeResponseCityName -=》" + routeResponse);

                    if (routeResponse != null) {
                        // Only the first feature is used; an empty features list throws
                        // IndexOutOfBoundsException and a null one throws NullPointerException,
                        // and the catch below turns both into the no-argument error callback.
                        Feature feature = routeResponse.getFeatures().get(0);
                        LogPrinter.print("GeocodeResponseCityName -=》" + feature);
                        successCallback.invoke(feature);
                    }
                } catch (Exception e) {
                    ((Function0) errorCallback).invoke();
                    e.printStackTrace();
                    AppUtils.logMessageWithError("onResponse: 解析异常  ", e);
                }
        }
    }
}
