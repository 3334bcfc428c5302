/*
 * Defines the one-off actions the view model emits for the view to carry out.
 */
package com.qualezo.hybridpages.view

//region Events
sealed class HybridPageEvent {
    data class OpenUrl(val url: String) : HybridPageEvent()
    object BackClicked : HybridPageEvent()
}
//endregion
