/*
 * Turns an Int prize into an amount in millions and puts it into a label resource through
 * StringResources, or returns TBA.
 */
package com.qualezo.results.view

import resources.StringResources

class PrizeFormatter(private val stringFormatter: StringResources) {

    fun formatPrize(
        prize: Int,
        jackPotLabelResId: Int
    ): String {
        if (prize <= 0 ) return TBA

        // Amount in millions; anything below 0.1 million is shown as TBA
        val dollars = prize.toDouble() / 1_000_000f
        // For example, 99_999 gives 0.099999 and returns TBA, while 100_000 gives 0.1 and passes.
        if (dollars < 0.1) return TBA

        // Whole millions print with no decimals and others with one: 5_000_000 gives 5, and
        // 2_500_000 gives 2.5.
        val formattedAmount = if (dollars % 1.0 == 0.0) {
            dollars.formatAmount(0)
        } else {
            dollars.formatAmount(1)
        }

        return stringFormatter.format(
            jackPotLabelResId,
            formattedAmount
        )
    }

    companion object {
        private const val TBA = "TBA"

        /**
         * String.format uses the default locale, so the decimal separator follows the device
         * settings.
         */
        private fun Double.formatAmount(decimals: Int): String =
            String.format("%.${decimals}f", this)
    }
}
