/*
 * Maps a prize payout response to the business PrizePayout: the match and prize value are copied,
 * and each winner response becomes a PrizeWinner of province and prize count.
 */
package com.qualezo.results.business;

import com.qualezo.results.data.PrizePayoutResponse;
import com.qualezo.results.data.PrizeWinnerResponse;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ResultsMapper {

    /**
     * Copies one payout into a PrizePayout, keeping the winners in their original order.
     */
    public static final PrizePayout map(PrizePayoutResponse prizePayoutResponse) {
        String match = prizePayoutResponse.getMatch();
        Iterable<PrizeWinnerResponse> winners = prizePayoutResponse.getWinners();
        // collectionSizeOrDefault presizes the list to the winners' size when they form a
        // Collection, and to 10 otherwise; a payout with no winners yields an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(winners, 10));
        
        for (PrizeWinnerResponse prizeWinnerResponse : winners) {
            arrayList.add(new PrizeWinner(prizeWinnerResponse.getProvince(), prizeWinnerResponse.getNumberOfPrizes()));
        }
        return new PrizePayout(match, prizePayoutResponse.getPrizeValue(), arrayList);
    }
}
