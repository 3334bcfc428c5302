/*
 * Pairs a draw's display text with an optional parsed time, game name and id.
 */
package com.qualezo.results.business

import java.time.ZonedDateTime

data class GameDrawDate(
    val formattedDate: String,
    val date: ZonedDateTime?,
    val gameName: String,
    val id: Int
)
