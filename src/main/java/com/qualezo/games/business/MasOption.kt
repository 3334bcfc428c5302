package com.qualezo.games.business

/**
 * Client business representation of an action message option.
 */
data class MasOption(
    val type: String,
    val url: String?,
    val content: String
)
