package com.qualezo.results.view

import com.qualezo.results.business.GameName

/**
 * Gives the game's name and its place in the carousel.
 */
interface GameInfoProvider {
    val game: GameName

    val carouselPosition: Int
}
