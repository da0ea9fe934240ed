package com.brinevia.openai.client.internal

import io.ktor.client.plugins.HttpRequestRetry
import settings.ClientConfig

/**
 * RetryPluginLambda is a class that sets up the Retry plugin for the OpenAI client.
 *
 * This Retry plugin will use the provided client settings, including the maximum retries,
 * delay base, and maximum delay, to apply these retry configurations to the HTTP client.
 * Requests are retried on rate limit errors.
 *
 * @param config The client settings containing the retry configurations.
 */

class RetryPluginLambda(private val config: ClientConfig) : (HttpRequestRetry.Configuration) -> Unit {

    override fun invoke(p1: HttpRequestRetry.Configuration) {
        p1.apply {
            maxRetries = config.retry.maxRetries
            // Only the rate-limit condition is installed, so 5xx responses are not retried by this
            // configuration.
            retryIf(block = RetryCondition.RETRY_ON_RATE_LIMIT)
            val maxDelay = config.retry.maxDelay
            // whole milliseconds of the raw maximum delay value
            val maxDelayMillis = if ((maxDelay.toInt() and 1) == 1 && !xm.a_2.d(maxDelay)) {
                maxDelay shr 1
            } else {
                xm.a_2.f(maxDelay, xm.c.MILLISECONDS)
            }
            exponentialDelay(config.retry.delayBase, maxDelayMillis)
        }
    }

}
