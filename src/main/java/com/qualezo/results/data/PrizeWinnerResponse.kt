/*
 * Per-province winner row; unlike AtlanticBreakdownsApi, it keeps the count as a String.
 */
package com.qualezo.results.data

data class PrizeWinnerResponse(
    val province: String,
    val numberOfPrizes: String
)
