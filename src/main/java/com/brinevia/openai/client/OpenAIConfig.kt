package com.brinevia.openai.client

import com.brinevia.openai.api.http.Timeout
import kotlin.time.Duration.Companion.seconds

/**
 * How the OpenAI client reaches the service. token is the user's API key; host must end with a
 * slash, as request paths are appended to it.
 */
data class OpenAIConfig(
    val token: String,
    val timeout: Timeout = Timeout(socket = 30.seconds),
    val organization: String? = null,
    val host: String = "https://api.openai.com/v1/",
    val headers: Map<String, String> = emptyMap(),
)
