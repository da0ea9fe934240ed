package logging

/** How much of each OpenAI request the HTTP log shows; mapped onto Ktor's LogLevel. */
enum class LogLevelOption {
    All,
    Headers,
    Body,
    Info,
    None
}
