/*
 * Non-null section holding a header and its mapped menu items.
 */
package com.qualezo.homemain.data

data class SettingsItemResponse(
    val header: String,
    val menuItems: List<MenuItemResponse>
)
