/*
 * One prize tier: prize value stays a string, and winners holds PrizeWinner entries.
 */
package com.qualezo.results.business

data class PrizePayout(
    val match: String,
    val prizeValue: String,
    val winners: List<PrizeWinner>
)
