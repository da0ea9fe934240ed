package com.brinevia.openai.client.internal

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.g_2
import io.ktor.client.plugins.logging.h_2
import io.ktor.client.plugins.logging.i_2
import io.ktor.client.plugins.logging.v_2
import logging.LogLevelOption
import logging.LoggerKind
import loggers.ModeLogger
import settings.ClientConfig

/**
 * LoggingLambda is a class that configures the logging plugin based on the provided client settings.
 *
 * @param config The client settings containing the logging configuration.
 */

class LoggingLambda(private val config: ClientConfig) : (i_2) -> Unit {
    override fun invoke(loggingPlugin: i_2) {
        val loggingSettings = config.logging
        // This when is an expression, so a new LoggerKind fails to compile until it is mapped
        // here.
        val logger: g_2 = when (loggingSettings.loggerType) {
            LoggerKind.Ktor -> h_2()
            // ModeLogger takes mode 1 for Android output and mode 0 for console output.
            LoggerKind.Android -> ModeLogger(1)
            LoggerKind.Console -> ModeLogger(0)
        }
        // Tell loggingPlugin to use the right logger
        loggingPlugin.c = logger


        // map log level to plugin enum
        loggingPlugin.d = when (loggingSettings.logLevel) {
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
            loggingPlugin.b.add(v_2("***"))
        }
    }
}
