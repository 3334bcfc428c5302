/*
 * One-shot events HomeMainViewModel emits; menu item navigation carries the item serialised as
 * JSON.
 */
package com.qualezo.homemain.view

sealed class HomeMainEvent {
    object OpenMenu : HomeMainEvent()
    object CloseMenu : HomeMainEvent()
    data class NavigateToMenuItem(val menuItemJson: String) : HomeMainEvent()
}
