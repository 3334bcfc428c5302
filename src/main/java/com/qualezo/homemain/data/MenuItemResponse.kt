/*
 * Non-null menu entry built from MenuItemApiResponse, with subItems nesting the same type.
 */
package com.qualezo.homemain.data

data class MenuItemResponse(
    val title: String,
    val pageTitle: String,
    val url: String,
    val iconUrl: String,
    val brandId: String,
    val pageType: String,
    val subItems: List<MenuItemResponse>
)
