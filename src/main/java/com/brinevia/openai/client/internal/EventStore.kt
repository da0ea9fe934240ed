package com.brinevia.openai.client.internal

import kotlinx.serialization.json.Json

/** The JSON settings shared by the OpenAI client: lenient, and unknown response keys are skipped. */
object EventStore {
    @JvmField
    val json: Json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}
