/*
 * Forwards each accepted value to a settable delegate and throws NullPointerException until one is
 * assigned.
 */
package app.scan

import androidx.core.util.Consumer

internal class DelegatingConsumer<T> : Consumer<T> {

    var delegate: Consumer<T>? = null

    override fun accept(t: T) {
        (delegate ?: throw NullPointerException("Listener is not set."))
            .accept(t)
    }
}
