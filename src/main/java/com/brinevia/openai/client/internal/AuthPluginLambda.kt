package com.brinevia.openai.client.internal

import io.ktor.client.plugins.auth.h_2
import io.ktor.client.plugins.auth.providers.f_2
import io.ktor.client.plugins.auth.providers.k_2
import settings.ClientConfig

/**
 * AuthPluginLambda is a class that sets up the Bearer authentication plugin for the OpenAI client.
 *
 * It adds a bearer authentication provider built from the provided client settings,
 * including the API key.
 *
 * @param config The client settings containing the API key for authentication.
 */

class AuthPluginLambda(private val config: ClientConfig) : (h_2) -> Unit {

    override fun invoke(p1: h_2) {
        val bearerAuth = BearerAuthLambda(config)
        val bearerConfig = f_2()
        // This must run before the provider is built, because a, b and c are read from
        // bearerConfig only after BearerAuthLambda has filled it.
        bearerAuth.invoke(bearerConfig)
        p1.a.add(k_2(bearerConfig.a, bearerConfig.b, bearerConfig.c))
    }

}
