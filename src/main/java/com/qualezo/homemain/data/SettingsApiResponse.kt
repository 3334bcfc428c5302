package com.qualezo.homemain.data

import com.google.gson.annotations.SerializedName

/**
 * JSON key "items" maps to menuItems after conversion.
 */
data class SettingsApiResponse(
    @SerializedName("header") val header: String?,
    @SerializedName("items") val items: List<MenuItemApiResponse>?
)

/**
 * The section with missing text as "" and its items under menuItems; icon addresses are resolved
 * against [baseUrl].
 */
fun SettingsApiResponse.toSettingsResponse(baseUrl: String): SettingsItemResponse =
    SettingsItemResponse(header ?: "", items.orEmpty().map { it.toMenuItemResponse(baseUrl) })

private fun MenuItemApiResponse.toMenuItemResponse(baseUrl: String): MenuItemResponse = MenuItemResponse(
    title = title ?: "",
    pageTitle = pageTitle ?: "",
    url = url ?: "",
    iconUrl = iconUrl?.let { baseUrl + it } ?: "",
    brandId = brandId ?: "",
    pageType = pageType ?: "",
    subItems = subItems.orEmpty().map { it.toMenuItemResponse(baseUrl) }
)
