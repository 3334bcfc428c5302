package com.qualezo.games.data

/**
 * Every field defaults to null, so a missing "response" key gives an object and not a parse
 * failure.
 */
data class GetAllGamesDetailsApiJson(
    @field:y6.b("response")
    val response: GetAllGamesDetailsApiResponse? = null,
)
