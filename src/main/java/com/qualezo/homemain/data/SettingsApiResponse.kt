package com.qualezo.homemain.data

import com.google.gson.annotations.SerializedName

/**
 * JSON key "items" maps to menuItems after conversion.
 */
data class SettingsApiResponse(
    @SerializedName("header") val header: String?,
    @SerializedName("items") val items: List<MenuItemApiResponse>?
)
