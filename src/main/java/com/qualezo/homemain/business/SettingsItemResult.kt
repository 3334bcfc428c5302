/*
 * Business-layer section: a header with its list of menu items.
 */
package com.qualezo.homemain.business

data class SettingsItemResult(
    val header: String,
    val menuItems: List<MenuItemResult>
)
