package com.qualezo.results.data

/**
 * One entry per guaranteed draw; the list may hold several.
 */
data class GuaranteedDrawsApi(
    @field:y6.b("guaranteedDraw")
    val guaranteedDraw: List<GuaranteedDrawApi>,
)
