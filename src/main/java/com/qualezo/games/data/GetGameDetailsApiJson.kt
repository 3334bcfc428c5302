package com.qualezo.games.data

/**
 * The "response" wrapper may be absent, so readers must handle a null response.
 */
data class GetGameDetailsApiJson(
    @field:y6.b("response")
    val response: GetGameDetailsApiResponse? = null,
)
