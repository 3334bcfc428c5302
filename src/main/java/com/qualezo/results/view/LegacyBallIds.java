/*
 * Holds a deprecated static list of the three ints 11, 12 and 13.
 */
package com.qualezo.results.view;

import java.util.List;

public final class LegacyBallIds {
    @Deprecated
    public static final List<Integer> ballIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{11, 12, 13});
}
