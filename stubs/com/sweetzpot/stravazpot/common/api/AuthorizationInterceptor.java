// Stand-in for StravaZpot: adds the stored Authorization header (e.g. "Bearer abc") to every request.
package com.sweetzpot.stravazpot.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthorizationInterceptor implements Interceptor {
    private final String authorization;

    public AuthorizationInterceptor(String authorization) {
        this.authorization = authorization;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Authorization", authorization)
                .build();
        return chain.proceed(request);
    }
}
