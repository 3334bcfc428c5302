package com.qualezo.games.data

/**
 * Every field defaults to null, so an option with missing keys still parses.
 */
data class MasOptionApiResponse(
    @field:y6.b("type")
    val type: String? = null,

    @field:y6.b("url")
    val url: String? = null,

    @field:y6.b("content")
    val content: String? = null,
)
