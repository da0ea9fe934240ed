package com.brinevia.openai.client.internal

import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse

/**
 * RetryCondition holds two retry conditions for the Retry plugin.
 *
 * RETRY_ON_RATE_LIMIT: Retries requests that result in a rate limit error (HTTP status code 429).
 * RETRY_ON_SERVER_ERROR: Retries requests that result in a server error (HTTP status codes 500-599).
 */
class RetryCondition(@JvmField val id: Int) : (HttpRequestRetry.ShouldRetryContext, HttpRequest, HttpResponse) -> Boolean {

    /**
     * Only the response status is read, and retryIf and request are ignored. Id 0 matches 429
     * only. Any other id matches 500 through 599 inclusive, so 503 qualifies but 499 does not.
     */
    fun shouldRetry(
        retryIf: HttpRequestRetry.ShouldRetryContext, request: HttpRequest, response: HttpResponse
    ): Boolean {
        return when (id) {
            0 -> response.status.value == 429
            else -> response.status.value in 500..599
        }
    }

    override fun invoke(retryIf: HttpRequestRetry.ShouldRetryContext, request: HttpRequest, response: HttpResponse): Boolean {
        return shouldRetry(retryIf, request, response)
    }

    companion object {
        @JvmField val RETRY_ON_RATE_LIMIT = RetryCondition(0)
        @JvmField val RETRY_ON_SERVER_ERROR = RetryCondition(1)
    }

}
