package com.qualezo.results.view

import com.qualezo.results.business.Draw

/**
 * Draws are grouped by kind, and each list may be empty.
 */
data class Draws(
    val promotionalDraws: List<Draw>,
    val bonusDraws: List<Draw>,
    val superDraws: List<Draw>,
    val guaranteedDraws: List<Draw>,
)
