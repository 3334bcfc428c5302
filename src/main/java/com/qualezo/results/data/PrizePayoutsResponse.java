package com.qualezo.results.data;

/**
 * Wrapper around a single prize payout, as it is nested in the JSON.
 */
public final class PrizePayoutsResponse {
    
    @y6.b("prizePayout")
    private PrizePayoutApi prizePayout;

    public final PrizePayoutApi getPrizePayout() {
        return this.prizePayout;
    }
}
