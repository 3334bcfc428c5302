package resultmappers

import com.qualezo.lotto.R
import com.qualezo.results.data.PrizePayoutApi
import com.qualezo.results.data.PrizePayoutResponse
import resources.StringResources

/**
 * Holds the mappers the results repository uses, and maps one prize tier of a draw.
 */
class ResultsMapper(
    val dateMapper: DateMapper,
    val moneyFormatter: MoneyFormatter,
    val entriesMapper: EntriesMapper,
    val prizeMapper: PrizeMapper,
    val stringResources: StringResources,
) {
    /** The tier's name (TBA if missing), its prize (a free play at [freePlayValue]) and winners. */
    fun mapPrizePayout(payout: PrizePayoutApi, freePlayValue: Double?): PrizePayoutResponse = PrizePayoutResponse(
        payout.displayName ?: stringResources.getString(R.string.results_tba),
        moneyFormatter.format(payout.prizeValue, freePlayValue),
        entriesMapper.mapEntries(payout.numberOfPrizes, payout.atlanticBreakdowns)
    )
}
