// CreationExtras can only be extended inside its library (its constructor is Kotlin internal); the compiler reaches it by suppressing its visibility checks.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * Extras initialized with a copy of the given initial extras.
 */
internal class CopiedExtras(initialExtras: CreationExtras = CreationExtras.Empty): CreationExtras() {
    // Entries are copied once, at construction, through MutableCreationExtras, the public way to
    // the extras' internal map; the default adds none.
    private val copy = MutableCreationExtras(initialExtras)

    override fun <T> get(key: Key<T>): T? = copy[key]
}
