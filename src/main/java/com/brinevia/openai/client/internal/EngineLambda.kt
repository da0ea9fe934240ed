package com.brinevia.openai.client.internal

import io.ktor.client.engine.l_2
import settings.ClientConfig

/**
 * EngineLambda is the engine configuration block of the HTTP client; it applies no engine settings.
 *
 * @param config The client settings.
 */

class EngineLambda(private val config: ClientConfig) : (l_2) -> Unit {
    /**
     * This only reads config, so the engine keeps its defaults.
     */
    override fun invoke(okHttpEngine: l_2) {
        val clientSettings = config
    }
}
