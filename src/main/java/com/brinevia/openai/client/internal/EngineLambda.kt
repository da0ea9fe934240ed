package com.brinevia.openai.client.internal

import io.ktor.client.engine.HttpClientEngineConfig
import settings.ClientConfig

/**
 * EngineLambda is the engine configuration block of the HTTP client; it applies no engine settings.
 *
 * @param config The client settings.
 */

class EngineLambda(private val config: ClientConfig) : (HttpClientEngineConfig) -> Unit {
    /**
     * This only reads config, so the engine keeps its defaults.
     */
    override fun invoke(okHttpEngine: HttpClientEngineConfig) {
        val clientSettings = config
    }
}
