package app.logging

/**
 * Whether the library's logging is switched on.
 */
class LoggingConfig(private val enabled: Boolean) {
    /**
     * Fixed at construction; the flag never changes after that.
     */
    fun isEnabled(): Boolean = enabled
}
