/*
 * Non-null action message form, as carried by GamesState.Success.
 */
package com.qualezo.games.data

data class MasActionMessageResponse(
    val type: String,
    val message: String,
    val options: List<MasOptionResponse>,
)
