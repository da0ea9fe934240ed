/*
 * Calls the two RetryCondition predicates directly, with hand-built Ktor request and response
 * objects, and checks which status codes each accepts. The fakes supply only a POST method and a
 * status code, and every other accessor returns null. RETRY_ON_RATE_LIMIT is expected to accept
 * 429 and reject 500. RETRY_ON_SERVER_ERROR is expected to accept 500 through 599 but not 499 or
 * 429.
 */
package com.brinevia.openai.client.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.plugins.HttpRequestRetry;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.Url;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.Attributes;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

/** Which AI-service responses the client retries: rate limits and server errors. */
public class RetryConditionTest {

    /**
     * One retry context with a retry count of 1, shared by every call.
     */
    private static final HttpRequestRetry.ShouldRetryContext CONTEXT = new HttpRequestRetry.ShouldRetryContext(1);

    /**
     * A POST request with no call, URL, attributes, headers or body; the method is the only member
     * given a value.
     */
    private static final HttpRequest REQUEST = new HttpRequest() {
        @Override public HttpClientCall getCall() { return null; }
        @Override public CoroutineContext getCoroutineContext() { return null; }
        @Override public HttpMethod getMethod() { return HttpMethod.Companion.getPost(); }
        @Override public Url getUrl() { return null; }
        @Override public Attributes getAttributes() { return null; }
        @Override public OutgoingContent getContent() { return null; }
        @Override public Headers getHeaders() { return null; }
    };

    /**
     * Wraps a status code in a response whose other members are null. HttpStatusCode.fromValue
     * returns a status object for any code, including ones such as 599 that have no named
     * constant.
     */
    private static HttpResponse response(int code) {
        HttpStatusCode status = HttpStatusCode.Companion.fromValue(code);
        return new HttpResponse() {
            @Override public HttpClientCall getCall() { return null; }
            @Override public HttpStatusCode getStatus() { return status; }
            @Override public HttpProtocolVersion getVersion() { return null; }
            @Override public GMTDate getRequestTime() { return null; }
            @Override public GMTDate getResponseTime() { return null; }
            @Override public ByteReadChannel getContent() { return null; }
            @Override public CoroutineContext getCoroutineContext() { return null; }
            @Override public Headers getHeaders() { return null; }
        };
    }

    /**
     * Runs one condition's shouldRetry against the shared context and request and a fresh response
     * carrying the given code.
     */
    private static boolean retries(RetryCondition condition, int code) {
        return condition.shouldRetry(CONTEXT, REQUEST, response(code));
    }

    @Test
    public void rateLimitRetriesOnly429() {
        assertTrue(retries(RetryCondition.RETRY_ON_RATE_LIMIT, 429));
        assertFalse(retries(RetryCondition.RETRY_ON_RATE_LIMIT, 500));
    }

    @Test
    public void serverErrorRetriesThe500Range() {
        assertTrue(retries(RetryCondition.RETRY_ON_SERVER_ERROR, 500));
        assertTrue(retries(RetryCondition.RETRY_ON_SERVER_ERROR, 599));
        // 499 lies one below the server-error range, and 429 is a client error, so this condition
        // must reject both.
        assertFalse(retries(RetryCondition.RETRY_ON_SERVER_ERROR, 499));
        assertFalse(retries(RetryCondition.RETRY_ON_SERVER_ERROR, 429));
    }
}
