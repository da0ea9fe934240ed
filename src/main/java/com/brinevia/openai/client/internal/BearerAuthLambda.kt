package com.brinevia.openai.client.internal

import io.ktor.client.plugins.auth.providers.f_2
import settings.ClientConfig

/**
 * BearerAuthLambda is a class that configures the Bearer authentication provider using the BearerTokenLambda.
 *
 * @param config The client settings containing the API key for authentication.
 */

class BearerAuthLambda(private val config: ClientConfig) : (f_2) -> Unit {
    override fun invoke(bearerAuthProviderConfig: f_2) {
        // A new BearerTokenLambda is built on each call, and it reads config.apiKey whenever
        // tokens are loaded.
        bearerAuthProviderConfig.b = BearerTokenLambda(config)
    }
}
