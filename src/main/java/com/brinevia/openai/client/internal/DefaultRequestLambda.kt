package com.brinevia.openai.client.internal

import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.takeFrom
import settings.ClientConfig

/**
 * DefaultRequestLambda is a class that sets up the DefaultRequest plugin for the OpenAI client.
 *
 * This DefaultRequest plugin will configure the base URL and its query parameters, the optional
 * OpenAI-Organization header, as well as any extra headers provided in the client settings.
 *
 * @param config The client settings containing the configuration details.
 */

class DefaultRequestLambda(private val config: ClientConfig) : (DefaultRequest.DefaultRequestBuilder) -> Unit {

    override fun invoke(p1: DefaultRequest.DefaultRequestBuilder) {
        val initialPath = config.endpoint.urlString

        p1.url.apply {
            takeFrom(initialPath)

            // Query parameters already on the URL are kept, and a config entry with the same key
            // is skipped.
            config.endpoint.queryParameters.forEach { (key, value) ->
                if (!parameters.contains(key)) parameters.append(key, value)
            }
        }

        p1.headers.apply {
            // Organization is set before the extra headers, so a non-null organization wins over
            // an extra OpenAI-Organization entry.
            config.organization?.let { append("OpenAI-Organization", it) }

            config.extraHeaders.forEach { (key, value) ->
                if (!contains(key)) append(key, value)
            }
        }
    }

}
