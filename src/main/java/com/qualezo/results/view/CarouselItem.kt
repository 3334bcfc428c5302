/*
 * Defines a closed set of four carousel entries, one per game, each a data class whose defaults
 * give the game name, its id list from GameNumberSets and its carousel slot. Each subclass
 * overrides all three and passes them up to the sealed parent, which meets GameInfoProvider
 * through game and carouselPosition.
 */
package com.qualezo.results.view

import com.qualezo.games.business.GameNumberSets
import com.qualezo.results.business.GameName

sealed class CarouselItem(
    override val game: GameName,
    open val gameIds: List<Int>,
    override val carouselPosition: Int
) : GameInfoProvider {

    data class LottoMax(
        override val game: GameName = GameName.LMAX,
        override val gameIds: List<Int> = GameNumberSets.lmaxNumbers,
        override val carouselPosition: Int = 0
    ) : CarouselItem(game, gameIds, carouselPosition)

    data class BC49(
        override val game: GameName = GameName.BC49,
        override val gameIds: List<Int> = GameNumberSets.bc49Numbers,
        override val carouselPosition: Int = 1
    ) : CarouselItem(game, gameIds, carouselPosition)

    /**
     * Slot 3 makes this the last entry, after Six49 at slot 2, even though it is declared first.
     */
    data class DailyGrand(
        override val game: GameName = GameName.DGRD,
        override val gameIds: List<Int> = GameNumberSets.dgrdNumbers,
        override val carouselPosition: Int = 3
    ) : CarouselItem(game, gameIds, carouselPosition)

    data class Six49(
        override val game: GameName = GameName.SIX49,
        override val gameIds: List<Int> = GameNumberSets.six49Numbers,
        override val carouselPosition: Int = 2
    ) : CarouselItem(game, gameIds, carouselPosition)
}
