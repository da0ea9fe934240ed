/*
 * Wraps each OkHttp call to print the request, the full response body and the elapsed milliseconds
 * under the RetrofitUtil tag. The body can be read only once, so it is read into a string, and the
 * response is returned with a new body built from that string and the original media type.
 */
package com.dradanor.orunningplus.utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LoggingInterceptor implements Interceptor {
    public final ApiClientFactory host;

    public LoggingInterceptor(ApiClientFactory apiClientFactory) {
        this.host = apiClientFactory;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long currentTimeMillis = System.currentTimeMillis();
        Response proceed = chain.proceed(chain.request());
        // The clock stops before the body is read, so the time spent downloading the body is not
        // counted.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        ResponseBody body = proceed.body();
        MediaType mediaType = body.contentType();
        ResponseBody body2 = proceed.body();
        String string = body2.string();
        Log.d("RetrofitUtil", "----------Request Start----------------");
        Log.d("RetrofitUtil", "| " + request);
        Log.d("RetrofitUtil", "| Response:" + string);
        Log.d("RetrofitUtil", "----------Request End:" + currentTimeMillis2 + "毫秒----------");
        return proceed.newBuilder().body(ResponseBody.Companion.create(mediaType, string)).build();
    }
}
