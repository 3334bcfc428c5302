package com.qualezo.results.business;

import com.qualezo.results.data.PrizePayoutResponse;
import com.qualezo.results.data.PrizeWinnerResponse;

import java.util.ArrayList;

import kotlin.collections.q_2;

public final class ResultsMapper {

    /**
     * Copies one payout into a Draw, keeping the winners in their original order.
     */
    public static final Draw map(PrizePayoutResponse prizePayoutResponse) {
        String match = prizePayoutResponse.match;
        Iterable<PrizeWinnerResponse> winners = prizePayoutResponse.winners;
        // Sizes the list to match the number of winners so it does not need to grow.
        ArrayList arrayList = new ArrayList(q_2.u0(winners));
        
        for (PrizeWinnerResponse prizeWinnerResponse : winners) {
            arrayList.add(new PrizeWinner(prizeWinnerResponse.province, prizeWinnerResponse.numberOfPrizes));
        }
        return new Draw(match, prizePayoutResponse.prizeValue, arrayList);
    }
}
