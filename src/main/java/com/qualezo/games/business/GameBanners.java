/*
 * Maps a numeric game code to a drawable banner resource by testing the code against the
 * GameNumberSets groups in a fixed order. It returns the first match, or null when no group holds
 * the code.
 */
package com.qualezo.games.business;

import com.qualezo.lotto.R;

import kotlin.Pair;

public final class GameBanners {

    /**
     * Holds two banner drawables, but only its first element is read here, as the banner for the
     * combined six49/bc49 codes.
     */
    @Deprecated
    public static final Pair<Integer, Integer> defaultBanner = new Pair<>(R.drawable.ic_bc49_banner, R.drawable.ic_six49_banner);

    /**
     * Returns a boxed Integer so that null can mark an unknown code; e.g. 71 misses the first four
     * groups and matches six49Bc49Numbers.
     */
    public static Integer getBanner(int gameCode) {
        if (GameNumberSets.lmaxNumbers.contains(gameCode)) return R.drawable.ic_lmax_banner;
        if (GameNumberSets.bc49Numbers.contains(gameCode)) return R.drawable.ic_bc49_banner;
        if (GameNumberSets.six49Numbers.contains(gameCode)) return R.drawable.ic_six49_banner;
        if (GameNumberSets.dgrdNumbers.contains(gameCode)) return R.drawable.ic_dgrd_banner;
        if (GameNumberSets.six49Bc49Numbers.contains(gameCode)) return defaultBanner.getFirst();
        if (GameNumberSets.kenoNumbers.contains(gameCode)) return R.drawable.ic_keno_banner;
        if (GameNumberSets.kenoPpNumbers.contains(gameCode)) return R.drawable.ic_keno_pattern_play_banner;
        if (GameNumberSets.phepNumbers.contains(gameCode)) return R.drawable.ic_pacific_poker_banner;
        if (GameNumberSets.bc5050Numbers.contains(gameCode)) return R.drawable.ic_bc_50_50_banner;
        if (GameNumberSets.swNumbers.contains(gameCode)) return R.drawable.ic_scratch_win_banner;
        if (GameNumberSets.plottoNumbers.contains(gameCode)) return R.drawable.ic_poker_lotto_banner;
        if (GameNumberSets.saNumbers.contains(gameCode)) return R.drawable.ic_sports_action_banner;
        return null;
    }
}
