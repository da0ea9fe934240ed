package com.brinevia.openai.client.internal

import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import settings.ClientConfig

/**
 * BearerAuthLambda is a class that configures the Bearer authentication provider using the BearerTokenLambda.
 *
 * @param config The client settings containing the API key for authentication.
 */

class BearerAuthLambda(private val config: ClientConfig) : (BearerAuthConfig) -> Unit {
    override fun invoke(bearerAuthProviderConfig: BearerAuthConfig) {
        // A new BearerTokenLambda is built on each call, and it reads config.apiKey whenever
        // tokens are loaded.
        bearerAuthProviderConfig.loadTokens(BearerTokenLambda(config))
    }
}
