package com.obvelio.fundo;

/**
 * Builds on one request object handed to CompatHelper.withRequest.
 */
public final class RequestBuilder {
    public final Object request;

    public RequestBuilder(Object request) {
        this.request = request;
    }
}
