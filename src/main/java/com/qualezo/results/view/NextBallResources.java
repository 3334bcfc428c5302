/*
 * Holds the 30 drawable ids for the next Gold Ball draw, ordered so that entry n - 1 pictures draw
 * n; ResultsNumberFormatter.ballImage reads it by the 1-based nextDrawn count.
 */
package com.qualezo.results.view;

import com.qualezo.lotto.R;

import java.util.List;

public final class NextBallResources {
    /**
     * Order matters here: nextDrawn 1 selects draw_1 at index 0, and nextDrawn 30 selects draw_30
     * at index 29. A value of 31 is past the list's size, so ballImage returns null. The list size
     * is the upper bound that ballImage checks, so adding, dropping or reordering entries changes
     * which picture each count shows.
     */
    public static final List<Integer> nextGoldBallIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_1_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_2_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_3_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_4_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_5_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_6_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_7_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_8_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_9_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_10_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_11_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_12_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_13_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_14_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_15_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_16_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_17_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_18_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_19_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_20_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_21_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_22_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_23_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_24_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_25_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_26_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_27_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_28_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_29_ball), Integer.valueOf(R.drawable.ic_six49_next_goldball_draw_30_ball)});
}
