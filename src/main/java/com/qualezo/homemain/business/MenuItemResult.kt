/*
 * Business-layer menu entry, where subItems nests entries of the same type to form a tree.
 */
package com.qualezo.homemain.business

data class MenuItemResult(
    val title: String,
    val pageTitle: String,
    val url: String,
    val iconUrl: String,
    val brandId: String,
    val pageType: String,
    val subItems: List<MenuItemResult>
)
