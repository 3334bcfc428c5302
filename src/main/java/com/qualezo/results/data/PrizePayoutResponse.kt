/*
 * Display-side payout: the match and prize value are held as text, plus a list of winners.
 */
package com.qualezo.results.data

data class PrizePayoutResponse(
    val match: String,
    val prizeValue: String,
    val winners: List<PrizeWinnerResponse>
)
