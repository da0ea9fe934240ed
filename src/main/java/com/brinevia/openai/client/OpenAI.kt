package com.brinevia.openai.client

import com.brinevia.openai.api.image.ImageCreation
import com.brinevia.openai.api.image.ImageURL
import com.brinevia.openai.client.internal.EventStore
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import java.io.Closeable
import java.io.IOException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * A small client for the OpenAI REST service. Each instance holds its own HTTP client; call
 * close when done with it.
 */
class OpenAI(private val config: OpenAIConfig) : Closeable {

    private val client = HttpClient(OkHttp) {
        install(HttpTimeout) {
            config.timeout.request?.let { requestTimeoutMillis = it.inWholeMilliseconds }
            config.timeout.connect?.let { connectTimeoutMillis = it.inWholeMilliseconds }
            config.timeout.socket?.let { socketTimeoutMillis = it.inWholeMilliseconds }
        }
    }

    /**
     * Asks for images matching the prompt and returns their links, in the order the service
     * gives them. A response that is not a success throws an IOException carrying the status and
     * the body, such as a 401 for a wrong key.
     */
    suspend fun imageURL(creation: ImageCreation): List<ImageURL> {
        val request = buildJsonObject {
            put("prompt", creation.prompt)
            creation.n?.let { put("n", it) }
            creation.size?.let { put("size", it) }
            creation.user?.let { put("user", it) }
            creation.model?.let { put("model", it) }
            put("response_format", "url")
        }
        val response = client.post(config.host + "images/generations") {
            header(HttpHeaders.Authorization, "Bearer ${config.token}")
            config.organization?.let { header("OpenAI-Organization", it) }
            config.headers.forEach { (key, value) -> header(key, value) }
            setBody(TextContent(request.toString(), ContentType.Application.Json))
        }
        val text = response.bodyAsText()
        if (!response.status.isSuccess()) {
            throw IOException("OpenAI request failed: ${response.status} $text")
        }
        val data = EventStore.json.parseToJsonElement(text).jsonObject["data"]?.jsonArray
            ?: return emptyList()
        return data.mapNotNull { element ->
            val item = element as? JsonObject ?: return@mapNotNull null
            val url = item["url"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            ImageURL(url, item["revised_prompt"]?.jsonPrimitive?.contentOrNull)
        }
    }

    override fun close() {
        client.close()
    }
}
