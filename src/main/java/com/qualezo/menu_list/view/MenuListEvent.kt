/*
 * One-off navigation requests that the view model emits to the screen.
 */
package com.qualezo.menu_list.view

sealed class MenuListEvent {
    object NavigateBack: MenuListEvent()
    data class NavigateToMenuItem(val menuItemJson: String): MenuListEvent()
}
