package settings

import com.brinevia.openai.api.http.Timeout
import logging.LogLevelOption
import logging.LoggerKind

/**
 * How the AI image client reaches its service: the API key, the endpoint (with query parameters
 * added to every request), the organization and extra headers, logging, timeouts and retries.
 */
class ClientConfig(
    val apiKey: String,
    val endpoint: Endpoint,
    val organization: String? = null,
    val extraHeaders: Map<String, String> = emptyMap(),
    val logging: LoggingSettings,
    val timeouts: Timeout = Timeout(),
    val retry: RetrySettings,
) {
    /** urlString must end with a slash, as request paths are appended to it. */
    class Endpoint(val urlString: String, val queryParameters: Map<String, String> = emptyMap())

    /** sanitizeHeaders masks the Authorization header, which carries the API key, in the logs. */
    class LoggingSettings(val loggerType: LoggerKind, val logLevel: LogLevelOption, val sanitizeHeaders: Boolean = true)

    /**
     * Retries on rate limits: at most maxRetries, waiting delayBase^n seconds, capped at maxDelay
     * (a duration in its raw encoded form).
     */
    class RetrySettings(val maxRetries: Int, val delayBase: Double, val maxDelay: Long)
}
