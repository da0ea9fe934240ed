package com.brinevia.openai.client.internal

import io.ktor.client.plugins.HttpRequestRetry
import settings.ClientConfig
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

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
            // The raw form keeps the value shifted left by one, with the low bit set for milliseconds
            // and clear for nanoseconds.
            val maxDelayDuration = if ((maxDelay.toInt() and 1) == 1) (maxDelay shr 1).milliseconds else (maxDelay shr 1).nanoseconds
            // whole milliseconds of the raw maximum delay value
            val maxDelayMillis = if ((maxDelay.toInt() and 1) == 1 && !maxDelayDuration.isInfinite()) {
                maxDelay shr 1
            } else {
                maxDelayDuration.toLong(DurationUnit.MILLISECONDS)
            }
            exponentialDelay(config.retry.delayBase, maxDelayMillis)
        }
    }

}
