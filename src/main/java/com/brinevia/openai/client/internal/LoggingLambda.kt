package com.brinevia.openai.client.internal

import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import logging.LogLevelOption
import logging.LoggerKind
import loggers.ModeLogger
import settings.ClientConfig

/**
 * LoggingLambda is a class that configures the logging plugin based on the provided client settings.
 *
 * @param config The client settings containing the logging configuration.
 */

class LoggingLambda(private val config: ClientConfig) : (Logging.Config) -> Unit {
    override fun invoke(loggingPlugin: Logging.Config) {
        val loggingSettings = config.logging
        // This when is an expression, so a new LoggerKind fails to compile until it is mapped
        // here.
        val logger: Logger = when (loggingSettings.loggerType) {
            LoggerKind.Ktor -> Logger.DEFAULT
            // ModeLogger takes mode 1 for Android output and mode 0 for console output.
            LoggerKind.Android -> ModeLogger(1)
            LoggerKind.Console -> ModeLogger(0)
        }
        // Tell loggingPlugin to use the right logger
        loggingPlugin.logger = logger


        // map log level to plugin enum
        loggingPlugin.level = when (loggingSettings.logLevel) {
            LogLevelOption.All -> LogLevel.ALL
            LogLevelOption.Headers -> LogLevel.HEADERS
            LogLevelOption.Body -> LogLevel.BODY
            LogLevelOption.Info -> LogLevel.INFO
            LogLevelOption.None -> LogLevel.NONE
        }

        // optionally mask sanitized headers in the logs
        if (loggingSettings.sanitizeHeaders) {
            // This entry is added only when sanitizeHeaders is set. Otherwise header values appear
            // in the logs unchanged.
            loggingPlugin.sanitizeHeader("***") { ClientCallback.AUTH_HEADER(it) as Boolean }
        }
    }
}
