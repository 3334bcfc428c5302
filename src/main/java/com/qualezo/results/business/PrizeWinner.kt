package com.qualezo.results.business

/**
 * Province with its prize count held as text; equality compares both fields.
 */
data class PrizeWinner(
    val province: String,
    val numberOfPrizes: String
)
