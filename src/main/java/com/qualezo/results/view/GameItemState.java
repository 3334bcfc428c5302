/*
 * Holds a single LegacyBallIds reference in its game field.
 */
package com.qualezo.results.view;

public final class GameItemState {
    public final LegacyBallIds game;

    public GameItemState(LegacyBallIds legacyBallIds) {
        this.game = legacyBallIds;
    }
}
