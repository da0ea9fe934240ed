package com.brinevia.openai.client.internal

import io.ktor.client.i_2
import io.ktor.client.plugins.h1_2
import io.ktor.client.plugins.logging.p_2
import io.ktor.client.plugins.t1_2
import settings.ClientConfig

/**
 * HttpClientLambda is a class that sets up the HttpClient
 * with the necessary plugins and configurations.
 *
 * It applies the OpenAI client settings.
 *
 * @param config The client settings containing the configuration details.
 */

class HttpClientLambda(private val config: ClientConfig) : (i_2) -> Unit {

override fun invoke(p1: i_2) {
    // This wraps the existing engine block with EngineLambda, which applies nothing itself.
    p1.d = io.ktor.client.f_2(p1.d, EngineLambda(config))

    //ContentNegotiation parses JSON to HTTP
    p1.a(io.ktor.client.plugins.contentnegotiation.h_2.c, ClientCallback.CONTENT_NEGOTIATION)

    //Logging uses the client settings to configure client logging
    p1.a(p_2.e, LoggingLambda(config))

    //Auth plugin adds bearer authentication
    p1.a(io.ktor.client.plugins.auth.h_2.b, AuthPluginLambda(config))

    //Timeout plugin uses the client settings to configure client timeouts
    p1.a(t1_2.d, TimeoutLambda(config))

    //Retry plugin uses the client settings to configure retry logic
    p1.a(h1_2.g, RetryPluginLambda(config))

    //DefaultRequest defines request behavior
    p1.a(io.ktor.client.plugins.h_2.b, io.ktor.client.plugins.i_2(DefaultRequestLambda(config)))

    p1.g = true
}

}
