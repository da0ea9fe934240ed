package com.brinevia.openai.client.internal

import io.ktor.client.plugins.f_2
import io.ktor.http.f0_2
import settings.ClientConfig

/**
 * DefaultRequestLambda is a class that sets up the DefaultRequest plugin for the OpenAI client.
 *
 * This DefaultRequest plugin will configure the base URL and its query parameters, the optional
 * OpenAI-Organization header, as well as any extra headers provided in the client settings.
 *
 * @param config The client settings containing the configuration details.
 */

class DefaultRequestLambda(private val config: ClientConfig) : (f_2) -> Unit {

    override fun invoke(p1: f_2) {
        val initialPath = config.endpoint.urlString

        p1.b_3.apply {
            f0_2.b(this, initialPath)

            // Query parameters already on the URL are kept, and a config entry with the same key
            // is skipped.
            config.endpoint.queryParameters.forEach { (key, value) ->
                if (!j.contains(key)) j.e(key, value)
            }
        }

        p1.a.apply {
            // Organization is set before the extra headers, so a non-null organization wins over
            // an extra OpenAI-Organization entry.
            config.organization?.let { e("OpenAI-Organization", it) }

            config.extraHeaders.forEach { (key, value) ->
                if (!contains(key)) e(key, value)
            }
        }
    }

}
