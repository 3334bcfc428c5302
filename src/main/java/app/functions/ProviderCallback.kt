package app.functions

/**
 * Receives the camera provider once its future has completed.
 */
fun interface ProviderCallback {
    /**
     * The provider is typed Any?, so it may be null and callers must cast it.
     */
    fun invoke(provider: Any?)
}
