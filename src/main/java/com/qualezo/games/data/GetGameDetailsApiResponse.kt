package com.qualezo.games.data

/**
 * Only the body is public, so no action message is read from this response.
 */
data class GetGameDetailsApiResponse(
    @field:y6.b("type")
    private val type: String? = null,

    @field:y6.b("header")
    private val header: MasHeaderApiResponse? = null,

    @field:y6.b("body")
    val body: GameDetailsApiBody? = null,
)
