/*
 * Gson shape of one promotion entry, where any field absent from the JSON stays null.
 */
package com.qualezo.home.data

import com.google.gson.annotations.SerializedName

data class HomePromotionApi (
    @SerializedName("tileImage") val tileImage: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("name") val name: String?,
)
