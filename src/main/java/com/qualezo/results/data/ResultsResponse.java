/*
 * Gson model for a results payload: winningNumbers as one raw string, plus the nested prizePayouts
 * object. Either field stays null when it is absent from the JSON.
 */
package com.qualezo.results.data;

import com.google.gson.annotations.SerializedName;

public final class ResultsResponse {
    
    @SerializedName("winningNumbers")
    private String winningNumbers;

    @SerializedName("prizePayouts")
    private PrizePayoutsResponse prizePayouts;

    public final PrizePayoutsResponse getPrizePayouts() {
        return this.prizePayouts;
    }

    public final String getWinningNumbers() {
        return this.winningNumbers;
    }
}
