package com.qualezo.games.business;

import androidx.compose.foundation.l_2;

import java.util.List;

/**
 * Numeric codes for each game. Keep the sets disjoint: GameCodes and GameBanners stop at the first
 * matching set, and they check the sets in different orders.
 */
public final class GameNumberSets {
    public static final List<Integer> lmaxNumbers = l_2.d0(new Integer[]{29, 79});
    public static final List<Integer> bc49Numbers = l_2.d0(new Integer[]{9, 59});
    public static final List<Integer> six49Numbers = l_2.d0(new Integer[]{1, 51});
    public static final List<Integer> dgrdNumbers = l_2.d0(new Integer[]{34, 84});
    public static final List<Integer> six49Bc49Numbers = l_2.d0(new Integer[]{21, 71});
    public static final List<Integer> kenoNumbers = l_2.d0(new Integer[]{11, 61});
    public static final List<Integer> kenoPpNumbers = l_2.d0(new Integer[]{27, 67});
    public static final List<Integer> phepNumbers = l_2.c0(23);
    public static final List<Integer> bc5050Numbers = l_2.d0(new Integer[]{13, 93});
    public static final List<Integer> swNumbers = l_2.c0(19);
    public static final List<Integer> plottoNumbers = l_2.c0(32);
    public static final List<Integer> saNumbers = l_2.d0(new Integer[]{2, 7, 15, 25, 33, 43, 53, 63, 73, 83});
}
