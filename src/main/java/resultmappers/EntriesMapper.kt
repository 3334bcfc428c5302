package resultmappers

import com.qualezo.lotto.R
import com.qualezo.results.data.AtlanticBreakdownsListApi
import com.qualezo.results.data.PrizeWinnerResponse
import resources.StringResources

/**
 * The winners column of the prize tables.
 */
class EntriesMapper(val stringResources: StringResources) {
    /** One line per province of the breakdown; without one, the number of prizes (TBA if unknown). */
    fun mapEntries(numberOfPrizes: Int?, breakdowns: AtlanticBreakdownsListApi?): List<PrizeWinnerResponse> {
        val provinces = breakdowns?.list.orEmpty().map {
            PrizeWinnerResponse(it.province ?: "", (it.numberOfPrizes ?: 0).toString())
        }
        return provinces.ifEmpty {
            listOf(PrizeWinnerResponse("", numberOfPrizes?.toString() ?: stringResources.getString(R.string.results_tba)))
        }
    }

    /** One line per winning number of a comma-separated list, TBA when there is none. */
    fun mapWinningNumbers(winningNumbers: String?): List<PrizeWinnerResponse> =
        winningNumbers?.split(",")?.map { PrizeWinnerResponse("", it.trim()) }
            ?: listOf(PrizeWinnerResponse("", stringResources.getString(R.string.results_tba)))
}
