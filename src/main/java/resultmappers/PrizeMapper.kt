package resultmappers

import com.qualezo.lotto.R
import com.qualezo.results.data.GuaranteedWinningNumberApi
import com.qualezo.results.data.PrizePayoutResponse
import com.qualezo.results.data.PrizeWinnerResponse
import resources.StringResources

/**
 * Rows of the guaranteed prize tables: the winning number, its prize and where it was sold.
 */
class PrizeMapper(val stringResources: StringResources) {
    fun mapGuaranteedWinners(winners: List<GuaranteedWinningNumberApi>): List<PrizePayoutResponse> {
        // Looked up once and shared by every row.
        val tba = stringResources.getString(R.string.results_tba)
        // Each guaranteed number is one prize, so its single winner row always has a count of "1".
        return winners.map {
            PrizePayoutResponse(
                formatOrDefault(it.winningNumber, tba),
                formatOrDefault(it.description, tba),
                listOf(PrizeWinnerResponse(formatOrDefault(it.location, ""), "1"))
            )
        }
    }

    companion object {
        /** The value, or [default] when it is missing or blank. */
        fun formatOrDefault(value: String?, default: String): String = if (value.isNullOrBlank()) default else value
    }
}
