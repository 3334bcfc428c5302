package com.qualezo.games.business

/**
 * Client business representation of a service action message.
 */
data class MasActionMessage(
    val type: String,
    val message: String,
    val options: List<MasOption>
)
