package com.brinevia.openai.client.internal

import io.ktor.client.plugins.HttpTimeout
import settings.ClientConfig

/**
 * TimeoutLambda is a class that sets up the Timeout plugin for the OpenAI client.
 *
 * This Timeout plugin will use the provided client settings, including the request, connect,
 * and socket timeouts, to apply these timeout configurations to the HTTP client.
 *
 * @param config The client settings containing the timeout configurations.
 */

class TimeoutLambda(private val config: ClientConfig) : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {

    override fun invoke(p1: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        p1.apply {
            // Each timeout is applied only when configured, and null keeps the plugin default.
            // Request, connect and socket timeouts each go to their own setting.
            config.timeouts.request?.let { requestTimeout ->
                val millis = requestTimeout.toLong(kotlin.time.DurationUnit.MILLISECONDS)
                requestTimeoutMillis = millis
            }

            config.timeouts.connect?.let { connectTimeout ->
                val millis = connectTimeout.toLong(kotlin.time.DurationUnit.MILLISECONDS)
                connectTimeoutMillis = millis
            }

            config.timeouts.socket?.let { socketTimeout ->
                val millis = socketTimeout.toLong(kotlin.time.DurationUnit.MILLISECONDS)
                socketTimeoutMillis = millis
            }
        }
    }

}
