package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras initialized with a copy of the given initial extras.
 */
internal class CopiedExtras(initialExtras: CreationExtras = CreationExtras.Empty): CreationExtras() {
    init {
        // Entries are copied once, at construction; the default adds none.
        extras.putAll(initialExtras.extras)
    }
}
