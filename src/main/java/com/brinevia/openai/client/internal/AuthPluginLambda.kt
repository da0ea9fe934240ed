package com.brinevia.openai.client.internal

import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.bearer
import settings.ClientConfig

/**
 * AuthPluginLambda is a class that sets up the Bearer authentication plugin for the OpenAI client.
 *
 * It adds a bearer authentication provider built from the provided client settings,
 * including the API key.
 *
 * @param config The client settings containing the API key for authentication.
 */

class AuthPluginLambda(private val config: ClientConfig) : (Auth) -> Unit {

    override fun invoke(p1: Auth) {
        val bearerAuth = BearerAuthLambda(config)
        // The provider is built from the bearer config once BearerAuthLambda has filled it.
        p1.bearer(bearerAuth)
    }

}
