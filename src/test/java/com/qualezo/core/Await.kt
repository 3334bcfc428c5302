package com.qualezo.core

import kotlinx.coroutines.flow.StateFlow
import org.robolectric.shadows.ShadowLooper

/**
 * Waits up to five seconds for a value matching [predicate], running the main looper meanwhile:
 * view models that launch on the main dispatcher progress only when it runs.
 */
fun <T> StateFlow<T>.await(predicate: (T) -> Boolean): T {
    // 500 tries with 10 ms sleeps is about five seconds, plus the time spent running the looper.
    repeat(500) {
        ShadowLooper.idleMainLooper()
        // Checked after idling, so work queued on the main looper has already run.
        if (predicate(value)) return value
        Thread.sleep(10)
    }
    throw AssertionError("no matching state, last: $value")
}
