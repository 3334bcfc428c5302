/*
 * Pairs a display date string with a nullable parsed ZonedDateTime.
 */
package com.qualezo.results.data

import java.time.ZonedDateTime

data class GameDrawDateResponse(
    val formattedDate: String,
    val date: ZonedDateTime?,
    val gameName: String,
    val id: Int
)
