package com.brinevia.openai.client.internal

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import settings.ClientConfig

/**
 * HttpClientLambda is a class that sets up the HttpClient
 * with the necessary plugins and configurations.
 *
 * It applies the OpenAI client settings.
 *
 * @param config The client settings containing the configuration details.
 */

class HttpClientLambda(private val config: ClientConfig) : (HttpClientConfig<HttpClientEngineConfig>) -> Unit {

override fun invoke(p1: HttpClientConfig<HttpClientEngineConfig>) {
    // This wraps the existing engine block with EngineLambda, which applies nothing itself.
    p1.engine(EngineLambda(config))

    //ContentNegotiation parses JSON to HTTP
    p1.install(ContentNegotiation) { ClientCallback.CONTENT_NEGOTIATION(this) }

    //Logging uses the client settings to configure client logging
    p1.install(Logging, LoggingLambda(config))

    //Auth plugin adds bearer authentication
    p1.install(Auth, AuthPluginLambda(config))

    //Timeout plugin uses the client settings to configure client timeouts
    p1.install(HttpTimeout, TimeoutLambda(config))

    //Retry plugin uses the client settings to configure retry logic
    p1.install(HttpRequestRetry, RetryPluginLambda(config))

    //DefaultRequest defines request behavior
    p1.install(DefaultRequest, DefaultRequestLambda(config))

    p1.expectSuccess = true
}

}
