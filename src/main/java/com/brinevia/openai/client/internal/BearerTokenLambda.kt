package com.brinevia.openai.client.internal

import io.ktor.client.plugins.auth.providers.BearerTokens
import settings.ClientConfig

/**
 * BearerTokenLambda loads the bearer tokens from the client settings.
 *
 * @param config The client settings containing the API key for authentication.
 */

class BearerTokenLambda(private val config: ClientConfig) : suspend () -> BearerTokens {
    /**
     * Returns the bearer tokens built from the API key.
     *
     * @return The bearer tokens for Bearer authentication.
     */
    override suspend fun invoke(): BearerTokens =
        BearerTokens(config.apiKey, "")
}
