/*
 * Holds the current game, the carousel items, and whether the current game is Six49.
 */
package com.qualezo.results.view

data class CarouselState(
    val currentGame: GameInfoProvider,
    val games: List<CarouselItem>,
    val isCurrentGameSix49: Boolean,
)
