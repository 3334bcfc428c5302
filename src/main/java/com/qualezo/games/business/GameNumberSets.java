/*
 * Groups numeric game codes by game family for the lookups in GameBanners and GameCodes; each code
 * appears in exactly one list, so those lookups don't depend on check order.
 */
package com.qualezo.games.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GameNumberSets {
    /**
     * Arrays.asList gives fixed-size lists, so add or remove throws, while set still changes an
     * element.
     */
    public static final List<Integer> lmaxNumbers = Arrays.asList(29, 79);
    public static final List<Integer> bc49Numbers = Arrays.asList(9, 59);
    public static final List<Integer> six49Numbers = Arrays.asList(1, 51);
    public static final List<Integer> dgrdNumbers = Arrays.asList(34, 84);
    public static final List<Integer> six49Bc49Numbers = Arrays.asList(21, 71);
    public static final List<Integer> kenoNumbers = Arrays.asList(11, 61);
    public static final List<Integer> kenoPpNumbers = Arrays.asList(27, 67);
    public static final List<Integer> phepNumbers = Collections.singletonList(23);
    public static final List<Integer> bc5050Numbers = Arrays.asList(13, 93);
    public static final List<Integer> swNumbers = Collections.singletonList(19);
    public static final List<Integer> plottoNumbers = Collections.singletonList(32);
    public static final List<Integer> saNumbers = Arrays.asList(2, 7, 15, 25, 33, 43, 53, 63, 73, 83);
}
