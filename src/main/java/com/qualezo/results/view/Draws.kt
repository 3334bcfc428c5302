/*
 * Groups prize payouts into four lists by draw kind: promotional, bonus, super and guaranteed.
 */
package com.qualezo.results.view

import com.qualezo.results.business.PrizePayout

data class Draws(
    val promotionalDraws: List<PrizePayout>,
    val bonusDraws: List<PrizePayout>,
    val superDraws: List<PrizePayout>,
    val guaranteedDraws: List<PrizePayout>,
)
