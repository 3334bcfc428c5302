/*
 * One menu entry with nested sub items; itemType is transient, so Gson skips it.
 */
package com.qualezo.menu_list.business

data class MenuItem(
    val title: String,
    val pageTitle: String,
    val url: String,
    val iconUrl: String,
    val brandId: String,
    val pageType: String,
    val subItems: List<MenuItem>,
    @Transient
    val itemType: SettingValue?,
)
