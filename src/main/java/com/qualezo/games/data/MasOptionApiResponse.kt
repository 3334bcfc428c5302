/*
 * Gson action-message option whose type, url and content are each null when omitted.
 */
package com.qualezo.games.data

import com.google.gson.annotations.SerializedName

data class MasOptionApiResponse(
    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("url")
    val url: String? = null,

    @field:SerializedName("content")
    val content: String? = null,
)
