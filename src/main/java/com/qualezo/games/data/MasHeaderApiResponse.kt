package com.qualezo.games.data

/**
 * The action message is optional, and Success carries it as nullable.
 */
data class MasHeaderApiResponse(
    @field:y6.b("actionMessage")
    val actionMessage: MasActionMessageApiResponse? = null,
)
