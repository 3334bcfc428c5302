/*
 * Gson model wrapping one prizePayout JSON field; the getter returns null when that field is
 * absent.
 */
package com.qualezo.results.data;

import com.google.gson.annotations.SerializedName;

public final class PrizePayoutsResponse {
    
    @SerializedName("prizePayout")
    private PrizePayoutApi prizePayout;

    public final PrizePayoutApi getPrizePayout() {
        return this.prizePayout;
    }
}
