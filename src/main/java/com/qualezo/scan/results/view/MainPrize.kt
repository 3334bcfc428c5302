/*
 * Holds a prize's display value and whether it is a cash prize.
 */
package com.qualezo.scan.results.view

data class MainPrize(
    val prizeValue: String,
    val isCash: Boolean
)
