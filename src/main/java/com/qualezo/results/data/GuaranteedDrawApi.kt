package com.qualezo.results.data

/**
 * The wire key "winningNumbers" maps to a differently named property.
 */
data class GuaranteedDrawApi(
    @field:y6.b("winningNumbers")
    val guaranteedWinningNumbers: List<GuaranteedWinningNumber>,
)
