package com.qualezo.results.view;

import com.qualezo.lotto.R;

public final class ResultsNumberFormatter {
    public final PrizeFormatter stringProvider;
    public final LegacyBallIds legacyBallIds;
    public final GameItemState gameItem;
    public final o2.c_2 stringResolver;

    public ResultsNumberFormatter(PrizeFormatter prizeFormatter, LegacyBallIds legacyBallIds, GameItemState gameItemState, o2.c_2 stringResources) {
        this.stringProvider = prizeFormatter;
        this.legacyBallIds = legacyBallIds;
        this.gameItem = gameItemState;
        this.stringResolver = stringResources;
    }

    /**
     * Null or zero gives 0; any other value is offset by 2000000, so 5 becomes 2000005.
     * forceMaximum overrides either result with 10000000.
     */
    public final String formatNumber(Integer num, boolean forceMaximum) {
        int i = 0;
        if (!(num == null || num.intValue() == 0)) {
            i = 2000000 + num.intValue();
        }
        if (forceMaximum) {
            i = 10000000;
        }
        return this.stringProvider.formatPrize(i, R.string.empty_string);
    }
}
