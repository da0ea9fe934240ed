package com.brinevia.openai.api.http

import kotlin.time.Duration

/** Per-request timeouts for the OpenAI client. A null timeout keeps the HTTP engine's default. */
data class Timeout(
    val request: Duration? = null,
    val connect: Duration? = null,
    val socket: Duration? = null,
)
