package com.qualezo.games.data

/**
 * Fields are nullable because the server may omit them.
 */
data class MasActionMessageApiResponse(
    @field:y6.b("type") val type: String?,
    @field:y6.b("message") val message: String?,
    @field:y6.b("option") val options: List<MasOptionApiResponse>?,
)
