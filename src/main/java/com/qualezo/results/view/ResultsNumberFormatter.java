/*
 * Turns a 6/49 Gold Ball draw into UI state. map formats prizes through PrizeFormatter, picks gold
 * or white pictures and texts according to whether the gold ball came out, and works out the next
 * draw's ball count, picture and prize. It then nests everything in breakdown and section states.
 * formatNumber offsets the raw amount, while money adds a dollar sign and a million suffix unless
 * the result is TBA.
 */
package com.qualezo.results.view;

import com.qualezo.lotto.R;
import com.qualezo.results.business.GoldBallDraw;
import com.qualezo.results.business.PrizeWinner;

import java.util.List;

public final class ResultsNumberFormatter {
    /**
     * Every prize string here comes from formatPrize on this formatter, always with
     * R.string.empty_string as the second argument.
     */
    public final PrizeFormatter stringProvider;
    public final LegacyBallIds legacyBallIds;
    public final GameItemState gameItem;
    public final resources.StringResources stringResolver;

    public ResultsNumberFormatter(PrizeFormatter prizeFormatter, LegacyBallIds legacyBallIds, GameItemState gameItemState, resources.StringResources stringResources) {
        this.stringProvider = prizeFormatter;
        this.legacyBallIds = legacyBallIds;
        this.gameItem = gameItemState;
        this.stringResolver = stringResources;
    }

    public final String formatNumber(Integer num, boolean forceMaximum) {
        int i = 0;
        // Null or 0 stays 0; any other value is offset, e.g. 3,000,000 becomes 5,000,000.
        if (!(num == null || num.intValue() == 0)) {
            i = 2000000 + num.intValue();
        }
        // forceMaximum overrides the amount entirely: when it is set, 10,000,000 is formatted
        // whatever num holds.
        if (forceMaximum) {
            i = 10000000;
        }
        return this.stringProvider.formatPrize(i, R.string.empty_string);
    }

    /**
     * Builds the Gold Ball section from a 6/49 draw: the ball that came out, both prizes, the
     * picture of this draw's drum and, for the latest draw only, the next jackpot. Null when the
     * draw has no Gold Ball data.
     */
    public final GoldBallDrawUiState map(GoldBallDraw draw, boolean isLatest) {
        if (draw == null) {
            return null;
        }
        // A null drawn flag counts as a white ball, since Boolean.TRUE.equals(null) is false.
        boolean goldDrawn = Boolean.TRUE.equals(draw.getGoldBallDrawn());
        String goldPrize = money(draw.getGoldBallPrizeAmount());
        String whitePrize = money(draw.getWhiteBallPrizeAmount());
        // currentPrize is the bare formatted amount, without the dollar and million wrapping that
        // goldPrize gets.
        String currentPrize = this.stringProvider.formatPrize(orZero(draw.getGoldBallPrizeAmount()), R.string.empty_string);
        // Passing goldDrawn as forceMaximum means a drawn gold ball always builds the next prize
        // from 10,000,000.
        String nextPrize = formatNumber(draw.getGoldBallPrizeAmount(), goldDrawn);
        Integer drawn = draw.getNumberOfBallsDrawn();
        // The drum holds 30 balls: a white ball drawn leaves one fewer for the next draw, the gold
        // ball drawn refills it.
        int nextDrawn = drawn == null || goldDrawn ? 1 : drawn + 1;
        // Example: with 5 balls drawn and the gold still in, nextDrawn is 6, giving the draw_6
        // next picture and 31 - 6 = 25 as the count text. After a gold draw, nextDrawn is 1,
        // giving draw_1 and 30.
        GoldBallBreakdownResultsState results = new GoldBallBreakdownResultsState(
                goldDrawn ? R.drawable.ic_six49_gold_ball : R.drawable.ic_six49_white_ball,
                goldDrawn ? R.string.results_six_49_goldball_gold : R.string.results_six_49_goldball_white,
                currentPrize,
                isTba(currentPrize),
                String.valueOf(draw.getNumberOfBallsInDraw()),
                ballImage(goldDrawn ? DrawBallResources.goldBallIds : DrawBallResources.whiteBallIds, drawn),
                isLatest,
                ballImage(NextBallResources.nextGoldBallIds, nextDrawn),
                nextPrize,
                isTba(nextPrize),
                String.valueOf(31 - nextDrawn));
        String location = draw.getLocation();
        // The winning number fills both number slots. The ball that came out gets the location and
        // count "1", the other gets an empty location and "0", and drawn != null says whether a
        // ball count exists.
        GoldBallBreakdownState breakdown = new GoldBallBreakdownState(
                draw.getWinningNumber(),
                draw.getWinningNumber(),
                goldPrize,
                whitePrize,
                new PrizeWinner(goldDrawn ? location : "", goldDrawn ? "1" : "0"),
                new PrizeWinner(goldDrawn ? "" : location, goldDrawn ? "0" : "1"),
                this.stringResolver.format(R.string.results_six_49_balls_in_draw, String.valueOf(draw.getNumberOfBallsInDraw())),
                drawn != null,
                results);
        return new GoldBallDrawUiState(
                goldDrawn ? goldPrize : whitePrize,
                draw.getPrizeDiv(),
                draw.getWinningNumber(),
                whitePrize,
                goldPrize,
                goldDrawn ? R.drawable.ic_six49_gold_ball : R.drawable.ic_six49_white_ball,
                breakdown);
    }

    private String money(Integer amount) {
        String value = this.stringProvider.formatPrize(orZero(amount), R.string.empty_string);
        // A TBA result is returned bare, so the dollar and million wrapping is never applied to
        // it.
        if (isTba(value)) {
            return value;
        }
        return this.stringResolver.getString(R.string.dollar_sign) + value + " " + this.stringResolver.getString(R.string.million);
    }

    private static int orZero(Integer amount) {
        return amount == null ? 0 : amount.intValue();
    }

    private static boolean isTba(String value) {
        return "TBA".equals(value);
    }

    private static Integer ballImage(List<Integer> images, Integer nth) {
        // nth is 1-based, so 1 maps to index 0; null, 0, negatives or values past the size give
        // null instead of throwing.
        if (nth == null || nth < 1 || nth > images.size()) {
            return null;
        }
        return images.get(nth - 1);
    }
}
