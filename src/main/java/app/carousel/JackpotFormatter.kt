/*
 * Converts a raw jackpot amount into a short localized string, dividing by one million and keeping
 * one decimal only when needed.
 */
package app.carousel

import com.qualezo.lotto.R
import resources.StringResources

class JackpotFormatter(
    val resources: StringResources,
) {
    companion object {
        fun formatFixed(decimals: Int, value: Float): String = "%.${decimals}f".format(value)
    }

    fun formatJackpot(cents: Long): String {
        // Zero or negative amounts show the TBA text.
        if (cents <= 0L) return resources.getString(R.string.home_carousel_jackpot_tba)
        val dollars = cents / 1_000_000f
        // 5_000_000 gives "5" and 12_500_000 gives "12.5"; float division can round large values.
        val formatted = if (dollars % 1f == 0f) formatFixed(0, dollars) else formatFixed(1, dollars)
        return resources.format(R.string.home_carousel_jackpot_value, formatted)
    }
}
