package logging

/** Where the OpenAI client's HTTP log goes: Ktor's own logger, Android's log or the console. */
enum class LoggerKind {
    Ktor,
    Android,
    Console
}
