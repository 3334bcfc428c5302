package com.qualezo.games.data

/**
 * The header is public here because its action message feeds GamesState.Success.
 */
data class GetAllGamesDetailsApiResponse(
    @field:y6.b("type")
    private val type: String? = null,

    @field:y6.b("header")
    val header: MasHeaderApiResponse? = null,

    @field:y6.b("body")
    val body: AllGamesDetailsApiBody? = null,
)
