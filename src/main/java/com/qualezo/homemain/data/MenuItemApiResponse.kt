/*
 * Gson shape of one menu entry. Any field may be absent, so all fields are nullable, and subItems
 * nests the same shape to any depth.
 */
package com.qualezo.homemain.data

import com.google.gson.annotations.SerializedName

data class MenuItemApiResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("pageTitle") val pageTitle: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("brandId") val brandId: String?,
    @SerializedName("pageType") val pageType: String?,
    @SerializedName("subItems") val subItems: List<MenuItemApiResponse>?
)
