package com.qualezo.results.data;

/**
 * Gson-parsed reply: the field names come from the serialized names, and a field may be null if
 * the key is missing.
 */
public final class ResultsResponse {
    
    @y6.b("winningNumbers")
    private String winningNumbers;

    @y6.b("prizePayouts")
    private PrizePayoutsResponse prizePayouts;

    public final PrizePayoutsResponse getPrizePayouts() {
        return this.prizePayouts;
    }

    public final String getWinningNumbers() {
        return this.winningNumbers;
    }
}
