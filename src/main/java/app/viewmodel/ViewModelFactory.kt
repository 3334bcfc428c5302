// The lifecycle members used below are Kotlin internal in their library; the compiler reaches them by suppressing its visibility checks.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

internal class ViewModelFactory(vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        // Every initializer is checked, so if several match the class, the last one wins.
        for (initializer: ViewModelInitializer<*> in initializers) {
            if (initializer.clazz.java == modelClass) {
                // A result that isn't a ViewModel leaves viewModel null, which then leads to the
                // exception below.
                viewModel = (initializer.initializer as (CreationExtras) -> Any?)(extras) as? ViewModel
            }
        }
        if (viewModel != null) return viewModel as T
        else throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
