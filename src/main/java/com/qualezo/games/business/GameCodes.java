/*
 * Maps a numeric game code to a short lowercase game key by testing the same GameNumberSets
 * groups, returning "unsupported" instead of null for a code in no group.
 */
package com.qualezo.games.business;

public final class GameCodes {
    public static String getGameCode(int gameCode) {
        if (GameNumberSets.lmaxNumbers.contains(gameCode)) return "lmax";
        if (GameNumberSets.six49Numbers.contains(gameCode)) return "six49";
        if (GameNumberSets.dgrdNumbers.contains(gameCode)) return "dgrd";
        if (GameNumberSets.bc49Numbers.contains(gameCode)) return "bc49";

        if (GameNumberSets.kenoNumbers.contains(gameCode)) return "keno";
        if (GameNumberSets.kenoPpNumbers.contains(gameCode)) return "kenopp";
        if (GameNumberSets.phepNumbers.contains(gameCode)) return "phep";
        if (GameNumberSets.bc5050Numbers.contains(gameCode)) return "bc5050";
        if (GameNumberSets.swNumbers.contains(gameCode)) return "sw";
        if (GameNumberSets.plottoNumbers.contains(gameCode)) return "plotto";
        if (GameNumberSets.saNumbers.contains(gameCode)) return "sa";

        // Tested last here but fifth in GameBanners; since no code sits in two groups, the order
        // gives the same answers, e.g. 21 yields six49bc49.
        if (GameNumberSets.six49Bc49Numbers.contains(gameCode)) return "six49bc49";

        return "unsupported";
    }
}
